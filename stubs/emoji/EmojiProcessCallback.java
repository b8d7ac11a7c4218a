// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (R8-renamed copy).
package emoji;

public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence text, int start, int end, SpanFlags spanFlags);

    Object getResult();
}
