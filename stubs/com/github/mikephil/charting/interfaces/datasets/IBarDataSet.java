// Stand-in for MPAndroidChart's IBarDataSet (not served).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    boolean isStacked();
    int getHighLightAlpha();
    int getHighLightColor();
}
