/*
 * Draws a blood-oxygen chart: an inner candle chart draws one bar per entry, while this layout
 * draws Y labels from 60 to 100 with grid lines and five X time labels around it, and places a
 * touch marker and a rounded block over the selected entry. Data enters through setData, which
 * feeds one CandleDataSet held in one CandleData. Touches from this layout and from the inner
 * chart both go through handleTouch, which picks the entry nearest in x; notifySelection then
 * moves the marker and reports position and entry to the OnSelectChartListener2. After new data,
 * the last entry with a non-negative high is selected automatically through a delayed runnable,
 * but only once the view is attached or first laid out. onLayout derives the plot and label
 * rectangles from the margin fields, and the inner chart and touch layer are offset from them by
 * the touch offsets.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.brinobex.product.ext.NullExtKt;
import com.brinobex.product.ext.UnitExtKt;
import com.brinobex.product.ext.ViewExtKt;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.bean.SinwoXTextsin;
import com.telnevio.sinworing.app.sinwocomp.lis.OnSelectChartListener;
import com.telnevio.sinworing.app.sinwocomp.lis.OnSelectChartListener2;
import com.telnevio.sinworing.app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

 /**
 * 血氧折线图
 *
 */

public class BloodOxygenChartView2 extends RelativeLayout {
    /** y坐标最大值(血氧最大值) */
    private final int yAxisMax = 100;
    /** y坐标最小值(血氧从60起) */
    private final int yAxisMin = 60;
    /**
     * Passed unchanged to the inner chart in setupChart.
     */
    private final int bottomNum = 94;
    /** 网格横线数量 */
    private final int gridCount = 5;
    private final int defaultOffset = 24;
    private final int defaultHeight = 48;
    /** 数据项 */
    private List entryList = new ArrayList();
    /**
     * Set when setData asks for an auto-selection before the view is attached; cleared by
     * whichever of onAttachedToWindow or the first global layout runs first.
     */
    private boolean pendingAutoSelect = false;
    private boolean attached = false;
    /**
     * Created once and reused, so removeCallbacks in scheduleAutoSelect can cancel an earlier
     * post.
     */
    private Runnable autoSelectRunnable = null;
    private boolean sizeChanged = false;
    private BloodOxygenLineChart lineChart = null;

    /**
     * Inflated from the layout in init; touchParentLayout is moved horizontally to follow the
     * selection, and touchDrawView is the block sized in computeEntryPosition.
     */
    private View touchLayout = null;
    private View touchParentLayout = null;
    private View touchLine = null;
    private DrawView touchDrawView = null;

    private int radius = 0;
    private int chartItemWidth = 0;
    /**
     * Eight-value corner radii in Path.addRoundRect order (top-left, top-right, bottom-right,
     * bottom-left, each as x and y); this one rounds only the two top corners.
     */
    private float[] topCornerRadii = null;
    private float[] radiusOne = null;
    private float[] bottomCornerRadii = null;

    private int[] yLabelValues = null;
    private int marginLeft = 0;
    private int marginTop = 0;
    private int marginRight = 0;
    private int marginBottom = 0;
    private boolean autoSelectLastValue = true;

    /**
     * Distance by which the inner chart is pushed outside the plot margins on each side;
     * handleTouch and notifySelection subtract it to move between coordinate systems.
     */
    private int touchOffset = 0;
    private int touchOffsetX = 0;
    private int touchOffsetHor = 0;
    private int touchOffsetVer = 0;
    private int touchOffsetTop = 0;
    private int labelSpacing = 0;
    private int axisColor = Color.BLACK;
    private int strokeWidthSmall = 0;
    private int strokeWidthLarge = 0;
    private int yTextSize = 0;
    private int yTextColor = Color.BLACK;
    private int xTextSize = 0;
    private int xTextColor = Color.BLACK;
    private int gridStrokeWidth = 0;
    private int gridColor = Color.BLACK;
    private int lineColor = Color.BLACK;
    private int thinLineWidth = 0;
    private int rightTextSize = 0;
    private int rightTextBottomColor = Color.BLACK;
    private int xTextMarginTop = 0;
    private int pathStrokeWidth = 0;

