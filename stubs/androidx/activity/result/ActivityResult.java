// Stand-in for androidx.activity.result.ActivityResult: a result code and its data intent.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    /** result code */
    public final int mResultCode;
    /** data */
    public final Intent mData;

    public ActivityResult(int resultCode, Intent data) {
        this.mResultCode = resultCode;
        this.mData = data;
    }
}
