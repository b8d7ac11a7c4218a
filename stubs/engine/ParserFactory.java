// Stand-in for FreeMarker's HashLiteral KeyValuePairIterator (R8-renamed copy).
package engine;

public final class ParserFactory {
    public Object keyIterator;
    public Object valueIterator;
}
