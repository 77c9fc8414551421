// Stand-in for androidx.activity.result.ActivityResult (obfuscated name): a result code and its data intent.
package androidx.activity.result;

import android.content.Intent;

public final class l82KXhsm_2 {
    /** result code */
    public final int n_bEr;
    /** data */
    public final Intent pE7kJTQ7;

    public l82KXhsm_2(int resultCode, Intent data) {
        this.n_bEr = resultCode;
        this.pE7kJTQ7 = data;
    }
}
