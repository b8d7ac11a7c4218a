/*
 * Derives one fixed set of viewing conditions for a colour appearance model from the white point,
 * cone matrix and background luminance held in CamMatrices, and exposes them as public final
 * fields. The static block runs once, on first use of the class. It turns the white point into
 * cone responses and computes the adaptation degree, the luminance factor, the background ratio
 * and the white's achromatic response. It then passes them to the constructor as DEFAULT. The
 * constructor only stores its arguments, so any other instance must be given values that are
 * already computed.
 */
package color.appearance;

/** The default viewing conditions of the colour appearance model. */
public final class ViewingConditions {
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float backgroundInduction;
    public final float surroundInduction;
    public final float surroundImpact;
    public final float adaptationFactor;
    /**
     * Per-channel gain for cone responses; the constructor keeps the array it is given, not a
     * copy.
     */
    public final float[] chromaticAdaptation;
    public final float luminanceAdaptation;
    public final float fourthRootLuminance;
    public final float nonlinearity;

    public static final ViewingConditions DEFAULT;

    static {
        float[] whitePoint = CamMatrices.whitePoint;
        // Adapting-field luminance: background luminance × 200/π / 100
        float adaptingLuminance = (float) (CamMatrices.backgroundY() * 63.66197723675813 / 100.0);
        // Each of these three sums multiplies one row of xyzToCone by the white point, giving the
        // white's response for cone channel 0, 1 or 2.
        float adaptedConeResponseW0 = whitePoint[0] * CamMatrices.xyzToCone[0][0] + whitePoint[1] * CamMatrices.xyzToCone[0][1] + whitePoint[2] * CamMatrices.xyzToCone[0][2];
        float adaptedConeResponseW1 = whitePoint[0] * CamMatrices.xyzToCone[1][0] + whitePoint[1] * CamMatrices.xyzToCone[1][1] + whitePoint[2] * CamMatrices.xyzToCone[1][2];
        float adaptedConeResponseW2 = whitePoint[0] * CamMatrices.xyzToCone[2][0] + whitePoint[1] * CamMatrices.xyzToCone[2][1] + whitePoint[2] * CamMatrices.xyzToCone[2][2];
        float surroundInduction = 1.0f;
        // surroundInduction is the constant 1.0, so this picks 0.69.
        float surroundImpact = surroundInduction >= 0.9 ? 0.69f : 0.655f;
        // Degree of adaptation D (0.2777778 = 1 / 3.6), clamped to [0, 1]
        float adaptationDegree = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * surroundInduction;
        // Keeps D within [0, 1]; a very negative adaptingLuminance makes the exponential large
        // enough to push D below 0.
        if (adaptationDegree > 1.0) {
            adaptationDegree = 1.0f;
        } else if (adaptationDegree < 0.0) {
            adaptationDegree = 0.0f;
        }
        // Blends full adaptation (100 / white response) with none (1) by D: at D = 1 a channel
        // gets 100 / its response, at D = 0 every channel gets 1.
        float[] chromaticAdaptation = {
                100.0f / adaptedConeResponseW0 * adaptationDegree + 1.0f - adaptationDegree,
                100.0f / adaptedConeResponseW1 * adaptationDegree + 1.0f - adaptationDegree,
                100.0f / adaptedConeResponseW2 * adaptationDegree + 1.0f - adaptationDegree };
        // With adaptingLuminance 0, k and k4 are both 1, so the first term of FL vanishes and FL
        // becomes 0.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0f - k4;
        // Luminance adaptation factor FL
        float luminanceAdaptationFL = 0.1f * oneMinusK4 * oneMinusK4 * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // Ratio of the background luminance to the white point's
        float backgroundRatio = CamMatrices.backgroundY() / whitePoint[1];
        double backgroundRatioValue = backgroundRatio;
        // For a background ratio of 0.2, sqrt gives about 0.447, so this is about 1.927.
        float nonlinearity = (float) Math.sqrt(backgroundRatioValue) + 1.48f;
        // For the same ratio 0.2, 0.2^0.2 is about 0.7248, so this factor is about 1.0003.
        float lightnessWhiteDegree = 0.725f / (float) Math.pow(backgroundRatioValue, 0.2);
        float[] hpeConeResponseW = {
                (float) Math.pow(chromaticAdaptation[0] * luminanceAdaptationFL * adaptedConeResponseW0 / 100.0, 0.42),
                (float) Math.pow(chromaticAdaptation[1] * luminanceAdaptationFL * adaptedConeResponseW1 / 100.0, 0.42),
                (float) Math.pow(chromaticAdaptation[2] * luminanceAdaptationFL * adaptedConeResponseW2 / 100.0, 0.42) };
        // Compresses each response p as 400p / (p + 27.13): p = 0 gives 0, and a large p
        // approaches 400.
        float[] adaptedResponseW = {
                hpeConeResponseW[0] * 400.0f / (hpeConeResponseW[0] + 27.13f),
                hpeConeResponseW[1] * 400.0f / (hpeConeResponseW[1] + 27.13f),
                400.0f * hpeConeResponseW[2] / (hpeConeResponseW[2] + 27.13f) };
        // Weights the three compressed white responses 2 : 1 : 0.05 and scales the sum by the
        // background factor.
        float achromaticResponse = (adaptedResponseW[0] * 2.0f + adaptedResponseW[1] + adaptedResponseW[2] * 0.05f) * lightnessWhiteDegree;
        float fourthRootLuminance = (float) Math.pow(luminanceAdaptationFL, 0.25);
        // Argument order decides the fields: lightnessWhiteDegree fills both backgroundInduction
        // and surroundInduction, and the local surroundInduction (1.0) lands in adaptationFactor.
        DEFAULT = new ViewingConditions(backgroundRatio, achromaticResponse, lightnessWhiteDegree, lightnessWhiteDegree, surroundImpact, surroundInduction, chromaticAdaptation, luminanceAdaptationFL, fourthRootLuminance, nonlinearity);
    }

    public ViewingConditions(float backgroundRatio, float achromaticResponse, float backgroundInduction, float surroundInduction, float surroundImpact, float adaptationFactor, float[] chromaticAdaptation, float luminanceAdaptation, float fourthRootLuminance, float nonlinearity) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.backgroundInduction = backgroundInduction;
        this.surroundInduction = surroundInduction;
        this.surroundImpact = surroundImpact;
        this.adaptationFactor = adaptationFactor;
        this.chromaticAdaptation = chromaticAdaptation;
        this.luminanceAdaptation = luminanceAdaptation;
        this.fourthRootLuminance = fourthRootLuminance;
        this.nonlinearity = nonlinearity;
    }
}
