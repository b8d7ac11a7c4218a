// Stand-in for androidsvg's SVG (R8-renamed copy), drawing the basic shapes only: rect, circle,
// ellipse, line, polyline, polygon and path, in groups with translate and scale, filled and stroked
// with plain colours set by attributes, simple CSS rules or style attributes.
package shared;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import vector.LengthParser;
import vector.StyleParser;
import vector.TextScanner;
import vector.ViewRect;

public final class DocumentHolder {
    public static final Pattern TRANSFORM = Pattern.compile("(translate|scale)\\s*\\(([^)]*)\\)");
    public final Root root;

    public DocumentHolder(Element element) {
        root = element == null ? null : new Root(element);
    }

    /** The document's own size in pixels; a side with neither an absolute length nor a viewBox is -1. */
    public ViewRect documentBox() {
        return new ViewRect(0f, 0f, side(root.width, root.viewBox == null ? -1f : root.viewBox.width),
                side(root.height, root.viewBox == null ? -1f : root.viewBox.height));
    }

    private static float side(LengthParser.Length length, float fallback) {
        return length != null && !length.percent ? length.value : fallback;
    }

    /** Draws the document into a width x height viewport, the viewBox fitted and centred in it; extra rules follow the document's own. */
    public void render(Canvas canvas, List<Object[]> extraRules, float width, float height) {
        List<Object[]> rules = new ArrayList<>();
        NodeList styles = root.element.getElementsByTagName("style");
        for (int i = 0; i < styles.getLength(); i++) {
            TextScanner scanner = new TextScanner(styles.item(i).getTextContent());
            scanner.start();
            rules.addAll(new StyleParser(2).parse(scanner));
        }
        if (extraRules != null) rules.addAll(extraRules);
        float viewportWidth = root.width == null ? width : root.width.toPixels(width);
        float viewportHeight = root.height == null ? height : root.height.toPixels(height);
        canvas.save();
        ViewRect box = root.viewBox;
        if (box != null && box.width > 0 && box.height > 0) {
            // Always fits as xMidYMid meet: the root's preserveAspectRatio attribute is never
            // read, unlike androidsvg, which honours it.
            float scale = Math.min(viewportWidth / box.width, viewportHeight / box.height);
            canvas.translate((viewportWidth - box.width * scale) / 2f, (viewportHeight - box.height * scale) / 2f);
            canvas.scale(scale, scale);
            canvas.translate(-box.minX, -box.minY);
        }
        Map<String, String> style = new HashMap<>();
        style.put("fill", "#000000");
        draw(canvas, root.element, rules, style, box == null ? viewportWidth : box.width, box == null ? viewportHeight : box.height);
        canvas.restore();
    }

