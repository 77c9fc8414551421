// Stand-in for the obfuscated marker-symbol class (kotlinx.coroutines.internal.Symbol): a named object compared by identity.
package androidx.emoji2.text;

public final class SfxH9hoP1_2 {
    public final String symbol;
    public final int kind;

    public SfxH9hoP1_2(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
