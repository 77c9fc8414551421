// Stand-in for OkHttp's Platform (obfuscated name): the stack trace kept for a call's closeable.
package x6;

public class vf8Bh7H_zi_2 {
    public static final vf8Bh7H_zi_2 l82KXhsm = new vf8Bh7H_zi_2();

    public Object yd7WBRA() {
        return new Throwable("response.body().close()");
    }
}
