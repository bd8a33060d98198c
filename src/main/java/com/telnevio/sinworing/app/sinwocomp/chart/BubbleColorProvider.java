/*
 * Callback that maps a float value to an int color for a bubble.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

public interface BubbleColorProvider {

	int getBubbleColor(float value);

}
