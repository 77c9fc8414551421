// Stand-in for OkHttp's Platform: the stack trace kept for a call's closeable.
package okhttp;

public class Platform {
    public static final Platform l82KXhsm = new Platform();

    public Object yd7WBRA() {
        return new Throwable("response.body().close()");
    }
}
