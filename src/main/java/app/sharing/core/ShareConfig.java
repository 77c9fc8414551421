/*
 * Carries a fixed set of sharing options in final fields set once by the constructor, among them
 * the allowed dialog modes, a client factory, a permission list and package, class and client
 * identifiers.
 */
package app.sharing.core;

import java.util.EnumSet;
import java.util.HashMap;

import org.json.JSONArray;

public final class ShareConfig {
    public final boolean permissionsEnabled;
    public final int pollRequestCode;

    /**
     * Raw EnumSet, so its element type is not checked at compile time.
     */
    public final EnumSet dialogModes;
    public final boolean nativeAttempted;

    public final ClientFactory clientFactory;
    public final boolean allowSuppression;

    public final boolean historyEnabled;
    public final JSONArray permissionList;

    public final String packageName;

    public final String className;

    public final String clientId;

    public final String codec;

    /**
     * Copies each stored field straight from its argument with no checks, so nulls pass through as
     * given. Mutable objects such as the EnumSet and the JSONArray are held by reference, so later
     * changes to them show through.
     */
    public ShareConfig(boolean permissionsEnabled, String uiVariant, int pollRequestCode, EnumSet dialogModes,
            HashMap requestPayload, boolean nativeAttempted, ClientFactory clientFactory, String lastDialogMode,
            String requestState, boolean allowSuppression, boolean historyEnabled, JSONArray permissionList,
            String packageName, String className, String clientId, String codec) {
        this.permissionsEnabled = permissionsEnabled;
        this.pollRequestCode = pollRequestCode;
        this.dialogModes = dialogModes;
        this.nativeAttempted = nativeAttempted;
        this.clientFactory = clientFactory;
        this.allowSuppression = allowSuppression;
        this.historyEnabled = historyEnabled;
        this.permissionList = permissionList;
        this.packageName = packageName;
        this.className = className;
        this.clientId = clientId;
        this.codec = codec;
    }
}
