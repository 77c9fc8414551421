// Stand-in for androidx.activity.result.ActivityResultCallback (obfuscated name).
package androidx.activity.result;

public interface TYnUOSnz_2 {
    void yd7WBRA(Object result);
}
