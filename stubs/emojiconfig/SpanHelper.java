// Stand-in for an emoji2 span helper (R8-renamed copy); imported, never used.
package emojiconfig;

public final class SpanHelper {
}
