package app.threads;

public abstract class ThreadLocalPool {

    public static final int defaultIndex;

    static {
        // This is always 0.
        defaultIndex = 0;
        // The thread locals are created here but not kept.
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
