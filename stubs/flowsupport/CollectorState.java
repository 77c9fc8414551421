// Stand-in for kotlinx.coroutines.flow's saved collector state (readable name); only held in a saved frame.
package flowsupport;

public final class CollectorState {
}
