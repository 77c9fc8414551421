package compat;

import android.content.Intent;

import java.io.Serializable;

/** Typed extra reads of API 33 and later. */
public final class IntentExtras {
    private IntentExtras() {}

    public static Serializable getSerializableContent(Intent intent) {
        return intent.getSerializableExtra("content", Serializable.class);
    }
}
