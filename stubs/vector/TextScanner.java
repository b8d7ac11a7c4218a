// Stand-in for androidsvg's CSSTextScanner (R8-renamed copy): start() skips comments.
package vector;

public final class TextScanner {
    public String text;

    public TextScanner(String text) {
        this.text = text;
    }

    public void start() {
        text = text.replaceAll("(?s)/\\*.*?\\*/|<!--|-->", " ");
    }
}
