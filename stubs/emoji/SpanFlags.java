// Stand-in for emoji2's TypefaceEmojiRasterizer (R8-renamed copy): only its flags are read.
package emoji;

public final class SpanFlags {
    public int flags;
}
