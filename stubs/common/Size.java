// Stand-in for the Facebook SDK's width/height pair.
package common;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
