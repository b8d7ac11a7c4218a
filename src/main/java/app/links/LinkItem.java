/*
 * Holds two string resource ids, fixed at construction; nothing here resolves them to text.
 */
package app.links;

/** A link row: the string resources of its two URLs. */
public final class LinkItem {
    public final int primaryLinkRes;
    public final int secondaryLinkRes;

    public LinkItem(int primaryLinkRes, int secondaryLinkRes) {
        this.primaryLinkRes = primaryLinkRes;
        this.secondaryLinkRes = secondaryLinkRes;
    }
}
