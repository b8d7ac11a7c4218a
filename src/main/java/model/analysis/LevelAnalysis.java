/*
 * Ranks the primary number of a ValueFormatter against low and high Thresholds. The result is NONE
 * when no thresholds or no value exist.
 */
package model.analysis;

import java.io.Serializable;

public final class LevelAnalysis implements Serializable
{
    public final Label label;
    public final ValueFormatter value;
    public final Thresholds thresholds;

    public LevelAnalysis(Label label, ValueFormatter value, Thresholds thresholds)
    {
        this.label = label;
        this.value = value;
        this.thresholds = thresholds;
    }

    public final Level level() {
        Thresholds thresholds = this.thresholds;
        if(thresholds != null) {
            Number value = this.value.value;

            if(value == null) {
                return Level.NONE;
            } else {
                int divisor;
                // With doubledScale both limits are halved. For example, low 5 and high 20 become
                // 2.5 and 10.
                if(thresholds.doubledScale) {
                    divisor = 2;
                } else {
                    divisor = 1;
                }
                Float current = value.floatValue();
                // Strict comparisons: with a high limit of 10, a value of 12 is HIGH and exactly
                // 10 is MODERATE. Likewise a value equal to the low limit is MODERATE.
                if(current > thresholds.highThreshold / divisor) {
                    return Level.HIGH;
                }
                if(value.floatValue() < thresholds.lowThreshold / divisor) {
                    return Level.LOW;
                }
                return Level.MODERATE;
            }
        }
        return Level.NONE;
    }
}
