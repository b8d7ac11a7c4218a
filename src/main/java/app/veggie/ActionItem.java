/*
 * Immutable action button entry: text and icon resource ids read by VeggieAdapter when binding,
 * plus a style.
 */
package app.veggie;

public final class ActionItem {
    
    public final int iconRes;
    public final ActionStyle style;
    public final int textRes;
    
    public ActionItem(int textRes, int iconRes, ActionStyle style) {
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.style = style;
    }
}