    /**
     * Currently highlighted entry, or null when nothing is selected; notifySelection reads it to
     * decide between showing and hiding the marker.
     */
    private CandleEntry selectedEntry = null;
    /**
     * False when setData received null or an empty list, so the placeholder entry in the data set
     * never becomes selectable.
     */
    private boolean hasData = false;
    private CandleData candleData = null;
    private CandleDataSet candleDataSet = null;
    private OnSelectChartListener2 selectListener = null;

    private int viewWidth = 0;
    private int viewHeight = 0;

    private Paint gridPaint = null;
    private Paint textPaint = null;
    private Paint dashedPaint = null;
    private Path roundPath = null;

    private Rect contentRect = new Rect();
    private Rect plotRect = new Rect();
    private Rect yLabelRect = new Rect();
    private Rect xLabelRect = new Rect();

    /**
     * Raw screen position of the last tracked touch, reset to -1 when a pointer goes up or the
     * gesture is cancelled.
     */
    private float lastRawX = -1;
    private float lastRawY = -1;

    /**
     * Each item holds a time label and its measured pixel width; onDraw uses the widths to spread
     * the labels across the X area.
     */
    private SinwoXTextsin[] xLabels = new SinwoXTextsin[5];
    private float xLabelsTotalWidth = 0;


    public BloodOxygenChartView2(Context context) {
        super(context);
        init(context, null);
    }

    public BloodOxygenChartView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BloodOxygenChartView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 根据选中的数据计算触摸块的位置并更新触摸块
     *
     * @param entry  血氧数据
     * @param left   触摸线x位置
     * @param bottom 触摸线Y坐标位置
     * @return 触摸块顶部中心坐标
     */
    private float[] computeEntryPosition(CandleEntry entry, float left, float bottom) {
        // The unchanged input is returned whenever the block is hidden, so callers still get a
        // usable position.
        float[] result = new float[]{left, bottom};
        // 如果没有数据
        if (entry == null || (left == 0 && bottom == 0)) {
            // 不显示相关View
            ViewExtKt.setInvisible(touchDrawView);
            return result;
        }

        // Zero item width means the inner chart has not laid out its bars yet, so there is no
        // width to give the block.
        float itemWidth = lineChart != null ? lineChart.getItemWidth() : 0;
        if (itemWidth == 0) {
            ViewExtKt.setInvisible(touchDrawView);
            return result;
        }
        // The block height follows high minus low: height is plotRect height over 40 times (spread
        // minus 60). With a 400 px plot and a spread of 95, that is 10 × 35 = 350 px; a spread of
        // 100 fills the plot.
        float alti = entry.getHigh() - entry.getLow();
        float maxHeight = plotRect.height();
        float currentHeight = (maxHeight / 40f) * (alti - 60);

        // The rectangle is one bar wide, centred on the touch x and vertically on the given
        // bottom; its centre x and top become the result reported to the listener.
        RectF rectF = new RectF((left - itemWidth / 2), (bottom - currentHeight / 2), (left + itemWidth / 2 + 1), (bottom + currentHeight / 2 + 1));
        result[0] = rectF.centerX();
        result[1] = rectF.top;
        ViewExtKt.setVisible(touchDrawView);
        // The view height is capped at the plot height, and the top margin of plot height minus
        // block height rests the block on the plot bottom.
        ViewExtKt.setSize(touchDrawView, (int) rectF.width(), (int) (currentHeight > plotRect.height() ? plotRect.height() : currentHeight));
        ViewExtKt.setMarginTop(touchDrawView, (int) (maxHeight - currentHeight));
        touchDrawView.setRoundRect(rectF, topCornerRadii);

        return result;
    }

    /**
     * @Description: 初始化Y轴上的标签值
     */
    private void initYLabels() {
        // With gridCount 5 this yields 60, 70, 80, 90, 100: the first and last slots are pinned to
        // the axis bounds and the middle ones step by 10.
        yLabelValues = new int[gridCount];
        for (int i = 0; i < yLabelValues.length; i++) {
            if (i == 0) {
                yLabelValues[i] = yAxisMin;
                continue;
            }
            if (i == yLabelValues.length - 1) {
                yLabelValues[i] = yAxisMax;
            } else {
                yLabelValues[i] = i * 10 + yAxisMin;
            }
        }
    }


