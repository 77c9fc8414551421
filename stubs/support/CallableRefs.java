// Stand-in for kotlin.jvm.internal.CallableReference (readable name): the "no bound receiver" marker.
package support;

public final class CallableRefs {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private CallableRefs() {}
}
