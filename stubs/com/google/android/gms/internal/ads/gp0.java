// Stand-in for Play services Tasks helpers (call, forResult, forException, whenAll, checkNotNull).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.CompleteListener;
import tasks.TaskSource;

public final class gp0 {
    public static TaskSource CIhnLP(Callable<?> callable, Executor executor) {
        TaskSource task = new TaskSource();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static TaskSource yd7WBRA(Object result) {
        return new TaskSource(result);
    }

    public static TaskSource e9l7DPuawh(Exception e) {
        TaskSource task = new TaskSource();
        task.setException(e);
        return task;
    }

    // Completes once every given task has completed, successfully or not.
    public static TaskSource j03tVMPcWi(TaskSource... tasks) {
        // Tasks.whenAll fails when any task fails. This stub always succeeds, with the list of the
        // given tasks as its result.
        TaskSource all = new TaskSource();
        if (tasks.length == 0) {
            all.setResult(null);
            return all;
        }
        AtomicInteger left = new AtomicInteger(tasks.length);
        for (TaskSource t : tasks) {
            t.addOnCompleteListener(Runnable::run, (CompleteListener) done -> {
                if (left.decrementAndGet() == 0) all.setResult(java.util.Arrays.asList(tasks));
            });
        }
        return all;
    }

    public static void d5O6Bl(Object o) {
        if (o == null) throw new NullPointerException("null reference");
    }
}
