/*
 * Abstract type with nothing declared; it exists only to be extended.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

public abstract class ChartPart {
}
