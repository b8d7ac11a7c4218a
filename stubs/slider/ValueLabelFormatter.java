// Stand-in for Material's Slider LabelFormatter (R8-renamed copy).
package slider;

public interface ValueLabelFormatter {
    String formatValue(float value);
}
