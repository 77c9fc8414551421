// Stand-in for Material's text-field end icon that refreshes on click.
package textinput;

public interface Refreshable {
    void refresh();
}
