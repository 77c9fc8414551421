// Stand-in for a Material style-option query: whether an option is enabled and its count.
package events;

public interface EventCallback {
    boolean isEnabled(Object option);

    int getCount(Object option);
}
