/*
 * Turns a growing list of numeric samples into one polyline that is redrawn on the chart, and lets
 * the user scroll and pinch-zoom it. Samples are added through addData, which calls refresh;
 * refresh calls updatePath to rebuild the Path, and drawBitmap later paints it. Single-finger
 * drags scroll the chart and release into a Scroller fling that computeScroll advances. Two-finger
 * moves change scale, and so the point spacing, and also mvPerLargeGrid, measured against the
 * pointer positions recorded when the second finger went down.
 */
package com.telnevio.sinworing.app.sinwocomp.ecg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.Scroller;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PathDrawer extends BaseDrawer  {

	//存放所有数据的列表
	private List data = new CopyOnWriteArrayList();
	private Path path;
	//偏移量。
	private int offset = 7;
	//缩放比例
	private int scale=1;
	//每大格多少毫伏
	private float mvPerLargeGrid = 5;

	private PointF firstPointer;
	private PointF secondPointer;
	//上一次触摸点的横坐标
	private float lastX = 0;
	//速度检测，用于实现惯性滑动
	private VelocityTracker velocityTracker = VelocityTracker.obtain();
	//用于fling
	private Scroller scroller;
	//小格子间距
	private float smallGridSpace;
	//数据点之间的距离,和放大倍数有关
	private float pointSpacing;

	/**
	 * Starting values for a pinch; both are overwritten on ACTION_POINTER_DOWN before any move
	 * uses them.
	 */
	float startMvPerLargeGrid = 1000;
	private int pinchStartScale = 54;

	private boolean touchEnabled = true;

	public PathDrawer(ECGRealTimeChart chart){
		super();
		this.chart = chart;
		paint = new Paint();
		paint.setColor(Color.parseColor("#00A3FF"));
		paint.setStrokeWidth(5);
		paint.setStyle(Paint.Style.STROKE);
		paint.setDither(true);
		paint.setAntiAlias(true);
		//初始化path
		path = new Path();
		smallGridSpace=chart.getGridSpace();
		// At scale 1 consecutive points are five small grids (one large grid) apart; higher scales
		// pack them closer.
		pointSpacing=smallGridSpace*5/scale;
		scroller=new Scroller(chart.getContext());
	}

	public void setMvPerLargeGrid(float mvPerLargeGrid) {
		this.mvPerLargeGrid = mvPerLargeGrid;
	}

	public int getScale() {
		return scale;
	}

	public float getMvPerLargeGrid() {
		return mvPerLargeGrid;
	}

	void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 * 设置缩放比例
	 * @param scale 缩放比例
	 */
	void setScale(int scale){
		this.scale=scale;
	}
	
	public void addData(List data) {
		if (data == null) {
			return;
		}
		this.data.addAll(data);
		Log.d("linp","------------>this.data.size="+this.data.size());
		refresh();
	}

	/**
	 * updatePath always returns true, so every call requests a redraw; postInvalidate may be
	 * called off the UI thread.
	 */
	final private void refresh() {
		if (updatePath()) {
		    //等所有数据全部计算完毕后再刷新屏幕，而不是计算一行刷新一行
			chart.postInvalidate();
		}
	}

	private boolean updatePath() {
		// When the samples are wider than the view, the start is shifted left so the newest point
		// ends at the right edge: width 1000, spacing 10 and 150 points give initialX -500 and a
		// last x of 990.
		float initialX = 0;
		if (data.size() * pointSpacing > width) {
			initialX = width - data.size() * pointSpacing;
		}
		path.reset();

		for (int i = 0; i < data.size(); i++) {
			float x = initialX + i * pointSpacing;
		    float y = computeVisibleY((Long) data.get(i));
			if(i==0){
				path.moveTo(x, y);
			}else{
				path.lineTo(x, y);
			}
		}
		return true;
	}

	private float computeVisibleY(Long data) {
		// Larger samples go higher on screen: data 200 with offset 7 gives -200 / 20 * 15 + 350 =
		// 200.
		float visibleY = data * -1.0F / 20 * 15 + offset * 50.0F;
		Log.d("linp","-->第一次计算的结果:visibleY="+visibleY);;
		Log.e("linp","原始数据:data="+data+";smallGridSpace="+smallGridSpace+";mvPerLargeGrid="+mvPerLargeGrid+";offset="+
				offset+";计算结果:"+visibleY);;
		return visibleY;
	}
/****************************************************************************************************/
	/**
	 * 处理触屏事件的开始点
	 * @param event
	 * @return
	 */
	protected boolean handleTouch(MotionEvent event) {
		Log.d("PathDrawer","pointerCount = "+event.getPointerCount());
		if (touchEnabled) {
			if (event.getPointerCount() == 1) {
				handleSingleTouch(event);
			}
			if (event.getPointerCount() == 2) {
				handleMultiTouch(event);
			}
			// Events are consumed whenever touch is enabled, even with three or more pointers,
			// which nothing here handles.
			return true;
		} else {
		    return false;
		}
	}

	void setTouchEnabled(boolean touchEnabled) {
	    this.touchEnabled = touchEnabled;
	}


	/**
	 * 单指操作的响应处理
	 * @param event
	 */
	private void handleSingleTouch(MotionEvent event){
		// Every single-pointer event is fed in, including ACTION_DOWN, so the fling velocity
		// covers the whole drag.
		velocityTracker.addMovement(event);
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastX = event.getX();
				break;
			case MotionEvent.ACTION_MOVE:
				scrollByDelta(event.getX() - lastX); //手指移动的距离
				lastX = event.getX();
				break;
			case MotionEvent.ACTION_UP:
				computeFling();
				break;
		}
	}

	/**
	 * 多指操作的响应处理
	 * @param event
	 */
	private void handleMultiTouch(MotionEvent event) {
		if (firstPointer == null) {
			firstPointer = new PointF();
		}
		if (secondPointer == null) {
			secondPointer = new PointF();
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_POINTER_DOWN:
				Log.d("PathDrawer", "ACTION_POINTER_DOWN");
				recordPointers(event);
				// The scale and mV values at pinch start are kept so each move applies its change
				// to them, not to the previous move's result.
				pinchStartScale = getScale();
				startMvPerLargeGrid = getMvPerLargeGrid();
				break;

			case MotionEvent.ACTION_MOVE:
				Log.d("PathDrawer", "ACTION_MOVE");
				applyHorizontalZoom(event);
				applyVerticalZoom(event);
				break;

			case MotionEvent.ACTION_POINTER_UP:
				Log.d("PathDrawer", "ACTION_POINTER_UP");
				break;
			default:
				break;
		}
	}

	/**
	 * 缩放纵向距离
	 * @param event
	 * @return
	 */
	private float applyVerticalZoom(MotionEvent event) {
		float delY = Math.abs(event.getY(0) - event.getY(1)) - Math.abs(firstPointer.y - secondPointer.y);

		// Spreading the fingers vertically lowers mvPerLargeGrid by the same number of pixels.
		setMvPerLargeGrid(startMvPerLargeGrid - delY);
		return delY;
	}

	/**
	 * 缩放横向距离
	 * @param event
	 * @return
	 */
	private float applyHorizontalZoom(MotionEvent event) {
		float delX = Math.abs(event.getX(0) - event.getX(1)) - Math.abs(firstPointer.x - secondPointer.x);

		// getWidth and 54 are both ints, so this divides whole numbers: width 1080 gives 20, and
		// spreading by 45 pixels gives 45 / 20 = 2 steps, so scale drops by 2 and points spread
		// out.
		float delPerScale = chart.getWidth() / 54;
		int scaleToZoom = (int) delX / (int) delPerScale;
		zoomTo(pinchStartScale - scaleToZoom);
		return delX;
	}

	/**
	 * 记录点1与点2的位置
	 * @param event
	 */
	private void recordPointers(MotionEvent event) {
		firstPointer.x = event.getX(0);
		firstPointer.y = event.getY(0);
		secondPointer.x = event.getX(1);
		secondPointer.y = event.getY(1);
	}

	/**
	 * 缩放响应方法
	 * @param scale
	 */
	public void zoomTo(int scale) {
		// Scale never drops below 1, which keeps the division below from using zero.
		this.scale = Math.max(1, scale);
		pointSpacing = smallGridSpace * 5 / this.scale;
		refresh();
	}

	/**
	 * 重置时重新计算路径
	 */
	@Override
	protected void resetBitmap() {
		super.resetBitmap();
		updatePath();
	}

	/**
	 * 根据手指移动的距离横向滚动
	 * @param deltaX
	 */
	private void scrollByDelta(float deltaX) {
		int x = (int) deltaX;
		// Content that fits in the view cannot scroll.
		if (data.size() * pointSpacing <= width) {
			Log.d("blue_be","--------------------->delWithActionMove return");
			return;
		}
		Log.d("blue_be","--------------------->delWithActionMove");
		// scrollX may range from the negative content overflow, showing the oldest points, to 0,
		// showing the newest.
		int minScrollX = getMinScrollX();
		int maxScrollX = getMaxScrollX();
		int scrollX = chart.getScrollX();
		if (scrollX <= minScrollX && deltaX > 0) {
			//防止滑出界限
			x = (int) (width - data.size() * pointSpacing);
			chart.scrollTo(x, 0);
		} else if (scrollX >= maxScrollX && deltaX < 0) {
			//防止滑出界限
			x = 0;
			chart.scrollTo(x, 0);
		} else {
			// Negated because scrolling right reveals earlier data, which updatePath drew at
			// negative x.
			chart.scrollBy(-x, 0);
		}
	}

	private int getMaxScrollX() {
		return 0;
	}

	/**
	 * 返回最小的滚动横坐标
	 * @return
	 */
	private int getMinScrollX() {
		int initialX = 0;
		if (data.size() * pointSpacing > width) {
			initialX = (int) (width - data.size() * pointSpacing);
		}
		return initialX;
	}

	private void computeFling() {
		// Velocity is in pixels per 500 ms. It is negated because scrollX moves opposite to the
		// finger, and the fling stays within the same bounds scrollByDelta uses.
		velocityTracker.computeCurrentVelocity(500);
		float velocityX = velocityTracker.getXVelocity();
		Log.d("PathDrawer","velocityX = "+velocityX);
		fling(chart.getScrollX(), 0, -(int)velocityX, 0, getMinScrollX(), getMaxScrollX(), 0, 0);
	}

	/**
	 * @param startX 惯性滑动起始点的横坐标
	 * @param startY 惯性滑动起始点的纵坐标
	 * @param velocityX 横向滑动速度
	 * @param velocityY 纵向滑动速度
	 * @param minX 横向滑动的最小值
	 * @param maxX 横向滑动的最大值
	 * @param minY 纵向滑动的最小值
	 * @param maxY 纵向滑动的最大值
	 */
	private void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY,int maxY) {
		if(scroller==null){
			return ;
		}
		scroller.fling(startX,startY, velocityX, velocityY, minX, maxX, minY, maxY);
	}

	/**
	 * Moves the fling forward by one step and scrolls the chart to the new position; the fling
	 * only advances while this keeps being called.
	 */
	protected void computeScroll() {
		if(scroller==null){
			return ;
		}
		if(scroller.computeScrollOffset()){
			chart.scrollTo(scroller.getCurrX(),0);
		}
	}

	@Override
	protected void drawBitmap(Canvas canvas) {
		canvas.drawPath(path, paint);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List getData() {
		return data;
	}
}
