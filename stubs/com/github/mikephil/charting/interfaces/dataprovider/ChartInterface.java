// Stand-in for MPAndroidChart's ChartInterface (not served): what renderers read of a chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {
    int getWidth();
    int getHeight();
    ChartData getData();
    int getMaxVisibleCount();
}
