/*
 * Shows one day of bubble points on a chart widget inflated into this RelativeLayout; the layout
 * itself paints Y scale labels, horizontal grid lines and five bottom time labels. setData loads
 * entries into one BubbleDataSet, using a negative placeholder point when the list is empty, and
 * may then select the last valid point. Taps on the chart resolve a highlight, move an overlay
 * marker and report to a listener. onSizeChanged sets a flag so that onLayout rebuilds the drawing
 * rectangles onDraw needs. Auto-selection is posted to the chart's queue, or deferred to the first
 * global layout while the view has no width.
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

public class EmotionPressureChartView extends RelativeLayout {
    private EmotionPressureBubbleStickChart chartView; // 柱状图视图
    private View touchLayout; //触摸布局视图
    private View touchParentLayout; //触摸父布局控件
    private View touchCircle; //触摸圆圈
    private View touchLine; //触摸线


    /**
     * Y轴刻度值
     */
    private int[] yAxisValues=null;

    /**
     * 最大暂支数值
     */
    private final int pressureMax = 100;
    /**
     * 一小时为60分钟
     */
    private final int minutesPerHour = 60;
    /**
     * 界面Y轴标签个数
     */
    private final int labelCount=5;
    /**
     *  每天24小时
     */
    private final int hoursPerDay=24;

    /**
     *  每天时间分钟
     */
    private final int minutesPerDay=1440;
    /**
     * 基础索引0
     */
    private final int baseIndex=0;

    /**
     * Y轴最大值(最大的暂支数值)
     */
    private int yMax = 100;
    /**
     * Y轴最小值(最小的暂支数值)
     */
    private int yMin = 0;
    /**
     * Stays -1 unless the draw_res attribute supplies a resource id.
     */
    private int drawResId = -1; //绘画资源
    private int chartMarginLeft; //统计图左边距
    private int chartMarginTop; //统计图上边距
    private int chartMarginRight; //统计图右边距
    private int chartMarginBottom; //统计图底部边距
    /**
     * The chart child's margins are the chart margins minus this value, so the child reaches this
     * many pixels past each grid edge; touch coordinates are shifted back by the same amount.
     */
    private int chartOffset; //统计图偏移值
    private int touchLineWidth; //触摸线宽度
    private int touchOffsetHor; //触摸偏移宽度值
    private int touchOffsetVer; //触摸偏移高度值
    private int touchOffsetTop; //触摸偏移上边距
    private int yTextSize; //Y轴文本尺寸
    private int yTextColor = Color.BLACK; //Y轴文本颜色
    private int xTextSize; //X轴文本尺寸
    private int xTextColor = Color.BLACK; //X轴文本颜色
    /**
     * Text size used only for the topmost Y label in onDraw.
     */
    private int lastLabelSize; //最后标签文本大小
    private int smallGap; //小间隙
    private int tinyGap; //很小间隙

    private int gridStrokeWidth; //网格线宽度
    private int gridColor = Color.BLACK; //网格线颜色
    private int lineColor = Color.BLACK; //线条颜色
    private int lastLabelColor = Color.BLACK; //最后标签文本颜色
    private float hairlineWidth; //丝线宽度
    private int rightTextSize; //右边文本大小
    private int rightTextTopColor = Color.BLACK; //右边文本顶部颜色
    private int rightTextBottomColor = Color.BLACK; //右边文本底部颜色
    private int xMarginTop = 0; //X轴文本顶部边距
    /**
     * Stays -1 unless the fill attribute supplies a resource id.
     */
    private int fillResId = -1; //填充背景
    /**
     * When false, updateTouchPosition returns at once, so the overlay and listener are not updated
     * even though chart touches are still consumed.
     */
    private boolean touchEnabled = true; //触摸是否可用

    /**
     * 是否自动选择最后一个Entry
     */
    private boolean autoSelectLast = true;
    /**
     * 选择Entry
     */
    private Entry selectedEntry = null;
    /**
     * 是否存在Entry数据
     */
    private boolean hasData = false;
    /**
     * 气泡数据,用于放置数据集
     */
    private BubbleData bubbleData = null;
    /**
     * 气泡数据集
     */
    private BubbleDataSet bubbleDataSet = null;
    /**
     * X轴标签数组
     */
    private SinwoXTextsin[] xLabels = new SinwoXTextsin[labelCount];
    /**
     * X轴文本宽度Sum
     */
    private float xLabelsWidth = 0;

    /**
     * Receives pixel coordinates and the selected entry, or -1, -1 and null when the selection is
     * cleared.
     */
    private OnSelectChartListener2 selectListener = null;
    /**
     * Cancelled in onDetachedFromWindow when set.
     */
    private ThreadUtils.SimpleTask loadTask = null;
    /**
     * Width and height taken from the latest onLayout that followed a size change.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;

    /**
     * Paints are created in initView; onDraw resets their size, color and alignment each pass
     * because the Y and X label blocks share textPaint.
     */
    private Paint gridPaint = null;
    private Paint textPaint = null;
    private Paint touchLinePaint = null;
    private Paint touchPaint = new Paint();
    private final Paint touchDashPaint = new Paint();

    private Path linePath = null;


    /**
     * All three rectangles stay null until the first onLayout after onSizeChanged, and onDraw
     * skips the blocks that need them until then.
     */
    private Rect chartRect = null;
    private Rect labelRect = null;
    private Rect yAxisRect = null;
    private Rect xAxisRect = null;
    /**
     * Raw screen coordinates of the last tracked pointer position; -1 means no gesture is being
     * tracked.
     */
    private float touchX = -1;
    private float touchY = -1;
    /**
     * Created lazily on the first getNullList call.
     */
    private List nullEntries = null;
    private List pendingEntries = new ArrayList<>();
    /**
     * The last list given to setData while autoSelectLast is on; selectLastEntry searches it.
     */
    private List recentEntries = new ArrayList<>();
    private List highlightEntries = new ArrayList<>();
    /**
     * 是否需要选择实体
     */
    private boolean pendingSelect = false;
    /**
     * 是否已附加到View上
     */
    private boolean attached = false;
    /**
     * 延迟刷新气泡Runnable
     */
    private Runnable selectRunnable = null;

    private final Path tempPath = new Path();
    /**
     * This boxed Float is unboxed when handed to setStrokeWidth below.
     */
    private Float touchStrokeWidth = DpExtKt.dp2px(1.6f);

    private Boolean enabledFlag = false;
    /**
     * Set by onSizeChanged and cleared by onLayout, so the rectangles are rebuilt once per size
     * change rather than on every layout pass.
     */
    private boolean needsLayout = false;

    /**
     * Each constructor ends in initView; this one passes null attributes, so the default sizes,
     * colors and flags apply.
     */
    public EmotionPressureChartView(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Attributes from XML override the defaults inside initView.
     */
    public EmotionPressureChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EmotionPressureChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 取Y值>=0的最后一个Entry,没有则返回null
     * @param entries 数据列表
     * @return 最后一个有效Entry
     */
    private BubbleEntry findLastValidEntry(List entries) {
        // 从后向前,取第一个Y>=0的Entry
        for (int i = entries.size() - 1; i >= baseIndex; i--) {
            // The list is raw, so each element is cast to BubbleEntry; it must hold only that
            // type.
            BubbleEntry entry = (BubbleEntry) entries.get(i);
            if (entry != null) {
                // Written as a negated less-than, so a Y of zero counts as valid and so does NaN.
                // For [(10,40),(20,-1)] the scan skips index 1 and returns (10,40).
                if (!(entry.getY() < 0.0F)) {
                    return entry;
                }
            }
        }
        // Reached for an empty list, all-null elements, or only negative Y values such as the
        // placeholder from setData.
        return null;
    }

    /**
     *延迟更新最后一个实体触摸界面
     */
    private void postSelectUpdate() {
        // The Runnable is created once and reused, so removeCallbacks below can find an earlier
        // post of the same instance.
        if (selectRunnable == null) {
            selectRunnable = new Runnable() {
                @Override
                public void run() {
                    selectLastEntry();
                }
            };
        }
        // Removing first makes several quick calls collapse into one selection run on the chart's
        // message queue.
        chartView.removeCallbacks(selectRunnable);
        chartView.post(selectRunnable);
    }

    /**
     * 初始化Y轴值
     */
    private void initYAxisValues() {
        // 初始化Y轴刻度值
        yAxisValues = new int[labelCount]; // 最大暂支值的0/4,1/4,...,4/4
        // 压力值区间增量,当labelCount = 5时,默认每次增量25
        int increment = (yMax-yMin)/(labelCount-1);
        // Integer division can truncate the step, so the endpoints are set directly; for yMin 0
        // and yMax 10 the step is 2 and the values become 0, 2, 4, 6, 10, while the defaults give
        // 0, 25, 50, 75, 100.
        for (int i=0; i<yAxisValues.length; i++){
            if (i==0){
                yAxisValues[i] = yMin;
            } else if (i==yAxisValues.length-1){
                yAxisValues[i] = yMax;
            } else {
                yAxisValues[i] = yMin + (i*increment);
            }
        }
    }

    /**
     * 初始化视图
     * @param context
     * @param attrs
     */
    private void initView(Context context, AttributeSet attrs) {
        // Resets selection state before any view or data exists.
        selectedEntry = null;//选中Entry
        hasData = false;//是否有数据
        /********** 1.初始化实体画笔 ***********/
        // 网格画笔
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true); // 去除锯齿
        // 文本画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 触摸线画笔
        touchLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 去除锯齿
        touchLinePaint.setStyle(Paint.Style.STROKE);
        //设置线宽，单位px
        touchLinePaint.setStrokeWidth(UnitExtKt.dpToPx(1));
        //设置虚线
        touchLinePaint.setPathEffect(new DashPathEffect(new float[]{16.0F, 8.0F}, 0));
        // 线条路径
        linePath = new Path();

        /********** 2.初始化文本 ***********/
        Resources resources = context.getResources();

        // Fixed color for the topmost Y label; no attribute overrides it.
        lastLabelColor = Color.parseColor("#999999");
        // 网格线宽度(单位PX)
        gridStrokeWidth = UnitExtKt.dpToPx(1);
        // 丝线宽度
        hairlineWidth = DpExtKt.dp2px(0.5f);
        // 小间隙,2dp
        smallGap = UnitExtKt.dpToPx(2);
        // 很小间隙,3dp
        tinyGap = UnitExtKt.dpToPx(3);
        // 最后标签,8dp
        lastLabelSize = UnitExtKt.dpToPx(8);
        // Y轴字号,14dp
        yTextSize = UnitExtKt.dpToPx(14);
        // 底部字号,14dp
        xTextSize = UnitExtKt.dpToPx(14);
        // 右边字号,14dp
        rightTextSize = UnitExtKt.dpToPx(14);
        // 左边距
        this.chartMarginLeft = UnitExtKt.dpToPx(60);
        // 上边距
        chartMarginTop = UnitExtKt.dpToPx(10);
        // 右边距
        chartMarginRight = UnitExtKt.dpToPx(40);
        // 下边距
        chartMarginBottom = UnitExtKt.dpToPx(60);

        // 偏移量,15dp
        chartOffset = UnitExtKt.dpToPx(15);
        // 触摸线宽度,1.5dp
        touchLineWidth = UnitExtKt.dpToPx(1.5f);
        // 触摸数字水平方向偏移量
        touchOffsetHor = resources.getDimensionPixelOffset(R.dimen.touch_offset_hor_num);
        // 触摸数字垂直方向偏移量
        touchOffsetVer = resources.getDimensionPixelOffset(R.dimen.touch_offset_ver_num);
        // 触摸数字顶部偏移量
        touchOffsetTop = resources.getDimensionPixelOffset(R.dimen.touch_offset_top);

        // 底部标签上边距,6dp
        xMarginTop = UnitExtKt.dpToPx(6);

        // 读取属性
        if (attrs != null) {
            // Each read below falls back to the value set just above when the attribute is absent,
            // so the order of defaults then attributes matters.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PressureChartView);
            if (ta != null) {
                // 左边距
                chartMarginLeft = ta.getDimensionPixelOffset(R.styleable.PressureChartView_chart_margin_left, chartMarginLeft);
                // 上边距
                chartMarginTop = ta.getDimensionPixelOffset(R.styleable.PressureChartView_chart_margin_top, chartMarginTop);
                // 右边距
                chartMarginRight = ta.getDimensionPixelOffset(R.styleable.PressureChartView_chart_margin_right, chartMarginRight);
                // 下边距
                chartMarginBottom = ta.getDimensionPixelOffset(R.styleable.PressureChartView_chart_margin_bottom, chartMarginBottom);
                // Y轴标签字体大小
                yTextSize = ta.getDimensionPixelOffset(R.styleable.PressureChartView_y_text_size, yTextSize);
                // Y轴标签颜色
                yTextColor = ta.getColor(R.styleable.PressureChartView_y_text_color, yTextColor);
                // 统计图网格线颜色
                gridColor = ta.getColor(R.styleable.PressureChartView_chart_grid_color, gridColor);
                // 统计图线条颜色
                lineColor = ta.getColor(R.styleable.PressureChartView_chart_line_color, lineColor);
                // 右边文本字体大小
                rightTextSize = ta.getDimensionPixelOffset(R.styleable.PressureChartView_right_text_size, rightTextSize);
                // 右边文本顶部颜色
                rightTextTopColor = ta.getColor(R.styleable.PressureChartView_right_text_top_color, rightTextTopColor);
                // 右边文本底部颜色
                rightTextBottomColor = ta.getColor(R.styleable.PressureChartView_right_text_bottom_color, rightTextBottomColor);
                // X轴标签字体大小
                xTextSize = ta.getDimensionPixelOffset(R.styleable.PressureChartView_x_text_size, xTextSize);
                // X轴标签颜色
                xTextColor = ta.getColor(R.styleable.PressureChartView_x_text_color, xTextColor);
                // X轴标签文字的顶部边距
                xMarginTop = ta.getDimensionPixelOffset(R.styleable.PressureChartView_x_margin_top, xMarginTop);
                // 线条底层的填充资源
                fillResId = ta.getResourceId(R.styleable.PressureChartView_pressure_chart_fill_res, fillResId);
                // 是否启用触摸显示
                touchEnabled = ta.getBoolean(R.styleable.PressureChartView_pressure_chart_touch, touchEnabled);
                // 是否自动选中最后一个Entry
                autoSelectLast = ta.getBoolean(R.styleable.PressureChartView_auto_select_last_value, autoSelectLast);
                // Y轴最大值
                yMax = ta.getInt(R.styleable.PressureChartView_chart_y_max, yMax);
                // Y轴最小值
                yMin = ta.getInt(R.styleable.PressureChartView_chart_y_min, yMin);
                // 绘画资源
                drawResId = ta.getResourceId(R.styleable.PressureChartView_draw_res, drawResId);
                // 回收TypeArray
                ta.recycle();
            }
        }

        /********** 3.初始化左边标签 **********/
        // 设置Y轴文本
        textPaint.setTextSize(yTextSize);
        // onDraw sets these again each pass, since initXLabels below switches textPaint to the X
        // text size for measuring.
        textPaint.setColor(yTextColor);

        // 画笔绘制图表网格线
        gridPaint.setStrokeWidth(gridStrokeWidth);
        gridPaint.setColor(gridColor);

        // Round-capped fill paint using touchStrokeWidth; touchDashPaint below gets the same
        // settings plus a dash pattern.
        touchPaint.setAntiAlias(true);
        touchPaint.setStyle(Paint.Style.FILL);
        touchPaint.setStrokeWidth(touchStrokeWidth);
        touchPaint.setStrokeCap(Paint.Cap.ROUND);

        touchDashPaint.setAntiAlias(true);
        touchDashPaint.setStyle(Paint.Style.FILL);
        touchDashPaint.setStrokeWidth(touchStrokeWidth);
        touchDashPaint.setStrokeCap(Paint.Cap.ROUND);
        touchDashPaint.setPathEffect(new DashPathEffect(new float[] {3.0F, 7.0f}, 0.0F));


        // Inflating with this as root attaches the layout's children here, so the findViewById
        // calls that follow search this view.
        View view = inflate(context, R.layout.emotion_pressure_chart_view_layout, this);
        //统计图部分
        chartView =  view.findViewById(R.id.pressure_chart_lay_chart_layout);
        //统计图触摸布局
        touchLayout = view.findViewById(R.id.pressure_chart_lay_touch_layout);
        //可触摸父控件
        touchParentLayout = view.findViewById(R.id.pressure_chart_lay_touch_parent_layout);

        //统计图触摸圆圈
        touchCircle = view.findViewById(R.id.pressure_chart_lay_touch_circle);
        //统计图触摸竖线
        touchLine = view.findViewById(R.id.pressure_chart_lay_touch_line);
        // 设置触摸线颜色,颜色和折线颜色一致
        touchLine.setBackgroundColor(lineColor);
        // 设置子视图边距
        ViewExtKt.setMargins(chartView, chartMarginLeft-chartOffset, chartMarginTop-chartOffset, chartMarginRight-chartOffset, chartMarginBottom-chartOffset);
        // 设置触摸子视图区域的内边距
        touchLayout.setPadding(chartMarginLeft-touchOffsetHor, chartMarginTop, chartMarginRight-touchOffsetHor, chartMarginBottom-touchOffsetVer);
        // 设置触摸线的底部边距
        ViewExtKt.setMarginBottom(touchLine, touchOffsetVer);

        // 初始化Y轴值
        initYAxisValues();

        // 初始化底部所有标签大小
        initXLabels();

        // 设置统计图
        setupChart();

        // 设置视图背景色(透明)
        setBackgroundColor(Color.TRANSPARENT);

        // A one-shot listener: it removes itself on its first call and then runs any selection
        // that setData deferred because the width was still zero.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing it first keeps later layout passes from calling it again.
                EmotionPressureChartView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // pendingSelect is set only by setData when getWidth() was zero at that time.
                if (pendingSelect) {
                    pendingSelect = false;
                    postSelectUpdate();
                }
            }
        });
    }

    /**
     * Configures the chart child once: no description, legend, grid background, drag or zoom, a
     * custom touch listener, and fixed axis ranges.
     */
    private void setupChart() {
        // Guards against a layout without the expected chart id.
        if (chartView == null) {
            return;
        }
        // 无数据时提示
        chartView.setNoDataText("");

        // 设置统计图背景透明
        chartView.setBackgroundColor(Color.TRANSPARENT);
        // The description text is turned off here.
        chartView.getDescription().setEnabled(false);//隱藏圖表上面的說明文字
        chartView.setDrawGridBackground(false);//不繪製網格背景

        // 禁用拖拽
        chartView.setDragEnabled(false);
        // 禁止沿 X 轴和 Y轴进行缩放
        chartView.setScaleEnabled(false);
        // 禁止沿 X 轴进行缩放
        chartView.setScaleXEnabled(false);
        // 禁止沿 Y 轴进行缩放
        chartView.setScaleYEnabled(false);
        // 禁止捏缩
        chartView.setPinchZoom(false);
        // 禁用双击缩放
        chartView.setDoubleTapToZoomEnabled(false);

        // 隐藏图例
        chartView.getLegend().setEnabled(false);
        // Replaces the chart's own touch handling with a tap-to-select handler that returns true
        // to consume events while data exists.
        chartView.setOnTouchListener(new ChartTouchListener(chartView) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Without real data there is nothing to select, so returning false lets the event
                // pass on.
                if(canTouchSelect()){
                    // Only single-pointer events move the selection; multi-touch is still consumed
                    // by the true returned below.
                    if(event.getPointerCount()==1){
                        //父布局不要拦截事件
                        requestDisallowInterceptTouchEvent(true);
                        // Highlight coordinates are in the chart child's pixel space;
                        // updateTouchPosition later offsets them into this layout.
                        Highlight highlight = chartView.getHighlightByTouchPoint(event.getX(), event.getY());
                        float xpx =0, ypx=0;
                        Entry mEntry = null;
                        // With no highlight, xpx and ypx stay 0 and the entry stays null, which
                        // hides the marker below.
                        if (highlight != null) {
                            // Looks up the entry in bubbleData that the highlight points at.
                            mEntry = bubbleData.getEntryForHighlight(highlight);
                            //获得选中高亮的位置的坐标，单位px
                            xpx = highlight.getXPx();
                            // These pixel values feed updateTouchPosition directly.
                            ypx = highlight.getYPx();
                        }
                        //占位的空数据点不处理
                        if(mEntry!=null&&(mEntry.getY()< 0.0F||mEntry.getX()< 0.0F)){
                            // Entries with negative X or Y, such as the placeholder (-1,-1), are
                            // consumed but leave the current selection unchanged.
                            return  true;
                        }

                        //如果为空就消失
                        if(mEntry==null){
                            // Clears the selection so updateTouchPosition hides the overlay and
                            // sends the -1 callback.
                            selectedEntry=null;
                            updateTouchPosition(xpx, ypx);
                        }else{
                            //如果选择的点没变化，就不处理
                            if(!mEntry.equalTo(selectedEntry)){
                                // equalTo compares entry values, so dragging within the same point
                                // skips repeated layout updates and callbacks.
                                selectedEntry=mEntry;
                                updateTouchPosition(xpx, ypx);
                            }
                        }
                    }
                    // Consumes the event whenever selection is possible, including ignored
                    // placeholder hits and multi-pointer events.
                    return true;
                }else{
                    // Returning false leaves the event to other handlers.
                    return false;
                }
            }
        });

        chartView.configureRenderer();

        // 配置X轴
        AxisBase xAxis = chartView.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        // Fixes the X range to 0..1439, the minutes of one day, so points sit by minute whatever
        // the data spans.
        xAxis.setAxisMaximum(1439.0F);
        xAxis.setAxisMinimum(0.0F);
        // 配置左Y轴
        YAxis leftAxis = chartView.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        // Uses yMax and yMin after attributes are applied, matching the labels built in
        // initYAxisValues.
        leftAxis.setAxisMaximum(yMax);
        leftAxis.setAxisMinimum(yMin);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawZeroLine(false);

        YAxis rightAxis = chartView.getAxisRight();
        // Only the left axis positions data; the right axis is turned off.
        rightAxis.setEnabled(false);
    }
    /**
     * 是否可以触摸选择
     * @return 有数据时为true
     */
    private boolean canTouchSelect(){
        // Requires a data object, real (non-placeholder) data from setData, and at least one
        // entry.
        if(bubbleData!=null&&hasData&&bubbleData.getEntryCount()>0){
            return  true;
        }else{
            return  false;
        }
    }

    /**
     * 更新触摸布局位置
     * @param x x轴位置
     * @param y y轴位置
     */
    private void updateTouchPosition(float x, float y) {
        // Returns before touching any view or listener when touch display is turned off by
        // attribute.
        if(!touchEnabled) {
            return;
        }
        //如果实体为空就隐藏
        if(selectedEntry!=null) {
            // x and y come from the chart child's pixel space.
            int xInt = (int) x;
            // Shifted up by chartOffset because the chart child starts chartOffset above the
            // grid's top edge.
            int yInt = (int) y - chartOffset;
            // Shows the overlay container before moving it.
            ViewExtKt.setVisible(touchParentLayout);
            // Subtracting chartOffset centres the overlay on the point.
            ViewExtKt.setMarginLeft(touchParentLayout, xInt - chartOffset);
            ViewExtKt.setMarginTop(touchCircle, yInt - (int) (getMeasuredHeight() * 0.008f));
            // The listener gets X in this layout's coordinates by adding the chart child's left
            // edge.
            if (selectListener != null) {
                //统计图区域的实际高度
				int TH = chartRect.bottom - chartRect.top;
                //单位px
                int yintLH = yInt > TH ? TH : yInt;
                // Y is clamped to the grid height; with a grid 300 px tall, a yInt of 320 is
                // reported as 300.
                selectListener.onSelect(xInt + chartView.getLeft(), yintLH, selectedEntry);
            }
        } else {
            // Hidden with invisible rather than gone, keeping its space in the layout.
            ViewExtKt.setInvisible(touchParentLayout);
            if(selectListener != null) {
                // -1, -1 and null tell the listener that nothing is selected.
                selectListener.onSelect(-1, -1, null);
            }
        }
    }

    /**
     * Returns the same list instance on every call, creating it on first use.
     */
    private List<Entry> getNullList() {
        if(nullEntries==null) {
            nullEntries=new ArrayList<>();
        }
        return nullEntries;
    }



    /**
     * 设置Bubble图形样式
     * @param entities 渲染数据集
     */
    private void setBubbleStyle(BubbleDataSet entities) {
        // Value text and icons are turned off so only the bubbles are drawn.
        entities.setDrawValues(false);
        entities.setDrawIcons(false);
    }

    /**
     * 选择最后一个实体
     */
    private void selectLastEntry() {
        // An empty or null recent list clears the selection in the final else branch.
        if(recentEntries !=null&& recentEntries.size()>baseIndex){
            // Skips nulls, negative Y values and the placeholder point.
            BubbleEntry entry = findLastValidEntry(recentEntries);
            // 存在可显示的点
            if(entry!=null&&!(entry.getY()<0.0F)) {
                // 执行选中
                if(bubbleData.getDataSets() != null && bubbleData.getDataSets().size() > baseIndex) {
                    // The first data set's axis dependency decides which Y axis converts the value
                    // to pixels.
                    if(bubbleData.getDataSets().get(baseIndex)!=null) {
                        // Converts the entry's X and Y values to pixel coordinates in the chart
                        // child.
                        MPPointD pointD = chartView.getPixelForValues(entry.getX(), entry.getY(), bubbleData.getDataSets().get(baseIndex).getAxisDependency());
                        //如果选择的坐标点位置不是小于等于零的数
                        if(pointD!=null&&pointD.x> 0.0) {
                            // A point at pixel X 0 or to the left of it is treated as not visible
                            // and clears the selection.
                            selectedEntry = entry;
                            updateTouchPosition((float) pointD.x,(float) pointD.y );
                        }else{
                            // Passing -1 with a null entry hides the overlay and sends the -1
                            // callback.
                            selectedEntry=null;
                            updateTouchPosition(-1, -1);
                        }
                    }
                }
            }else{
                // No valid entry was found, so any shown selection is removed.
                selectedEntry=null;
                updateTouchPosition(-1, -1);
            }
        }else{
            // Same reset as above when there are no recent entries.
            selectedEntry=null;
            updateTouchPosition(-1, -1);
        }

    }

    /**
     * 初始化X轴时间标签(每360分钟一个)
     */
    private void initXLabels(){
        // 需要先设置文本大小,测量宽度才有效
        // 声明大小
        xLabels = new SinwoXTextsin[labelCount];
        // The width sum is rebuilt from zero so a second call does not add to old widths.
        xLabelsWidth = 0f;
        // Text size must be set before measureText for the widths to match what onDraw draws.
        textPaint.setTextSize(xTextSize);
        String tempLabel = "";
        //底部文本
        for (int i = baseIndex; i < labelCount; i++) {
            // Label i is for minute i * 360, giving minutes 0, 360, 720, 1080 and 1440 for the
            // five labels.
            tempLabel = TimeUtil.INSTANCE.formatMinuteOfDay(i * 360);
            float textWidth = textPaint.measureText(tempLabel);
            // 声明对象
            xLabels[i] = new SinwoXTextsin(tempLabel, textWidth);
            // The sum is used in onDraw to spread the labels evenly across the X label area.
            xLabelsWidth += textWidth;
        }
    }

    /**
     * Hides the marker without clearing selectedEntry or calling the listener.
     */
    public void hideTouchLayout() {
        ViewExtKt.setInvisible(touchParentLayout);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracks raw screen positions so vertical movement can hand the gesture back to a
        // scrolling parent.
        switch (event.getActionMasked()) {
            // A new pointer restarts tracking from its position.
            case MotionEvent.ACTION_POINTER_DOWN:
                touchX = event.getRawX();
                touchY = event.getRawY();
                break;
            // The first touch starts tracking.
            case MotionEvent.ACTION_DOWN:
                touchX = event.getRawX();
                touchY = event.getRawY();
                break;
            // Position is compared with the previous recorded point, which each smaller move
            // replaces.
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX();
                float y = event.getRawY();
                // A jump of 120 px or more between recorded positions counts as vertical
                // scrolling.
                float delY = y - touchY;
                // 上下滑动距离达到120时,允许父布局拦截事件
                if(Math.abs(delY) >= 120){
                    requestDisallowInterceptTouchEvent(false);
                    // Returns without calling super, so the chart child does not get this move;
                    // the parent may now intercept later events.
                    return true;
                }
                touchX = x;
                touchY = y;
                break;
            // Lifting or cancelling ends tracking by resetting both values to -1.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchX = -1;
                touchY = -1;
                break;
        }
        // Every other case passes on to the children, including the chart touch handler.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Records that the view is attached to a window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attached is cleared again in onDetachedFromWindow.
        attached = true;
    }

    /**
     * Stops any background task before the view leaves its window.
     */
    @Override
    protected void onDetachedFromWindow() {
        // ThreadUtils.cancel is only called when a task is set.
        if (loadTask != null) {
            ThreadUtils.cancel(loadTask);
        }
        // The flag is cleared after the superclass call.
        super.onDetachedFromWindow();
        attached = false;
    }

    /**
     * Draws Y labels with grid lines and the bottom time labels over this layout, once the
     * rectangles from onLayout exist.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips the Y block until layout has built both rectangles and the values exist.
        if (yAxisValues != null && yAxisValues.length > baseIndex && this.yAxisRect != null && this.chartRect != null) {
            // Y labels are right-aligned so they end just left of the grid.
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setTextSize(yTextSize);
            textPaint.setColor(yTextColor);
            gridPaint.setStrokeWidth(gridStrokeWidth);
            gridPaint.setColor(gridColor);
            // Font metrics are taken after the size is set, so they match the Y text.
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // 文字上下范围
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;
            // Row spacing uses integer division; a 400 px tall area with five values gives 100 px
            // per row.
            int size = yAxisRect.height()/(yAxisValues.length-1);
            // Rows are drawn from bottom (yMin) to top (yMax).
            for(int i=0; i<yAxisValues.length; i++) {
                int value = yAxisValues[i];
                // 网格线纵坐标,文本垂直居中于此
                float textY = yAxisRect.bottom-(size*i);
                // The top label uses its own color and size; both are reset at the start of the
                // next onDraw.
                if(i==yAxisValues.length-1) {
                    textPaint.setColor(lastLabelColor);
                    textPaint.setTextSize(lastLabelSize);
                }
                // Subtracting half of top plus bottom centres the text vertically on the grid
                // line, since top is negative and bottom positive.
                canvas.drawText(String.valueOf(value), yAxisRect.right-UnitExtKt.dpToPx(2), (int) (textY - top/2 - bottom/2), textPaint);
                // The grid line sits at the same height as the label's centre.
                float lineY = textY;
                // 在折线图画布上画线
                canvas.drawLine(chartRect.left, lineY, chartRect.right, lineY, gridPaint);
            }
        }
        //底部文本
        if (xAxisRect != null && xLabels != null && xLabels.length == labelCount) {
            // Left alignment lets each label start where the previous one plus a gap ends.
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(xTextColor);
            textPaint.setTextSize(xTextSize);
            // 标签之间的间隙 = (画布宽度 - 标签宽度之和) / (标签数 - 1)
            float gap = (xAxisRect.width()-xLabelsWidth)/(xLabels.length-1);
            // Font metrics for the X text size set just above.
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;
            // 文本基线Y坐标
            int y = (int) (xAxisRect.top-top+xMarginTop);
            // Start X for the first label; each later label adds all earlier widths and gaps to
            // it.
            float start = xAxisRect.left;
            // Running sum of drawn label widths.
            float temp = 0f;
            // With the area 1000 px wide and widths summing to 400, the gap is 150, so the first
            // label starts at the left edge and the last ends at the right edge.
            for(int i=0; i<xLabels.length; i++) {
                // Errors from one label are caught so the remaining labels are still drawn.
                try {
                    // 逐个获取底部标签
                    String text = xLabels[i].getText();
                    float width = xLabels[i].getWidth();
                    if (text!=null && text.length()>0) {
                        // Label i starts at left + gap * i + the widths of all earlier labels.
                        canvas.drawText(text, start+(gap *i)+temp, y, textPaint);
                        //X轴累计宽度
                        temp+=width;
                    }
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * Rebuilds the grid and label rectangles after a size change.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only after onSizeChanged, so ordinary layout passes reuse the previous rectangles.
        if (needsLayout) {
            needsLayout = false;
            // 视图宽高
            viewWidth = right-left;
            // The grid rectangle below is inset by the chart margins plus 10 px at the top; the Y
            // label area lies to its left and the X label area below it down to the view bottom.
            viewHeight = bottom-top;
            // 折线矩形
            chartRect = new Rect(chartMarginLeft, chartMarginTop+10, viewWidth-chartMarginRight, viewHeight-chartMarginBottom);
            // Y轴标签矩形(折线矩形左侧区域)
            yAxisRect = new Rect(0, chartRect.top, chartRect.left, chartRect.bottom);
            // X轴标签矩形(折线矩形下方区域)
            xAxisRect = new Rect(chartRect.left, chartRect.bottom, chartRect.right, viewHeight);
        }
    }

    /**
     * Marks the rectangles as stale so the next onLayout rebuilds them from the new size.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangles are not built here; onLayout does it with the final bounds.
        needsLayout = true;
    }


    /**
     * 设置统计图数据实体
     * @param entriesnew 列表
     */
    public void setData(List<BubbleEntry> entriesnew) {
        // 取消选中
        if (selectedEntry != null) {
            // Clears any shown selection before the data changes.
            selectedEntry = null;
            // With selectedEntry null the coordinates are not used; the overlay hides and the
            // listener gets the -1 callback.
            updateTouchPosition(0, 0);
        }

        // The data object is created on the first call and reused afterwards.
        if (bubbleData == null) {
            bubbleData = new BubbleData();
        }
        //如果为空替换空列表
        if(entriesnew==null) {
            // A null list is treated like an empty one.
            entriesnew=new ArrayList<>();
        }
        // hasData gates touch selection through canTouchSelect.
        hasData = !NullExtKt.isNullOrEmpty(entriesnew);
        // 如果不存在的话
        if(!hasData){
            // 无数据时放入占位数据
            entriesnew = new ArrayList<>();
            // The placeholder at (-1,-1) with size 0 gives the chart a data set while staying
            // outside the drawn axis range; touch and auto-select skip it because of its negative
            // Y.
            entriesnew.add(new BubbleEntry(-1,-1, 0));
        }
        // 创建第一个气泡数据集
        if (bubbleDataSet == null) {
            // The first call creates the single data set; later calls only replace its values.
            bubbleDataSet = new BubbleDataSet(entriesnew, "");
            setBubbleStyle(bubbleDataSet);
            // bubbleData holds exactly this one data set, which selectLastEntry reads at index 0.
            bubbleData.addDataSet(bubbleDataSet);
            // The chart is bound to bubbleData once; later updates go through notifyDataChanged.
            chartView.setData(bubbleData); //將圖設定為此資料物件
        } else {
            // Replaces the values in the existing data set.
            bubbleDataSet.setValues(entriesnew);//更新数据
            bubbleData.notifyDataChanged();
        }

        // Redraws the chart child; notifyDataSetChanged below recalculates it for the new values.
        chartView.invalidate();//更新图
        // Recalculates the chart for the new values.
        chartView.notifyDataSetChanged();
        // When auto-select is off, the selection cleared above stays cleared until the user taps.
        if (autoSelectLast) {
            // The placeholder list is stored too when there is no data, so selectLastEntry then
            // finds nothing and clears the selection.
            recentEntries = entriesnew;
            // With a measured width, selection runs after the chart has handled the new data on
            // its message queue.
            if (getWidth() > 0) {
                postSelectUpdate();
            } else {
                // Before the view has a width, selection waits for the one-shot global layout
                // listener from initView.
                pendingSelect = true;
            }
        }
    }

    /**
     * Replaces any previous listener; passing null stops the callbacks.
     */
    public void setOnSelectChartListener(OnSelectChartListener2 listener) {
        selectListener = listener;
    }
}
