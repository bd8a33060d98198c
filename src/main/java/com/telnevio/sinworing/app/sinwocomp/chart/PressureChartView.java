/*
 * Draws a one-day bubble chart with its own frame: the inflated chart view plots entries whose x
 * is a minute of the day (axis 0 to 1439) and whose y lies between yMin and yMax, while this
 * layout paints the Y labels, horizontal grid lines and five X time labels around it. init applies
 * code defaults, then XML attributes, inflates the chart and touch-marker views, builds the labels
 * and configures the chart. onSizeChanged sets a flag so that onLayout rebuilds the plot, Y-label
 * and X-label rectangles, which onDraw and the selection code both depend on. setData binds
 * entries into a single BubbleDataSet and, when enabled, posts selection of the last non-negative
 * point; if the plot rectangle is not known yet, the selection waits for the first layout.
 * Touching the chart selects the entry the chart reports for that point, moves the marker there
 * and reports the pixel position and entry to the listener, while a large vertical move hands the
 * gesture back to the parent.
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
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.android.template.app.lib_base.ext.DpExtKt;
import com.blankj.utilcode.util.ThreadUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.brinobex.product.ext.NullExtKt;
import com.brinobex.product.ext.UnitExtKt;
import com.brinobex.product.ext.ViewExtKt;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.bean.SinwoXTextsin;
import com.telnevio.sinworing.app.sinwocomp.lis.OnSelectChartListener2;
import com.telnevio.sinworing.app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends RelativeLayout so the inflated chart and marker views are its children, while the frame
 * around them is drawn in onDraw; every Rect below is in this view's own coordinates.
 */
