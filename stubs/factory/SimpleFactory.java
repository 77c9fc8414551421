// Stand-in for a Firebase component factory handed out by a provider; it keeps its kind code.
package factory;

public final class SimpleFactory {
    public final int kind;

    public SimpleFactory(int kind) {
        this.kind = kind;
    }
}
