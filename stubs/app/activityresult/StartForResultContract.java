// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult: the intent goes out as is, the result comes back as an ActivityResult.
package app.activityresult;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class StartForResultContract {
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    public ActivityResult parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
