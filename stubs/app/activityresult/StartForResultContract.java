// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult: the intent goes out as is, the result comes back as an ActivityResult.
package app.activityresult;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.l82KXhsm_2;

public final class StartForResultContract {
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    public l82KXhsm_2 parseResult(int resultCode, Intent data) {
        return new l82KXhsm_2(resultCode, data);
    }
}
