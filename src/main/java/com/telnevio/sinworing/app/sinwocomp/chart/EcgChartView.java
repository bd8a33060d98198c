/*
 * Layout whose drawing is handed to a GridDrawer, which is created at construction and paints onto
 * the canvas passed to each onDraw call. Both shorter constructors chain to the three-argument
 * one, so initView runs exactly once.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.telnevio.sinworing.app.sinwocomp.ecg.GridDrawer;

public class EcgChartView extends RelativeLayout {

	private LineChart chart = null;
	private LineDataSet dataSet = null;
	private LineData data = null;

	private GridDrawer gridDrawer;

	public EcgChartView(Context context) {
		// A null attribute set and a defStyle of 0 mean the view takes no XML styling.
		this(context, null);
	}

	public EcgChartView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EcgChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		gridDrawer = new GridDrawer();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The same canvas is passed straight to gridDrawer.
		gridDrawer.drawBitmap(canvas);
	}
}
