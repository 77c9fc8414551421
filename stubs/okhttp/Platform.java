// Stand-in for OkHttp's Platform: the stack trace kept for a call's closeable.
package okhttp;

public class Platform {
    public static final Platform INSTANCE = new Platform();

    /**
     * Always a Throwable. OkHttp returns null unless FINE logging is on.
     */
    public Object getStackTraceForCloseable() {
        return new Throwable("response.body().close()");
    }
}
