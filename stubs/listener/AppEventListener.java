// Stand-in for Google Mobile Ads IAppEventListener.
package listener;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
}