    /**
     * @Description: 初始化X轴上的标签值
     */
    private void initXLabels() {
        // Needs textPaint to exist, so init creates the paints before calling this.
        xLabels = new SinwoXTextsin[gridCount];
        xLabelsTotalWidth = 0;

        textPaint.setTextSize(xTextSize);
        for (int i = 0; i < xLabels.length; i++) {
            // i × 6 × 60 passes 0, 360, 720, 1080 and 1440 minutes; the measured widths are summed
            // so onDraw can divide the leftover space into equal gaps.
            String text = TimeUtil.INSTANCE.formatMinuteOfDay(i * 6 * 60);
            float width = textPaint.measureText(text);
            xLabels[i] = new SinwoXTextsin(text, width);
            xLabelsTotalWidth += width;
        }
    }

    /**
     * @Description: 通知血氧数据的选中
     */
    private void notifySelection(float left, float bottom) {
        // 去掉选中效果
        if (selectedEntry == null) {
            // A null selection hides the whole touch layer and reports -1, -1 and a null entry, so
            // the listener can clear its own display.
            ViewExtKt.setInvisible(touchParentLayout);
            if (selectListener != null) {
                selectListener.onSelect(-1, -1, null);
            }
            return;
        }

        // Coordinates arrive relative to the inner chart, whose margins are touchOffset smaller
        // than the plot margins; shifting by touchOffset lines them up with the touch layer.
        int x = (int) left - touchOffset;
        int y = (int) bottom - touchOffset;

        if (!NullExtKt.isNullOrEmpty(candleData.getDataSets())) {
            boolean hasDataSet = false;
            for (ICandleDataSet set : candleData.getDataSets()) {
                if (set == null || !(set instanceof CandleDataSet)) {
                    continue;
                }
                int index = ((CandleDataSet) set).getEntryIndex(selectedEntry);
                if (index >= 0) {
                    hasDataSet = true;
                    break;
                }
            }
        }

        // 设置触摸线位置, 以便能够正确获取触摸线Y轴坐标
        ViewExtKt.setVisible(touchParentLayout);
        // The marker column is placed before computeEntryPosition runs, because the block is sized
        // and positioned inside that column.
        ViewExtKt.setMarginLeft(touchParentLayout, x);

        float[] pos = computeEntryPosition(selectedEntry, x, y);
        if (selectListener != null) {
            int xPos = (int) pos[0];
            int yPos = (int) pos[1];
            // The reported y is clamped to 0 through the plot height, and x gets the inner chart's
            // left edge added so the listener receives coordinates in this layout's space.
            if (yPos < 0) {
                yPos = 0;
            }
            int chartHeight = plotRect.bottom - plotRect.top;
            if (yPos > chartHeight) {
                yPos = chartHeight;
            }

            selectListener.onSelect(xPos + lineChart.getLeft(), yPos, selectedEntry);
        }
    }

    /**
     * @Description: 设置折线图的样式
     */
    private void setupChart() {
        // Needs lineChart from the inflated layout, so init calls this only after findViewById.
        if (lineChart == null) {
            return;
        }

        lineChart.setRadius(radius);
        lineChart.setChartItemWidth(chartItemWidth);
        lineChart.setBottomNum(bottomNum);
        lineChart.setOrdinaryColor(lineColor);
        lineChart.setLowColor(rightTextBottomColor);

        // 不显示无数据提示
        lineChart.setNoDataText("");
        lineChart.setBackgroundColor(Color.TRANSPARENT);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);


