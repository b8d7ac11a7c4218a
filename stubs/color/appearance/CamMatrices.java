// Stand-in for androidx.core's CamUtils (R8-renamed copy): the D65 white point, the XYZ to
// CAM16 cone matrix and the background's Y for a mid-grey (L* 50).
package color.appearance;

public final class CamMatrices {
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    public static final float[][] xyzToCone = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** Y of L* 50, from the CIE lightness formula. */
    public static float backgroundY() {
        double fy = (50.0 + 16.0) / 116.0;
        return (float) (100.0 * fy * fy * fy);
    }
}
