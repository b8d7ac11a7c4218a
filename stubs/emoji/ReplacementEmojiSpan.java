// Stand-in for emoji2's TypefaceEmojiSpan (R8-renamed copy).
package emoji;

public final class ReplacementEmojiSpan {
    public final SpanFlags rasterizer;

    public ReplacementEmojiSpan(SpanFlags rasterizer) {
        this.rasterizer = rasterizer;
    }
}
