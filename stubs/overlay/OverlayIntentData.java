// Stand-in for Google Mobile Ads AdLauncherIntentInfoParcel: what an open-GMSG asks to launch.
package overlay;

import android.content.Intent;

public final class OverlayIntentData {
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String intentFlags;
    public Intent intent;
    public boolean useCustomTab;
}
