/*
 * Button properties that pass the auth type and payload unchanged to the parent and add one shared
 * default size.
 */
package app.sharing.core;

import android.os.Bundle;

import common.Size;

public final class LoginButtonProperties extends ButtonProperties {
    public static final Size DEFAULT_SIZE = new Size(25, 0);

    public LoginButtonProperties(String authType, Bundle payload) {
        super(authType, payload);
    }
}
