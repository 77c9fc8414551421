// Stand-in for an event store.
package store;

public class EventStore {
}
