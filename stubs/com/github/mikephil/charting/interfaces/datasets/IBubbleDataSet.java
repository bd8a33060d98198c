// Stand-in for MPAndroidChart's IBubbleDataSet (not served).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BubbleEntry;

public interface IBubbleDataSet extends IDataSet<BubbleEntry> {
    float getMaxSize();
    boolean isNormalizeSizeEnabled();
    int getHighLightColor();
}
