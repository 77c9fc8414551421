/*
 * Coroutine step that, when run, calls the scheduler's worker with the captured float and false,
 * then completes with Unit.
 */
package app.install;

import scopes.TaskScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class NotifyWorkerTask extends coroutines.SuspendTask implements Function2<Object, Object, Object> {

    public final RetryScheduler holder;

    public final float value;

    public NotifyWorkerTask(RetryScheduler retryScheduler, float f, continuations.Resumable resumable) {
        super(2, resumable);
        this.holder = retryScheduler;
        this.value = f;
    }

    @Override
    public final continuations.Resumable create(Object obj, continuations.Resumable resumable) {
        return new NotifyWorkerTask(this.holder, this.value, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the bound copy and runs its body at once, so each invocation works on a new
        // instance.
        return ((NotifyWorkerTask) create((TaskScope) obj, (continuations.Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.holder.worker.invoke(new Float(this.value), Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
