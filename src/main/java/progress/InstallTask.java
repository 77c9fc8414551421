package progress;

import app.install.RetryScheduler;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import scopes.TaskScope;

/**
 * The last step of a RetryScheduler's wait, launched by its tick once no time remains.
 */
public final class InstallTask extends coroutines.SuspendTask implements Function2<Object, Object, Object> {

    public final RetryScheduler holder;

    public InstallTask(RetryScheduler retryScheduler, continuations.Resumable resumable) {
        super(2, resumable);
        this.holder = retryScheduler;
    }

    @Override
    public final continuations.Resumable create(Object obj, continuations.Resumable resumable) {
        return new InstallTask(this.holder, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstallTask) create((TaskScope) obj, (continuations.Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.holder.finish();
        return Unit.INSTANCE;
    }
}
