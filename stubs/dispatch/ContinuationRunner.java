// Stand-in for kotlinx.coroutines' resumeCancellableWith (readable name): resumes through the continuation's dispatcher.
package dispatch;

import kotlin.coroutines.Continuation;

public final class ContinuationRunner {
    /** Marker for "no segment found". */
    public static final Object NO_SEGMENT = new Object() {
        @Override public String toString() { return "NO_SEGMENT"; }
    };

    private ContinuationRunner() {}

    /** Resumes with value; the intercepted continuation dispatches it. onCancellation is run if the job is already cancelled. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void run(Continuation continuation, Object value, kotlin.jvm.functions.Function1 onCancellation) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) continuation.getContext().get(kotlinx.coroutines.Job.Key);
        if (job != null && !job.isActive() && onCancellation != null) {
            onCancellation.invoke(job.getCancellationException());
        }
        // Still resumes with value when cancelled; kotlinx resumes with CancellationException.
        continuation.resumeWith(value);
    }
}
