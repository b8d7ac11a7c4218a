package model.analysis;

import java.io.Serializable;

//Response values needed to determine whether the level is low / moderate / high
public final class Thresholds implements Serializable
{
    public final float lowThreshold;
    public final float highThreshold;
    public final boolean doubledScale;

    /**
     * When doubledScale is set, LevelAnalysis halves both thresholds before comparing.
     */
    public Thresholds(float lowThreshold, float highThreshold, boolean doubledScale)
    {
        this.lowThreshold = lowThreshold;
        this.highThreshold = highThreshold;
        this.doubledScale = doubledScale;
    }
}
