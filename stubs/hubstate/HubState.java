// Stand-in for an event hub's state.
package hubstate;

public interface HubState {
}
