// Stand-in for an event hub's initial state.
package hubstate;

public final class DefaultHubState implements HubState {
}
