/*
 * Immutable holder pairing a page index with its callback and title, each set once in the
 * constructor.
 */
package app.state;

public final class PageEntry {
    public final int pageIndex;
    public final PageCallback callback;
    public final String title;

    public PageEntry(int pageIndex, PageCallback callback, String title) {
        this.pageIndex = pageIndex;
        this.callback = callback;
        this.title = title;
    }
}
