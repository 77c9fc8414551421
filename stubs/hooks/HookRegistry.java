// Stand-in for rx.plugins.RxJavaPlugins (readable name): the registered execution hooks, each null until set.
package hooks;

public final class HookRegistry {
    public static final HookRegistry instance = new HookRegistry();

    public volatile Object source;
    public volatile Object fallback;
    public volatile Object subscribe;

    public Object sourceHook() { return source; }

    public Object defaultHook() { return fallback; }

    public Object subscribeHook() { return subscribe; }
}
