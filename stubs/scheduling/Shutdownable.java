// Stand-in for rx.internal.schedulers.SchedulerLifecycle (readable name).
package scheduling;

public interface Shutdownable {
    void shutdown();
}