public class PressureChartView extends RelativeLayout {
    /**
     * Default top of the Y range before XML attributes apply; with yMin 0 and six labels it gives
     * steps of 20.
     */
    private final int defaultMax = 100;
    private final int minutesPerHour = 60;
    /**
     * Six labels mean five equal gaps; initYLabels and onDraw both divide by the label count minus
     * one.
     */
    private final int labelCount = 6;
    private final int hoursPerDay = 24;
    /**
     * 1440 minutes; the X axis runs from 0 to 1439, so an entry's x is a minute of the day.
     */
    private final int minutesPerDay = hoursPerDay * minutesPerHour;
    private final int startOffset = 0;
    private int yMax = defaultMax;
    private int yMin = 0;
    private int drawResId = -1;    //绘制图片资源id
    private boolean needsLayout = false;   //重新布局标志：控件尺寸有变化时需要重新设置边界轮廓
    private PressureBubbleStickChart chart = null;    //原始图表控件
    private View touchLayout = null;    //触点布局
    private View touchParentLayout = null;    //触点竖线布局
    private View touchCircle = null;     //触点圆圈
    private View touchLine = null;     //触点竖线
    private int[] yLabelValues = null;   //y轴标签数值
    private int marginLeft = 0;    //绘图区域左边间距
    private int marginTop = 0;     //绘图区域上间距
    private int marginRight = 0;   //绘图区域右间距
    private int marginBottom = 0;  //绘图区域下间距
    private int touchOffset = 0;   //触点布局的间距
    private int lineStrokeWidth = 0;   //触点线条宽度
    private int touchOffsetHor = 0;    //触点左右间距
    private int touchOffsetVer = 0;    //触点上下间距
    private int touchOffsetTop = 0;    //触点上间距
    private int gridLineWidth = 0;    //网格线宽度
    private int lastLabelColor = Color.BLACK;     //Y标签: 最后标签颜色
    private int lastLabelTextSize;     //Y标签: 最后标签字号
    private int smallGap = 0;    //Y标签: 间距
    private int tinyGap = 0;    //Y标签: 小间距
    private int yTextSize = 0;     //Y轴标签文本字号
    private int yTextColor = Color.BLACK;    //Y轴标签文本颜色
    private int xTextSize = 0;     //X轴标签文本字号
    private int xTextColor = Color.BLACK;    //X轴标签文本颜色
    private int gridColor = Color.BLACK;    //网格线颜色
    private int lineColor = Color.BLACK;    //线条颜色
    private float gridStrokeWidth = 0f;    //网格线宽度
    private int rightTextSize = 0;     //右标签: 字体大小
    private int rightTextTopColor = Color.BLACK;     //右标签: 颜色顶部
    private int rightTextBottomColor = Color.BLACK;      //右标签: 颜色底部
    private int xMarginTop = 0;    //X轴标签上间距
    private int fillResId = -1;    //填充图片资源id
    private boolean touchEnabled = true;    //是否启用触摸，默认启用
    private boolean autoSelectLastValue = true;    //是否自动选择最后一个值，默认启用
    private Entry selectedEntry = null;    //已选的数据
    private boolean hasData = false;    //是否有数据
    private BubbleData bubbleData = null;   //泡泡数据
    private BubbleDataSet bubbleDataSet = null;   //泡泡数据源
    private OnSelectChartListener2 selectListener = null;   //选择数据监听器
    private ThreadUtils.SimpleTask loadTask = null;    //加载数据任务
    private int viewWidth = 0;     //控件宽度
    private int viewHeight = 0;    //控件高度
    private Paint gridPaint = null;    //网格线画笔
    private Paint textPaint = null;    //文本画笔
    private Paint touchLinePaint = null;   //触点画笔
    private Path linePath = null;    //触点路径
    private Rect plotRect = null;    //绘图区域
    private Rect clipRect = null;    //裁剪区域
    private Rect yLabelRect = null;    //Y轴标签区域
    private Rect xLabelRect = null;    //X轴标签区域
    /**
     * -1 means no active gesture; reset on up, cancel and pointer-up.
     */
    private float lastTouchX = -1;    //上一次触点的X坐标
    private float lastTouchY = -1;     //上一次触点的Y坐标
    private List nullList = null;    //值为空的集合，避免频繁创建
    private List<BubbleEntry> pendingEntries = new ArrayList<>();    //等待绑定的数据
    private List<BubbleEntry> entryList = new ArrayList<>();    //泡泡数据
    private List<Entry> selectedEntries = new ArrayList<>();    //已选数据
    /**
     * Set by setData while plotRect is still null, and consumed once by the one-shot global layout
     * listener in init.
     */
    private boolean pendingSelect = false;     //等待选择标志，默认为false
    private boolean attached = false; //是否已附加到窗口
    private Runnable selectRunnable = null;  //选择任务
    /**
     * Exactly five slots, because onDraw draws X labels only when the array length is 5.
     */
    private SinwoXTextsin[] xTexts = new SinwoXTextsin[5];    //X轴标签文本
    private float xTextsWidth = 0f;    //X轴标签文本总宽度
    private Paint highlightPaint = new Paint(); //高亮画笔
    private Paint dotPaint = new Paint(); //虚线画笔
    private Path curvePath = new Path(); //曲线路径
    private Float strokeWidth = DpExtKt.dp2px(1.6f); //线条宽度
    private Boolean pendingFlag = Boolean.FALSE; //数据等待标志，默认false
    /**
     * All three constructors route through init; this one passes null attrs, so only the code
     * defaults apply.
     */
    public PressureChartView(Context context) {
        super(context);
        init(context, null);
    }

    public PressureChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PressureChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 寻找有效的最后一个点
     */
    private BubbleEntry findLastValidEntry(List<BubbleEntry> entryList) {
        BubbleEntry result = null;    //最后结果
        // Scans from the end so the newest valid point wins; a negative y marks a gap, while a y
        // of 0 still counts. For ys [5, 0, -1] the loop skips index 2 and returns index 1; an
        // empty list or all-negative values give null.
        for (int i = entryList.size() - 1; i >= 0; i--) {
            BubbleEntry entry = entryList.get(i);
            //有效值：!=null && >=0
            if (entry != null && !(entry.getY() < 0)) {
                result = entry;
                break;
            }
        }
        return result;
    }

    /**
     * 投递选择最后一个值的任务
     */
    private void postSelectLast() {
        //选择任务不存在则创建
        if (selectRunnable == null) {
            // Created once and reused, so removeCallbacks below can find the earlier posting of
            // the same Runnable.
            selectRunnable = new Runnable() {
                @Override
                public void run() {
                    selectLastValue();
                }
            };
        }
        //先移除旧的任务，然后重新发送
        chart.removeCallbacks(selectRunnable);
        // Removing first keeps at most one pending selection on the chart's queue, so several
        // setData calls in a row select only once; posting runs selectLastValue on a later pass of
        // the UI thread, after the current call has returned.
        chart.post(selectRunnable);
    }

