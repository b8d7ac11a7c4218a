// Stand-in for androidx.core's Person (R8-renamed copy).
package people;

public final class ShortcutPerson {
    public CharSequence name;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;
}
