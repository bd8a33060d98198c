// Stand-in for MPAndroidChart's ChartAnimator (not served): charts are drawn whole, so both
// phases stay at 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    public float getPhaseY() {
        return 1f;
    }
}
