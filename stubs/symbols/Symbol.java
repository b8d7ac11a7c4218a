// Stand-in for kotlinx.coroutines' internal Symbol (R8-renamed copy): a named marker.
package symbols;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol, int kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
