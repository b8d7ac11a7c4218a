// Stand-in for Material's ViewUtils.RelativePadding (R8-renamed copy).
package insets;

public final class InsetsPadding {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