    private void draw(Canvas canvas, Element element, List<Object[]> rules, Map<String, String> inherited, float width, float height) {
        Map<String, String> style = new HashMap<>(inherited);
        // Opacity is copied down like an inherited property, so a child's own value replaces its
        // group's rather than compounding with it, as androidsvg does by drawing the group to a
        // layer.
        for (String name : new String[]{"fill", "stroke", "stroke-width", "opacity", "fill-opacity", "stroke-opacity"}) {
            if (element.hasAttribute(name)) style.put(name, element.getAttribute(name));
        }
        // Rules apply in list order, later ones winning, with no weighing by specificity and no
        // descendant combinators, both of which androidsvg supports.
        for (Object[] rule : rules) {
            if (matches((String) rule[0], element)) style.putAll((Map<String, String>) rule[1]);
        }
        style.putAll(StyleParser.declarations(element.getAttribute("style")));
        canvas.save();
        Matcher transform = TRANSFORM.matcher(element.getAttribute("transform"));
        while (transform.find()) {
            float[] values = numbers(transform.group(2));
            if (transform.group(1).equals("translate")) canvas.translate(values[0], values.length > 1 ? values[1] : 0f);
            else canvas.scale(values[0], values.length > 1 ? values[1] : values[0]);
        }
        Path path = new Path();
        switch (element.getTagName()) {
            case "rect":
                float rx = number(element, "rx", width);
                // A lone ry leaves square corners here, whereas androidsvg, following SVG, uses it
                // for rx too.
                float ry = element.hasAttribute("ry") ? number(element, "ry", height) : rx;
                float x = number(element, "x", width);
                float y = number(element, "y", height);
                path.addRoundRect(x, y, x + number(element, "width", width), y + number(element, "height", height), rx, element.hasAttribute("rx") ? ry : 0f, Path.Direction.CW);
                break;
            case "circle":
                path.addCircle(number(element, "cx", width), number(element, "cy", height), number(element, "r", width), Path.Direction.CW);
                break;
            case "ellipse":
                float cx = number(element, "cx", width);
                float cy = number(element, "cy", height);
                float erx = number(element, "rx", width);
                float ery = number(element, "ry", height);
                path.addOval(cx - erx, cy - ery, cx + erx, cy + ery, Path.Direction.CW);
                break;
            case "line":
                path.moveTo(number(element, "x1", width), number(element, "y1", height));
                path.lineTo(number(element, "x2", width), number(element, "y2", height));
                style.put("fill", "none");
                break;
            case "polyline":
            case "polygon":
                float[] points = numbers(element.getAttribute("points"));
                for (int i = 0; i + 1 < points.length; i += 2) {
                    if (i == 0) path.moveTo(points[i], points[i + 1]);
                    else path.lineTo(points[i], points[i + 1]);
                }
                if (element.getTagName().equals("polygon")) path.close();
                break;
            case "path":
                path = j4.PathParser.j(element.getAttribute("d"));
                break;
            case "svg":
            case "g":
                for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                    if (child instanceof Element) draw(canvas, (Element) child, rules, style, width, height);
                }
                break;
            default:
                break;
        }
        paint(canvas, path, style, "fill", Paint.Style.FILL);
        paint(canvas, path, style, "stroke", Paint.Style.STROKE);
        canvas.restore();
    }

    private static void paint(Canvas canvas, Path path, Map<String, String> style, String property, Paint.Style paintStyle) {
        String value = style.get(property);
        if (value == null || value.equals("none") || path.isEmpty()) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(paintStyle);
        paint.setColor(color(value));
        float opacity = opacity(style.get("opacity")) * opacity(style.get(property + "-opacity"));
        paint.setAlpha(Math.round(Color.alpha(paint.getColor()) * opacity));
        paint.setStrokeWidth(style.containsKey("stroke-width") ? LengthParser.parse(style.get("stroke-width")).value : 1f);
        canvas.drawPath(path, paint);
    }

    private static float opacity(String value) {
        return value == null ? 1f : Float.parseFloat(value.trim());
    }

    public static int color(String value) {
        String text = value.trim();
        if (text.matches("#[0-9a-fA-F]{3}")) {
            text = "#" + text.charAt(1) + text.charAt(1) + text.charAt(2) + text.charAt(2) + text.charAt(3) + text.charAt(3);
        }
        if (text.startsWith("rgb(")) {
            float[] rgb = numbers(text.substring(4, text.length() - 1));
            return Color.rgb((int) rgb[0], (int) rgb[1], (int) rgb[2]);
        }
        try {
            return Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    private static boolean matches(String selector, Element element) {
        if (selector.equals("*")) return true;
        String[] classes = (" " + element.getAttribute("class") + " ").split("\\s+");
        Matcher parts = Pattern.compile("([#.]?)([\\w-]+)").matcher(selector);
        while (parts.find()) {
            String kind = parts.group(1);
            String name = parts.group(2);
            boolean found = kind.equals("#") ? name.equals(element.getAttribute("id"))
                    : kind.equals(".") ? java.util.Arrays.asList(classes).contains(name) : name.equals(element.getTagName());
            if (!found) return false;
        }
        return true;
    }

    private static float number(Element element, String name, float reference) {
        return element.hasAttribute(name) ? LengthParser.parse(element.getAttribute(name)).toPixels(reference) : 0f;
    }

    private static float[] numbers(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) return new float[0];
        String[] parts = trimmed.split("[\\s,]+");
        float[] values = new float[parts.length];
        for (int i = 0; i < parts.length; i++) values[i] = Float.parseFloat(parts[i]);
        return values;
    }

    /** The root svg element: its viewBox and its width and height. */
    public static final class Root {
        public final Element element;
        public ViewRect viewBox;
        public LengthParser.Length width;
        public LengthParser.Length height;

        public Root(Element element) {
            this.element = element;
            float[] box = numbers(element.getAttribute("viewBox"));
            viewBox = box.length == 4 ? new ViewRect(box[0], box[1], box[2], box[3]) : null;
            width = element.hasAttribute("width") ? LengthParser.parse(element.getAttribute("width")) : null;
            height = element.hasAttribute("height") ? LengthParser.parse(element.getAttribute("height")) : null;
        }
    }
}