        // 不可缩放屏幕
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);

        // 关闭图例
        lineChart.getLegend().setEnabled(false);
        // Touches on the inner chart come through with sourceType 2, which tells handleTouch their
        // coordinates are already chart-local.
        lineChart.setOnTouchListener(new ChartTouchListener<BloodOxygenLineChart>(lineChart) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleTouch(event, 2);
            }
        });

        lineChart.refreshAxes();
        AxisBase xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        // Half a unit of padding on both sides keeps bars at x 0 and x 47 fully inside the chart.
        xAxis.setAxisMaximum(47.5f);
        xAxis.setAxisMinimum(-0.5f);

        YAxis axisLeft = lineChart.getAxisLeft();
        // 设置左边的Y坐标的坐标点个数
        axisLeft.setLabelCount(gridCount, true);
        axisLeft.setDrawGridLines(false);

        axisLeft.setDrawAxisLine(false);

        axisLeft.setAxisMaximum(yAxisMax);
        axisLeft.setAxisMinimum(yAxisMin);
        axisLeft.setDrawLabels(false);

        axisLeft.setDrawZeroLine(false);

        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);
    }

    public void setData(List<CandleEntry> entries) {

        // Any old selection is cleared first; with selectedEntry null, notifySelection only hides
        // the marker and reports -1.
        if (this.selectedEntry != null) {
            this.selectedEntry = null;
            notifySelection(0f, 0f);
        }

        if (candleData == null) {
            candleData = new CandleData();
        }

        if (entries == null) {
            entries = new ArrayList<>();
        }

        // For empty input, one entry with all values -1 is added to the list itself so the chart
        // still has a data set; selectLastValue skips it because its high is negative.
        hasData = !NullExtKt.isNullOrEmpty(entries);
        if (!hasData) {
            // 如果没有数据，放入一个占位数据
            entries.add(new CandleEntry(-1,-1,-1,-1,-1));
        }

        // The first call creates, styles and attaches the data set; later calls only swap its
        // values, so the styling from setLineStyle persists.
        if (candleDataSet == null) {
            candleDataSet = new CandleDataSet(entries, "");
            setLineStyle(candleDataSet);
            candleData.addDataSet(candleDataSet);
            lineChart.setData(candleData);
        } else {
            candleDataSet.setValues(entries);
            candleData.notifyDataChanged();

        }
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();

        // Kept separately so selectLastValue can read the entries after the runnable fires.
        entryList.clear();
        entryList.addAll(entries);

        // Before attachment, auto-select waits for onAttachedToWindow (or the first global layout,
        // whichever comes first).
        if (autoSelectLastValue) {
            if (attached) {
                scheduleAutoSelect();
            } else {
                if (!pendingAutoSelect) {
                    pendingAutoSelect = true;
                }
            }
        }
    }

    private void scheduleAutoSelect() {
        if (autoSelectRunnable == null) {
            autoSelectRunnable = new Runnable() {
                @Override
                public void run() {
                    selectLastValue();
                }
            };
        }
        // Removing any earlier post first means several setData calls within 100 ms produce one
        // selection, based on the latest entryList.
        lineChart.removeCallbacks(autoSelectRunnable);
        lineChart.postDelayed(autoSelectRunnable, 100);
    }

    private void selectLastValue() {
        if (NullExtKt.isNullOrEmpty(entryList)) {
            selectedEntry = null;
            notifySelection(-1, -1);
            return;
        }

        CandleEntry lastVisibleEntry = null;
        // Scans backwards and stops at the first non-null entry with a non-negative high, so the
        // placeholder and any trailing negative entries are skipped.
        for (int i = entryList.size() - 1; i >= 0; i--) {
            CandleEntry e = (CandleEntry) entryList.get(i);
            if (e != null && !(e.getHigh() < 0)) {
                lastVisibleEntry = e;
                break;
            }
        }

        if (lastVisibleEntry == null) {
            selectedEntry = null;
            notifySelection(-1, -1);
            return;
        }

        // A pixel x of zero or less, or no point at all, is treated as no selection and the marker
        // is hidden.
        MPPointD pos = lineChart.getPixelForValues(lastVisibleEntry.getX(), lastVisibleEntry.getY(), candleDataSet.getAxisDependency());
        if (pos == null || pos.x <= 0) {
            selectedEntry = null;
            notifySelection(-1, -1);
            return;
        }

        selectedEntry = lastVisibleEntry;
        notifySelection((float) pos.x, (float) pos.y);
    }

    private void setLineStyle(CandleDataSet dataSet) {
        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(false);

        dataSet.setColor(lineColor);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        // Highlight and shadow are switched off; the touch block drawn by this layout shows the
        // selection instead.
        dataSet.setHighLightColor(0);
        dataSet.setHighlightLineWidth(0f);
        dataSet.setShadowColor(0);
        dataSet.setNeutralColor(lineColor);
        dataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        // Decreasing bars copy the increasing colour and fill, so every bar looks the same
        // whatever its open and close values.
        dataSet.setDecreasingColor(dataSet.getIncreasingColor());
        dataSet.setDecreasingPaintStyle(dataSet.getIncreasingPaintStyle());
    }

    private boolean hasSelectableData() {
        // True only when real data was given, which keeps the placeholder entry from being touched
        // or selected.
        return candleDataSet != null && hasData && candleDataSet.getEntryCount() > 0;
    }

    /**
     * 不做任何处理
     */
    public void setOnSelectChartListener(OnSelectChartListener listener) {


    }

    public void setOnSelectChartListener2(OnSelectChartListener2 listener) {
        this.selectListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While there is data, parents are asked not to intercept, so horizontal drags reach the
        // chart and change the selection.
        if (hasSelectableData()) {
            requestDisallowInterceptTouchEvent(true);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastRawX = -1;
                lastRawY = -1;
                break;
            case MotionEvent.ACTION_UP:
                lastRawX = -1;
                lastRawY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                lastRawX = -1;
                lastRawY = -1;
                break;
            // A move of 10 px or more vertically with under 5 px horizontally since the last
            // tracked point gives the gesture back to the parent for scrolling and is consumed
            // without reaching the children. From (100, 200) to (102, 215), dy is 15 and dx is 2,
            // so the parent scrolls. The tracked point is not updated on that path.
            case MotionEvent.ACTION_MOVE:
                float currentRawX = event.getRawX();
                float currentRawY = event.getRawY();

                float movedDistanceX = currentRawX - lastRawX;
                float movedDistanceY = currentRawY - lastRawY;
                if (Math.abs(movedDistanceY) >= 10 && Math.abs(movedDistanceX) < 5) {
                    requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                lastRawX = currentRawX;
                lastRawY = currentRawY;
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(event);
    }


    private boolean handleTouch(MotionEvent event, int sourceType) {
        if (!hasSelectableData()) {
            return false;
        }

        // Only single-pointer events select; multi-touch events are consumed unchanged.
        if (event.getPointerCount() == 1) {
            float x = event.getX();
            // Events from this layout (sourceType 1) are shifted by the inner chart's offset,
            // marginLeft minus touchOffset and marginTop minus touchOffset, to get chart
            // coordinates.
            if (sourceType != 2) {
                x -= (marginLeft - touchOffset);
            }
            float y = event.getY();
            if (sourceType != 2) {
                y -= (marginTop - touchOffset);
            }

            // The lookup uses x only, with y fixed at 0, so the entry nearest the finger
            // horizontally is chosen wherever the finger is vertically.
            Highlight highlight = lineChart.getHighlightByTouchPoint(x, 0f);
            CandleEntry newSelectedValue = null;
            float select_x = 0;
            float select_y = 0;
            if (highlight != null) {
                Entry e = candleData.getEntryForHighlight(highlight);
                if (e != null && e instanceof CandleEntry) {
                    newSelectedValue = (CandleEntry) e;
                    select_x = highlight.getXPx();
                    select_y = highlight.getYPx();
                }
            }

            // 排除Y坐标点
            if (newSelectedValue != null && y < 0) {
                return true;
            }

            // 如果没有选中数据
            if (newSelectedValue == null) {
                selectedEntry = null;
                // 如果获取不到新数据，此时也设置一下坐标点，不过没有数据
                notifySelection(select_x, select_y);
                return true;
            }

            // 判断是否和原数据相等
            if (newSelectedValue.equalTo(selectedEntry)) {
                return true;
            }

            selectedEntry = newSelectedValue;
            notifySelection(select_x, select_y);
        }

        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 全部由手动处理
        return handleTouch(event, 1);
    }

    /**
     * @Description: 初始化
     */
    private void init(Context context, AttributeSet attrs) {
        // Called from every constructor; the order matters because initXLabels needs textPaint and
        // setupChart needs the inflated lineChart.
        selectedEntry = null;
        sizeChanged = false;
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);

        dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setStrokeWidth(UnitExtKt.dpToPx(1));
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{16, 8}, 0));


        // Bars are 3 dp wide and the corner radius is half that, so a bar's top is a full
        // semicircle.
        chartItemWidth = UnitExtKt.dpToPx(3);

        radius = chartItemWidth / 2;
        topCornerRadii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
        radiusOne = new float[]{radius};
        bottomCornerRadii = new float[]{0, 0, 0, 0, radius, radius, radius, radius};

        roundPath = new Path();

        Resources res = context.getResources();
        axisColor = Color.parseColor("#999999");
        gridStrokeWidth = UnitExtKt.dpToPx(1);
        thinLineWidth = UnitExtKt.dpToPx(0.5f);
        strokeWidthSmall = UnitExtKt.dpToPx(2);
        strokeWidthLarge = UnitExtKt.dpToPx(3);
        labelSpacing = UnitExtKt.dpToPx(8);

        yTextSize = UnitExtKt.dpToPx(14);
        xTextSize = UnitExtKt.dpToPx(14);
        rightTextSize = UnitExtKt.dpToPx(14);

        // Defaults in dp; the styled attributes read below override any of them, and the plot
        // rectangle in onLayout is inset by these four margins.
        marginLeft = UnitExtKt.dpToPx(60);
        marginTop = UnitExtKt.dpToPx(10);
        marginRight = UnitExtKt.dpToPx(40);
        marginBottom = UnitExtKt.dpToPx(60);
        touchOffset = UnitExtKt.dpToPx(15);
        touchOffsetHor = res.getDimensionPixelOffset(R.dimen.touch_offset_hor_num);
        touchOffsetVer = res.getDimensionPixelOffset(R.dimen.touch_offset_ver_num);
        touchOffsetTop = res.getDimensionPixelOffset(R.dimen.touch_offset_top);

        // X轴标识距离图表底部的位置
        xTextMarginTop = UnitExtKt.dpToPx(6);

        pathStrokeWidth = UnitExtKt.dpToPx(1.5f);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BloodOxygenChartView2);
            if (a != null) {
                marginLeft = a.getDimensionPixelOffset(R.styleable.BloodOxygenChartView2_chart_margin_left, marginLeft);
                marginTop = a.getDimensionPixelOffset(R.styleable.BloodOxygenChartView2_chart_margin_top, marginTop);
                marginRight = a.getDimensionPixelOffset(R.styleable.BloodOxygenChartView2_chart_margin_right, marginRight);
                marginBottom = a.getDimensionPixelOffset(R.styleable.BloodOxygenChartView2_chart_margin_bottom, marginBottom);
                yTextSize = a.getDimensionPixelOffset(R.styleable.BloodOxygenChartView2_y_text_size, yTextSize);
                yTextColor = a.getColor(R.styleable.BloodOxygenChartView2_y_text_color, yTextColor);
                gridColor = a.getColor(R.styleable.BloodOxygenChartView2_chart_grid_color, gridColor);
                lineColor = a.getColor(R.styleable.BloodOxygenChartView2_chart_line_color, lineColor);
                rightTextSize = a.getDimensionPixelOffset(R.styleable.BloodOxygenChartView2_right_text_size, rightTextSize);
                rightTextBottomColor = a.getColor(R.styleable.BloodOxygenChartView2_right_text_bottom_color, rightTextBottomColor);
                xTextSize = a.getDimensionPixelOffset(R.styleable.BloodOxygenChartView2_x_text_size, xTextSize);
                xTextColor = a.getColor(R.styleable.BloodOxygenChartView2_x_text_color, xTextColor);
                xTextMarginTop = a.getDimensionPixelOffset(R.styleable.BloodOxygenChartView2_x_margin_top, xTextMarginTop);
                touchOffsetX = a.getDimensionPixelOffset(R.styleable.BloodOxygenChartView2_touch_offset_x, touchOffsetX);
                // Reads the auto-select flag from the HeartRateChartView attribute set, keeping
                // the current true default when absent.
                autoSelectLastValue = a.getBoolean(R.styleable.HeartRateChartView_auto_select_last_value, autoSelectLastValue);
                a.recycle();
            }
        }

        textPaint.setTextSize(yTextSize);
        textPaint.setColor(yTextColor);
        gridPaint.setStrokeWidth(gridStrokeWidth);
        gridPaint.setColor(gridColor);
        View rootView = View.inflate(context, R.layout.blood_oxygen_chart_view_layout, this);
        lineChart = (BloodOxygenLineChart) rootView.findViewById(R.id.blood_oxygen_chart_lay_chart_layout);
        touchLayout = rootView.findViewById(R.id.blood_oxygen_chart_lay_touch_layout);
        touchParentLayout = rootView.findViewById(R.id.blood_oxygen_chart_lay_touch_parent_layout);
        touchLine = rootView.findViewById(R.id.blood_oxygen_chart_lay_touch_line);
        touchDrawView = (DrawView) rootView.findViewById(R.id.blood_oxygen_chart_lay_touch_draw);

        // The touch layer is inset by the plot margins minus the horizontal and vertical touch
        // offsets, giving the marker room beyond the plot edges.
        touchLayout.setPadding(
                marginLeft - touchOffsetHor,
                marginTop,
                marginRight - touchOffsetHor,
                marginBottom - touchOffsetVer);

        ViewExtKt.setMarginBottom(touchLine, touchOffsetVer);

        // The inner chart reaches touchOffset past the plot on every side, which is the shift that
        // handleTouch and notifySelection undo.
        ViewExtKt.setMargins(lineChart,marginLeft - touchOffset,
                marginTop - touchOffset,
                marginRight - touchOffset,
                marginBottom - touchOffset);

        initYLabels();
        initXLabels();
        setupChart();

        // Setting a background, even a transparent one, lets this ViewGroup run onDraw for the
        // labels and grid.
        setBackgroundColor(Color.TRANSPARENT);
        requestDisallowInterceptTouchEvent(true);
        // The listener removes itself on the first layout pass, so a pending auto-selection is
        // posted at most once from here.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (pendingAutoSelect) {
                    pendingAutoSelect = false;
                    scheduleAutoSelect();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Handles a setData call that arrived before attachment; the flag is cleared so the global
        // layout listener does not post a second time.
        if (pendingAutoSelect) {
            pendingAutoSelect = false;
            scheduleAutoSelect();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw Y labels
        if (yLabelValues != null && yLabelValues.length > 0 && yLabelRect != null && plotRect != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setTextSize(yTextSize);
            textPaint.setColor(yTextColor);

            gridPaint.setStrokeWidth(gridStrokeWidth);
            gridPaint.setColor(gridColor);

            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float textTop = fm.top;
            float textBottom = fm.bottom;
            int gridCount = yLabelValues.length - 1;
            int singleHeight = yLabelRect.height() / gridCount;
            for (int i = 0; i < yLabelValues.length; i++) {
                int value = yLabelValues[i];
                float yPos = yLabelRect.bottom - singleHeight * i;
                String text = String.valueOf(value);
                float yPosNum = yPos - textTop / 2 - textBottom / 2;
                canvas.drawText(text, yLabelRect.right - UnitExtKt.dpToPx(2), (int) yPosNum, textPaint);
                canvas.drawLine(plotRect.left, yPos, plotRect.right, yPos, gridPaint);
            }
        }

        hasSelectableData();

        // Draw X labels
        if (xLabelRect != null && xLabels != null && xLabels.length == gridCount) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(xTextColor);
            textPaint.setTextSize(xTextSize);
            // 只取顶点
            float textTop = textPaint.getFontMetrics().top;
            int gridCount = xLabels.length;
            // The gap is the X area width minus all label widths, split into four. With width 1000
            // and five 40 px labels, the gap is 200, labels start at 0, 240, 480, 720 and 960, and
            // the last ends at 1000.
            float singleWidth = (xLabelRect.width() - xLabelsTotalWidth) / (gridCount - 1);
            int xPosHeight = (int) (xLabelRect.top - textTop + xTextMarginTop);
            float nextXPos = xLabelRect.left;
            for (int i = 0; i < xLabels.length; i++) {
                try {
                    String text = xLabels[i].getText();
                    float width = xLabels[i].getWidth();
                    if (text == null || text.length() <= 0) {
                        // 不执行绘画操作
                    } else {
                        canvas.drawText(text, nextXPos + singleWidth * i, xPosHeight, textPaint);
                        // Adding each drawn label's width keeps the next label a full gap after
                        // the end of the previous one.
                        nextXPos += width;
                    }
                } catch (Throwable e) {
                }
            }

        }

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rebuilt on every layout pass: the plot is inset by the four margins, the Y label area
        // fills the strip left of it, and the X label area runs from its bottom to the view
        // bottom.
        viewWidth = r - l;
        viewHeight = b - t;
        contentRect = new Rect(marginLeft, marginTop, viewWidth - marginRight, viewHeight - marginBottom);
        int gridCount = yLabelValues.length - 1;
        contentRect.height();

        plotRect = new Rect(marginLeft, marginTop, viewWidth - marginRight, viewHeight - marginBottom);
        yLabelRect = new Rect(0, plotRect.top, plotRect.left, plotRect.bottom);
        xLabelRect = new Rect(plotRect.left, plotRect.bottom, plotRect.right, viewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only records that a size change happened.
        sizeChanged = true;
    }
}
