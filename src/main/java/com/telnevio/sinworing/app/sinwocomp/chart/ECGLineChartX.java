package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

// LINE CHART
public class ECGLineChartX extends LineChart {

	/**
	 * Null until the init override below has run.
	 */
	ECGLineChartRender renderer;

	public ECGLineChartX(Context context) {
		super(context);
	}

	public ECGLineChartX(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ECGLineChartX(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// replaces the default line renderer with the ECG renderer
	@Override
	protected void init() {
		// Calling super first lets the assignment below win over whatever it stores in
		// mRenderer.
		super.init();
		renderer = new ECGLineChartRender(ECGLineChartX.this,
				mAnimator, mViewPortHandler);
		mRenderer = renderer;
	}

	/**
	 * Throws NullPointerException if renderer has not been created yet.
	 */
	public Bitmap getDrawBitmap() {
		return renderer.getDrawBitmap();
	}
}
