package app.vpn;

import java.util.concurrent.atomic.AtomicReference;

/** The latest value of one preference, kept current by PrefChangeListener. */
public final class PrefsHolder {
    /**
     * Starts empty, so a read before the first change gives null.
     */
    public final AtomicReference<Object> current = new AtomicReference<>();
}
