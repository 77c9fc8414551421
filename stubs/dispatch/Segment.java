// Stand-in for kotlinx.coroutines.internal.Segment (readable name): one cell block of a channel queue.
package dispatch;

public abstract class Segment {
}
