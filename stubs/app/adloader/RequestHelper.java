// Stand-in for the ads SDK's request helper state.
package app.adloader;

import java.util.ArrayList;

public final class RequestHelper {
    public static final ArrayList items = new ArrayList();
}
