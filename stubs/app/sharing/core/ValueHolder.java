// Stand-in for the Facebook SDK's marker type for a value a sharing callback carries.
package app.sharing.core;

public interface ValueHolder {
}
