/*
 * Custom view that fills its own bounds with one color, either as a plain rectangle or with
 * rounded corners. The color comes from the draw_color styled attribute, is white by default, and
 * can be replaced later through setDrawColor. The corner radii come from setRoundRect. onLayout
 * records the view's size in layoutRect, and onDraw paints nothing until a layout pass has
 * produced a rect with positive width and height.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telnevio.sinworing.app.R;

public class DrawView extends View {
	private RectF rect = null;
	private RectF layoutRect = null;
	private float[] cornerRadii = null;

	private Paint paint = null;
	private int drawColor = Color.WHITE;

	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public DrawView(Context context) {
		super(context);
		initView(context, null);
	}

	public DrawView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs);
	}

	/**
	 * The color falls back to white when there are no attributes or when draw_color is not set.
	 */
	private void initView(Context context, AttributeSet attrs) {
		drawColor = Color.WHITE;
		if (attrs != null) {
			TypedArray typedArr = context.obtainStyledAttributes(attrs,
					R.styleable.DrawView);
			if (typedArr != null) {
				drawColor = typedArr.getColor(R.styleable.DrawView_draw_color,
						drawColor);
				// The TypedArray goes back to the shared pool here, so it must not be read after
				// this call.
				typedArr.recycle();
			}
		}

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(drawColor);
	}

	/**
	 * The length of the radii array picks the shape in onDraw: null, 1 or 8 values; any other
	 * length draws nothing.
	 */
	public void setRoundRect(RectF r, float[] cornerRadii) {
		rect = r;
		this.cornerRadii = cornerRadii;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Setting the color again on each draw picks up changes made through setDrawColor.
		paint.setColor(drawColor);
		// layoutRect stays null until onLayout has run at least once.
		if (layoutRect == null)
			return;
		else if (layoutRect.width() <= 0 || layoutRect.height() <= 0)
			return;

		// no radii: plain rectangle; one value: same radius on every corner;
		// eight values: separate x/y radii per corner
		if (cornerRadii == null) {
			canvas.drawRect(layoutRect, paint);
		} else if (cornerRadii.length == 1) {
			canvas.drawRoundRect(layoutRect, cornerRadii[0], cornerRadii[0],
					paint);
		} else if (cornerRadii.length == 8) {
			Path path = new Path();
			path.addRoundRect(layoutRect, cornerRadii, Path.Direction.CCW);
			canvas.drawPath(path, paint);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (layoutRect == null)
			layoutRect = new RectF();

		// Local coordinates are used because the canvas is already translated to the view; for
		// example, left 10 and right 110 give a width of 100 starting at x 0.
		layoutRect.set(0, 0, right - left, bottom - top);
	}

	public void setDrawColor(int color) {
		drawColor = color;
		invalidate();
	}

}
