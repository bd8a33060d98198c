// Stand-in for MPAndroidChart's Legend (not served); the charts here draw no legend, so it only
// keeps its settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
