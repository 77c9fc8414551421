// Stand-in for the Facebook SDK's login button properties: the auth type and its extra payload.
package app.sharing.core;

import android.os.Bundle;

public class ButtonProperties {
    public final String authType;
    public final Bundle payload;

    public ButtonProperties(String authType, Bundle payload) {
        this.authType = authType;
        this.payload = payload;
    }
}
