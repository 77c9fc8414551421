// Stand-in for an event source a hub can subscribe to.
package source;

public interface EventSource {
}
