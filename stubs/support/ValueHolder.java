// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (readable name): one mutable value shared with a lambda.
package support;

public final class ValueHolder {
    public Object value;
}