    private void initYLabels() {
        yLabelValues = new int[labelCount];
        // Integer step between labels; with yMin 0 and yMax 100 it is 20, giving 0, 20, 40, 60,
        // 80, 100. When the range does not divide by five the remainder is dropped, e.g. 3 to 100
        // gives step 19 and labels 3, 22, 41, 60, 79, 100, so the last slot is pinned to yMax
        // instead of computed.
        int unit = (yMax - yMin) / (labelCount - 1);
        for (int i = 0; i < yLabelValues.length; i++) {
            if (i == 0) {
                yLabelValues[i] = yMin;
            } else if (i == yLabelValues.length - 1) {
                yLabelValues[i] = yMax;
            } else {
                yLabelValues[i] = yMin + i * unit;
            }
        }
    }

    /**
     * Runs from every constructor, and the order of its steps matters because later steps read
     * values set by earlier ones.
     */
    private void init(Context context, AttributeSet attrs) {
        selectedEntry = null;
        hasData = false;
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        touchLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchLinePaint.setStyle(Paint.Style.STROKE);
        touchLinePaint.setStrokeWidth(UnitExtKt.dpToPx(1));
        // Dash pattern of 16 px drawn, 8 px skipped for the touch line paint.
        PathEffect effects = new DashPathEffect(new float[]{16, 8}, 0);
        touchLinePaint.setPathEffect(effects);
        linePath = new Path();
        Resources resources = context.getResources();
        // Code defaults come first so that any XML attribute present overrides them; attributes
        // that are left out keep these values.
        initDefaultDimensions(resources);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PressureChartView);
            if (ta != null) {
                marginLeft = ta.getDimensionPixelOffset(R.styleable.PressureChartView_chart_margin_left, marginLeft);
                marginTop = ta.getDimensionPixelOffset(R.styleable.PressureChartView_chart_margin_top, marginTop);
                marginRight = ta.getDimensionPixelOffset(R.styleable.PressureChartView_chart_margin_right, marginRight);
                marginBottom = ta.getDimensionPixelOffset(R.styleable.PressureChartView_chart_margin_bottom, marginBottom);
                yTextSize = ta.getDimensionPixelOffset(R.styleable.PressureChartView_y_text_size, yTextSize);
                yTextColor = ta.getColor(R.styleable.PressureChartView_y_text_color, yTextColor);
                gridColor = ta.getColor(R.styleable.PressureChartView_chart_grid_color, gridColor);
                lineColor = ta.getColor(R.styleable.PressureChartView_chart_line_color, lineColor);
                rightTextSize = ta.getDimensionPixelOffset(R.styleable.PressureChartView_right_text_size, rightTextSize);
                rightTextTopColor = ta.getColor(R.styleable.PressureChartView_right_text_top_color, rightTextTopColor);
                rightTextBottomColor = ta.getColor(R.styleable.PressureChartView_right_text_bottom_color, rightTextBottomColor);
                xTextSize = ta.getDimensionPixelOffset(R.styleable.PressureChartView_x_text_size, xTextSize);
                xTextColor = ta.getColor(R.styleable.PressureChartView_x_text_color, xTextColor);
                xMarginTop = ta.getDimensionPixelOffset(R.styleable.PressureChartView_x_margin_top, xMarginTop);
                fillResId = ta.getResourceId(R.styleable.PressureChartView_pressure_chart_fill_res, fillResId);
                touchEnabled = ta.getBoolean(R.styleable.PressureChartView_pressure_chart_touch, touchEnabled);
                autoSelectLastValue = ta.getBoolean(R.styleable.PressureChartView_auto_select_last_value, autoSelectLastValue);
                // yMax and yMin are read here, before initYLabels and setupChart use them for the
                // labels and the axis range.
                yMax = ta.getInt(R.styleable.PressureChartView_chart_y_max, yMax);
                yMin = ta.getInt(R.styleable.PressureChartView_chart_y_min, yMin);
                drawResId = ta.getResourceId(R.styleable.PressureChartView_draw_res, drawResId);
                ta.recycle();
            }
        }
        //设置参数
        textPaint.setTextSize(yTextSize);
        // initXTexts overwrites the text size set just above in order to measure, and onDraw sets
        // size, colour and alignment again on every pass, so these are only starting values.
        textPaint.setColor(yTextColor);
        gridPaint.setStrokeWidth(gridLineWidth);
        gridPaint.setColor(gridColor);

        highlightPaint.setAntiAlias(true); //抗锯齿
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStrokeWidth(strokeWidth);
        highlightPaint.setStrokeCap(Paint.Cap.ROUND); //绘制圆形拐角
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeWidth(strokeWidth);
        dotPaint.setStrokeCap(Paint.Cap.ROUND); //绘制圆形拐角
        dotPaint.setPathEffect(new DashPathEffect(new float[]{3, 7}, 0)); //绘制虚线

        // Inflating with this as root adds the layout's views as children, so the lookups below
        // search the inflated tree.
        View view = View.inflate(context, R.layout.pressure_chart_view_layout, this);
        chart = view.findViewById(R.id.pressure_chart_lay_chart_layout);
        touchLayout = view.findViewById(R.id.pressure_chart_lay_touch_layout);
        touchParentLayout = view.findViewById(R.id.pressure_chart_lay_touch_parent_layout);
        touchCircle = view.findViewById(R.id.pressure_chart_lay_touch_circle);
        touchLine = view.findViewById(R.id.pressure_chart_lay_touch_line);
        // The next statements pass each plot margin minus touchOffset as the chart's margins, so
        // the chart view reaches touchOffset beyond plotRect on every side; the touch layout is
        // padded with the separate touchOffsetHor and touchOffsetVer instead.
        touchLine.setBackgroundColor(lineColor);
        //绘图间距 = 绘图区域间距 - 触点间距
        ViewExtKt.setMargins(chart, marginLeft - touchOffset, marginTop - touchOffset, marginRight - touchOffset, marginBottom - touchOffset);
        //触点间距 = 绘图区域间距 - 触点间距
        touchLayout.setPadding(marginLeft - touchOffsetHor, marginTop, marginRight - touchOffsetHor, marginBottom - touchOffsetVer);
        //触点主体
        ViewExtKt.setMarginBottom(touchLine,touchOffsetVer);
        // Labels and X text widths are built before the chart is configured; initXTexts needs
        // textPaint, which was created above.
        initYLabels();
        initXTexts();
        setupChart();
        // A non-null background, even a fully transparent one, lets this ViewGroup run onDraw,
        // which is where the axis frame is painted.
        setBackgroundColor(0);
        // One-shot listener: it removes itself on the first global layout, then runs any selection
        // that setData deferred because plotRect did not yet exist.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移除监听器
				getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (pendingSelect) {
                    pendingSelect = false;
                    postSelectLast();
                }
            }
        });
    }
    /**
     * 初始化图表
     */
    private void setupChart() {
        // Returns early only if the chart view was not found in the inflated layout.
        if (chart == null) {
            return;
        }
        // 1. 无数据时的文字
        chart.setNoDataText("");
        // 2. 图表背景颜色
        chart.setBackgroundColor(Color.TRANSPARENT);
        // 3. 禁用图表顶部说明
        chart.getDescription().setEnabled(false);
        // 4. 不绘制背景
        chart.setDrawGridBackground(false);
        // 5. 禁用拖动
        chart.setDragEnabled(false);
        // 6. 禁用缩放
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        // 7. 禁用双指缩放
        chart.setPinchZoom(false);
        // 8. 禁用双击放大
        chart.setDoubleTapToZoomEnabled(false);
        //9. 隐藏图表的图例
        chart.getLegend().setEnabled(false);
        //10. 设置touch监听器
        chart.setOnTouchListener(new ChartTouchListener(chart) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When nothing can be selected the event is not consumed; otherwise every event is
                // consumed, including multi-finger ones that select nothing.
                if (canSelect()) {
                    int pointCount = event.getPointerCount();
                    if (pointCount == 1) {
                        //请求不拦截触摸事件
                        PressureChartView.this.requestDisallowInterceptTouchEvent(true);
                        //取触摸位置对应的高亮点
                        Highlight highlight = chart.getHighlightByTouchPoint(event.getX(), event.getY());
                        // entry stays null and x, y stay 0 when the chart finds no highlight at
                        // the touch point.
                        Entry entry = null;
                        float x = 0;
                        float y = 0;
                        if (highlight != null) {
                            entry = bubbleData.getEntryForHighlight(highlight);
                            x = highlight.getXPx();
                            y = highlight.getYPx();
                        }
                        //如果数据点的x值或y值小于0，则该点不处理
                        if (entry != null && (entry.getY() < 0 || entry.getX() < 0)) {
                            // Negative coordinates belong to gap points or to the empty-data
                            // placeholder at (-1, -1); touching one leaves the current selection
                            // and marker unchanged.
                            return true;
                        }
                        // No entry under the finger clears the selection, and updateSelection then
                        // hides the marker and reports (-1, -1, null). Landing on the already
                        // selected entry does nothing, so the listener fires only when the
                        // selection changes.
                        if (entry == null) {
                            selectedEntry = null;
                            updateSelection(x, y);//更新触点位置
                        } else if (!entry.equalTo(selectedEntry)) {
                            selectedEntry = entry;
                            updateSelection(x, y);//更新触点位置
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        chart.configureRenderer();
        //12. X轴
        AxisBase x = chart.getXAxis();
        x.setDrawGridLines(false);
        x.setDrawAxisLine(false);
        x.setDrawLabels(false);
        // The axis spans one day in minutes, from 0 to 1439.
        x.setAxisMaximum(minutesPerDay - 1);
        x.setAxisMinimum(0);
        //13. Y轴
        YAxis y = chart.getAxisLeft();
        y.setDrawGridLines(false);
        y.setDrawAxisLine(false);
        // Uses the same yMax and yMin as initYLabels, so chart values and the painted labels share
        // one scale.
        y.setAxisMaximum(yMax);
        y.setAxisMinimum(yMin);
        y.setDrawLabels(false);
        y.setDrawZeroLine(false);
        //14. 右边的Y轴禁止绘制
        chart.getAxisRight().setEnabled(false);
    }

    /**
     * 是否可以选择
     */
    private boolean canSelect() {
        // Needs real data: the placeholder from setData keeps the entry count at 1 but hasData
        // false, so touches on an empty chart are not consumed.
        return bubbleData != null && hasData && bubbleData.getEntryCount() > 0;
    }

    /**
     * 更新触点位置
     */
    private void updateSelection(float x, float y) {
        // With touch disabled the marker never moves or shows and the listener is never called,
        // although callers still change selectedEntry before calling this.
        if (!touchEnabled) {
            return;
        }
        if (selectedEntry != null) {
            int paddingLeft = (int) x;
            int paddingTop = ((int) y) - touchOffset;
            // The marker's left margin is x minus touchOffset; the circle's top margin is y minus
            // touchOffset minus 0.8% of the measured height, e.g. y 200, touchOffset 45 and height
            // 1000 give 200 - 45 - 8 = 147.
            ViewExtKt.setVisible(touchParentLayout);
            //显示并移动触点
            ViewExtKt.setMarginLeft(touchParentLayout, paddingLeft - touchOffset);
            //移动到折线拐点圆心下
            ViewExtKt.setMarginTop(touchCircle, paddingTop - (int) (getMeasuredHeight() * 0.008f));
            if (selectListener != null) {
                Rect r = plotRect;
                // The reported y is clamped to the plot height (bottom minus top), e.g. a plotRect
                // from 30 to 420 caps it at 390.
                int bottom = r.bottom - r.top;    //最底层
                if (paddingTop > bottom) {
                    paddingTop = bottom;
                }
                // x has the chart's left position added to place it in this view's coordinates; y
                // gets no such shift.
                selectListener.onSelect(paddingLeft + chart.getLeft(), paddingTop, selectedEntry);
            }
        } else {
            // A null selection hides the marker and reports (-1, -1, null), so the listener can
            // clear its own display.
            ViewExtKt.setInvisible(touchParentLayout);
            if (selectListener != null) {
                selectListener.onSelect(-1, -1, null);
            }
        }
    }
    /**
     * 获取空Entry数据集合
     */
    private List<Entry> getNullList() {
        // Built on the first call and returned again on later calls.
        if (nullList == null) {
            nullList = new ArrayList<>();
        }
        return nullList;
    }
    /**
     * 设置泡泡数据源样式
     */
    private void setBubbleStyle(BubbleDataSet valueDataSet) {
        // Only value text and icons are switched off; other style settings keep the chart
        // library's defaults.
        valueDataSet.setDrawValues(false);
        valueDataSet.setDrawIcons(false);
    }
    /**
     * 选择显示最后一个值
     */
    private void selectLastValue() {
        //已有数据
        if (entryList != null && entryList.size() > 0) {
            //寻找最后一个有效点
            BubbleEntry selectEntry = findLastValidEntry(entryList);
            // When there is no valid point, as when every value is a gap, the selection is cleared
            // and the marker hidden.
            if (selectEntry == null || selectEntry.getY() < 0) {
                selectedEntry = null;
                updateSelection(-1, -1);
                return;
            }
            //首先需要转换成屏幕位置x,y
            float xValue = selectEntry.getX();   //X轴点值
            float yValue = selectEntry.getY();  //Y轴点值
            IBubbleDataSet dataSet = null;    //数据源
            // Returns without changing the selection if no data set is bound, leaving any current
            // marker in place.
            if (bubbleData.getDataSets() == null || bubbleData.getDataSets().size() <= 0) {
                return;
            } else {
                dataSet = bubbleData.getDataSets().get(0);
                if (dataSet == null) {
                    return;
                }
            }
            // Converts the entry's values to chart pixels for the axis its data set uses, the same
            // pixel space that touch highlights report.
            MPPointD point = chart.getPixelForValues(xValue, yValue, dataSet.getAxisDependency());   //数据的坐标
            // A point at pixel x 0 or less counts as off the plot and clears the selection instead
            // of showing a marker.
            if (point != null && point.x > 0) {
                selectedEntry = selectEntry;
                updateSelection((float) point.x, (float) point.y);
            } else {
                selectedEntry = null;
                updateSelection(-1, -1);
            }
        } else {
            selectedEntry = null;
            updateSelection(-1, -1);
        }
    }
    /**
     * 初始化x轴标签
     */
    private void initXTexts() {
        // Labels for minutes 0, 360, 720, 1080 and 1440, one every six hours across the day
        // including both ends.
        xTexts = new SinwoXTextsin[5];
        xTextsWidth = 0f;
        // Measures at the X text size so the stored widths match what onDraw draws at xTextSize.
        textPaint.setTextSize(xTextSize);
        for (int i = 0; i < xTexts.length; i++) {
            String text = TimeUtil.INSTANCE.formatMinuteOfDay(i * 6 * minutesPerHour);
            float textWidth = textPaint.measureText(text);
            xTexts[i] = new SinwoXTextsin(text, textWidth);
            // onDraw uses the total to share the leftover width equally between the gaps.
            xTextsWidth += textWidth;
        }
    }
    /**
     * 初始化默认尺寸
     */
    private void initDefaultDimensions(Resources resources) {
        // All sizes here are pixels for the current density; XML attributes read later in init
        // override the ones they name.
        lastLabelColor = Color.parseColor("#999999");
        gridLineWidth = UnitExtKt.dpToPx(1);
        gridStrokeWidth = DpExtKt.dp2px(0.5f);
        smallGap = UnitExtKt.dpToPx(2);
        tinyGap = UnitExtKt.dpToPx(3);
        lastLabelTextSize = UnitExtKt.dpToPx(8);
        yTextSize = UnitExtKt.dpToPx(14);
        xTextSize = UnitExtKt.dpToPx(14);
        rightTextSize = UnitExtKt.dpToPx(14);
        //绘图区域四个方向边距尺寸
        marginLeft = UnitExtKt.dpToPx(60);
        marginTop = UnitExtKt.dpToPx(10);
        marginRight = UnitExtKt.dpToPx(40);
        marginBottom = UnitExtKt.dpToPx(60);
        // touchOffset is taken off the chart margins in init and off the marker positions in
        // updateSelection.
        touchOffset = UnitExtKt.dpToPx(15);
        lineStrokeWidth = UnitExtKt.dpToPx(1.5f);
        touchOffsetHor = resources.getDimensionPixelOffset(R.dimen.touch_offset_hor_num);
        touchOffsetVer = resources.getDimensionPixelOffset(R.dimen.touch_offset_ver_num);
        touchOffsetTop = resources.getDimensionPixelOffset(R.dimen.touch_offset_top);
        xMarginTop = UnitExtKt.dpToPx(6);
    }
    /**
     * 隐藏触点框
     */
    public void hideTouchParent(){
        // Hides only the marker; selectedEntry and the listener are left alone, so touching the
        // same entry again does not bring the marker back, because the touch listener skips an
        // unchanged entry.
        ViewExtKt.setInvisible(touchParentLayout);
    }

    /**
     * 控制父控件是否拦截触摸：
     * 记录触点位置，当Y轴变化大时，允许父控件拦截触摸
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Raw screen coordinates keep the threshold independent of where this view sits.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = event.getRawX();
                final float y = event.getRawY();
                //Y轴变化大时
                if (Math.abs(y - lastTouchY) >= 120) {
                    // The check compares against the previous small step, not the down position,
                    // because every smaller move updates lastTouchX/Y; e.g. one move from y 500 to
                    // 630 (130 px) releases the gesture, while ten 20 px steps never do. The event
                    // is consumed here and is not dispatched to the children.
                    requestDisallowInterceptTouchEvent(false);  //父控件拦截触摸事件
                    return true;
                } else {
                    lastTouchX = x;
                    lastTouchY = y;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // -1 clears the reference point before the next gesture.
                lastTouchX = -1;
                lastTouchY = -1;
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any background load still running when the view leaves the window.
        if (loadTask != null) {
            ThreadUtils.cancel(loadTask);
        }
        super.onDetachedFromWindow();
        attached = false;
    }

    /**
     * 绘制图表轮廓
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The frame is skipped until onLayout has computed plotRect and the label rectangles after
        // a size change.
        super.onDraw(canvas);
        //绘制Y轴
        if (yLabelValues != null && yLabelValues.length > 0 && yLabelRect != null && plotRect != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);  //字体靠右对齐
            textPaint.setTextSize(yTextSize);
            textPaint.setColor(yTextColor);
            gridPaint.setStrokeWidth(gridLineWidth);
            gridPaint.setColor(gridColor);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float top = fm.top;
            float bottom = fm.bottom;
            //y轴标签
            int spaceY = yLabelRect.height() / (yLabelValues.length - 1);
            // Rows are spaced by the integer height divided by 5; e.g. a 503 px label area gives
            // 100 px steps, so the top row sits 3 px below yLabelRect.top.
            for (int i = 0; i < yLabelValues.length; i++) {
                // The baseline is v - top/2 - bottom/2, which centres the text vertically on the
                // grid line; with top -40 and bottom 10 it is v + 15. Text is right-aligned 2 dp
                // inside the label area's right edge, next to the plot.
                int value = yLabelValues[i];
                //y轴标签逐个往上累加
                float v = yLabelRect.bottom - spaceY * i;
                //最后一个标签：切换颜色和字号
                if (i == yLabelValues.length - 1) {
                    // This colour and size stay on textPaint after the loop, which is why both are
                    // reset at the start of each pass.
                    textPaint.setColor(lastLabelColor);
                    textPaint.setTextSize(lastLabelTextSize);
                }
                //绘制y轴数值：
                canvas.drawText(String.valueOf(value), yLabelRect.right - UnitExtKt.dpToPx(2), (int) (v - top / 2 - bottom / 2), textPaint);
                //绘制网格线：
                canvas.drawLine(plotRect.left, v, plotRect.right, v, gridPaint);
            }//end for
        }
        //绘制X轴
        if (xLabelRect != null && xTexts != null && xTexts.length == 5) {
            textPaint.setTextAlign(Paint.Align.LEFT);  //字体靠左对齐
            textPaint.setColor(xTextColor);
            textPaint.setTextSize(xTextSize);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float top = fm.top;  //字体的上边大小线（距点的基线的距离）（负值）
            int count = xTexts.length;   //数量：负责循环绘图
            // Dividing by 4 puts the first label at the left edge and ends the last at the right
            // edge; e.g. a width of 1000 with five 50 px labels gives a 187.5 px gap and starts at
            // 0, 237.5, 475, 712.5 and 950. If the texts are wider than the area the gap turns
            // negative and labels overlap.
            float spaceX = (xLabelRect.width() - xTextsWidth) / (count - 1);   //水平间距：由图表宽度-字体总宽度
            // This puts the top of the tallest glyph xMarginTop below the plot's bottom edge.
            int y = (int) (xLabelRect.top - top + xMarginTop);   //垂直：注意减去负数变相为加
            float offsetWidth = 0;   //水平偏移量：用来实现逐个排列
            float x = xLabelRect.left;  //初始的水平起点
            for (int i = 0; i < count; i++) {
                // An exception from one label is caught so the others are still drawn; an empty
                // text is skipped without adding its width, which moves later labels left.
                try {
                    String text = xTexts[i].getText();
                    float width = xTexts[i].getWidth();
                    if (text != null && text.length() > 0) {
                        //水平：初始水平起点+水平间距+水平偏移量（不断累加）
                        float startX = spaceX * i + x + offsetWidth;
                        canvas.drawText(text, startX, y, textPaint);
                        offsetWidth += width;
                    }
                } catch (Throwable ignored) {
                }
            }//end for
        }
    }

    /**
     * 图表重新布局，计算绘图区域，Y轴区域，X轴区域
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //需要重新布局
        if (needsLayout) {
            // The rectangles are rebuilt only once per size change, so layouts that keep the same
            // size reuse them.
            needsLayout = false;
            // With a 1080 by 600 view and margins of 180, 30, 120 and 180 px, plotRect is (180,
            // 30, 960, 420), the Y label area (0, 30, 180, 420) lies to its left, and the X label
            // area (180, 420, 960, 600) lies below it down to the view's bottom.
            viewWidth = right - left;
            viewHeight = bottom - top;
            //绘图区域
            plotRect = new Rect(marginLeft, marginTop, viewWidth - marginRight, viewHeight - marginBottom);
            //Y轴区域
            yLabelRect = new Rect(0, plotRect.top, plotRect.left, plotRect.bottom);
            //X轴区域
            xLabelRect = new Rect(plotRect.left, plotRect.bottom, plotRect.right, viewHeight);
        }
    }

    /**
     * 控件尺寸变化时，标记需要重新设置绘图边界轮廓
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onSizeChanged runs before onLayout in the same layout pass, so onLayout sees the flag.
        needsLayout = true;
    }

    /**
     * Replaces the plotted entries, clears any current selection first and, when enabled,
     * schedules selection of the newest valid point; a null list is treated as empty.
     */
    public void setData(List<BubbleEntry> entryList) {
        //清除前一个选择
        if (selectedEntry != null) {
            // Clearing goes through updateSelection, which hides the marker and reports (-1, -1,
            // null); the 0, 0 passed here are not used on that path.
            selectedEntry = null;
            updateSelection(0, 0);
        }

        //1. 数据合法性验证：
        if (bubbleData == null) {
            bubbleData = new BubbleData();
        }
        if (entryList == null) {
            entryList = new ArrayList<>();
        }
        // hasData is computed from the caller's list, before any placeholder is put in its place.
        this.hasData = !NullExtKt.isNullOrEmpty(entryList);
        if (!hasData) {
            // This placeholder at -1,-1 keeps the chart bound to a non-empty data set. hasData
            // stays false, so canSelect rejects touches. It goes into a new list, so the
            // caller's list is left as it was.
            entryList = new ArrayList<>();
            entryList.add(new BubbleEntry(-1, -1, 0));
        }
        // entryList keeps the list that is actually bound, placeholder included; selectLastValue
        // then finds no valid point in it and clears the selection.
        this.entryList = entryList;
        // The data set is created and bound only once; later calls swap its values and notify the
        // data object, so the chart keeps the same BubbleData and data set.
        if (this.bubbleDataSet == null) {
            this.bubbleDataSet = new BubbleDataSet(entryList, "");
            setBubbleStyle(this.bubbleDataSet); //设置泡泡样式:此处仅执行一次..
            bubbleData.addDataSet(this.bubbleDataSet);
            //2. 设置绑定数据！
            chart.setData(bubbleData);
        } else {
            this.bubbleDataSet.setValues(entryList);
            bubbleData.notifyDataChanged();
        }
        //3.绘制图表数据
        chart.invalidate();
        chart.notifyDataSetChanged();
        //自动选择最后一个值
        if (autoSelectLastValue) {
            // plotRect stays null until the first onLayout after a size change, so until then the
            // selection waits for the global layout listener.
            if (plotRect != null) {
                postSelectLast();
            } else {
                pendingSelect = true;
            }
        }
    }

    /**
     * Replaces any earlier listener; null stops notifications, because updateSelection checks for
     * it.
     */
    public void setOnSelectChartListener(OnSelectChartListener2 listener) {
        selectListener = listener;
    }
}
