/*
 * The wheel's state is currentPosition plus scrollOffset, the pixel shift of the wheel from rest.
 * Drags feed scrollBy directly. On release a Scroller fling starts from 0, and computeScroll feeds
 * its per-frame differences into the same scrollBy, which moves the selection one row each time
 * the shift passes half a row. When the fling ends, settle zeroes the shift and notifies the
 * listener. onDraw paints the rows around currentPosition, moved by scrollOffset, growing and
 * darkening toward the centre.
 */
package com.selravan.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: the centre row is the selected one, dragging or flinging scrolls the
 * wheel, and it settles on the nearest row, telling the OnWheelChangeListener. With wheelCyclic
 * the first item follows the last.
 */
public class WheelPicker<T> extends View {

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    private List<T> dataList = new ArrayList<>();
    /**
     * Index of the row drawn at the centre. setDataList pulls it back to the last index when the
     * list shrinks below it.
     */
    private int currentPosition;
    private int halfVisibleItemCount;
    private int itemHeightSpace;
    private boolean cyclic;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    private int itemTextColor;
    private int selectedTextColor;
    private float itemTextSize;
    private float selectedTextSize;
    private final Scroller scroller;
    private OnWheelChangeListener<T> listener;
    /**
     * Pixel shift of the wheel from rest, where positive moves the rows down. scrollBy keeps it
     * within half a row either way.
     */
    private float scrollOffset;
    private float lastY;
    private android.view.VelocityTracker tracker;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixels per sp, so the default sizes follow the user's font scale.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        halfVisibleItemCount = a.getInt(R.styleable.WheelPicker_halfVisibleItemCount, 2);
        itemTextColor = a.getColor(R.styleable.WheelPicker_itemTextColor, Color.GRAY);
        selectedTextColor = a.getColor(R.styleable.WheelPicker_selectedTextColor, Color.BLACK);
        itemTextSize = a.getDimension(R.styleable.WheelPicker_itemTextSize, 16 * sp);
        selectedTextSize = a.getDimension(R.styleable.WheelPicker_selectedTextSize, 20 * sp);
        itemHeightSpace = a.getDimensionPixelSize(R.styleable.WheelPicker_itemHeightSpace, (int) (12 * sp));
        cyclic = a.getBoolean(R.styleable.WheelPicker_wheelCyclic, false);
        currentPosition = a.getInt(R.styleable.WheelPicker_currentItemPosition, 0);
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        // Copies the list, so later changes to the caller's list do not reach the wheel; null
        // becomes an empty list.
        this.dataList = dataList == null ? new ArrayList<>() : new ArrayList<>(dataList);
        // For example, position 7 with a 5-item list becomes 4, and an empty list gives 0.
        if (currentPosition >= this.dataList.size()) currentPosition = Math.max(0, this.dataList.size() - 1);
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Selects [position] at once, without telling the listener. */
    public void setCurrentPosition(int position) {
        if (dataList.isEmpty()) {
            // With no data only negative values are corrected; setDataList clamps the position
            // later.
            currentPosition = Math.max(0, position);
            return;
        }
        currentPosition = Math.max(0, Math.min(position, dataList.size() - 1));
        scrollOffset = 0;
        scroller.forceFinished(true);
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Row pitch: the line height at the larger text size plus itemHeightSpace, so each row fits
     * the enlarged centre text. It leaves that size set on paint, and onDraw sets the size again
     * for each row.
     */
    private int itemHeight() {
        paint.setTextSize(Math.max(itemTextSize, selectedTextSize));
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) (fm.bottom - fm.top) + itemHeightSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fits 2 * halfVisibleItemCount + 1 rows, e.g. 5 with the default of 2; resolveSize lets
        // an exact or smaller parent limit win.
        int height = itemHeight() * (halfVisibleItemCount * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /** Index of the item [steps] rows from the current one, or -1 when there is none. */
    private int indexAt(int steps) {
        int size = dataList.size();
        int index = currentPosition + steps;
        // The double modulo wraps negatives too. For example, size 5, current 0 and steps -1 give
        // -1, then (-1 % 5 + 5) % 5 = 4.
        if (cyclic && size > 0) return ((index % size) + size) % size;
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) return;
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // One extra row is drawn on each side, so rows sliding in during a scroll are already
        // drawn.
        for (int i = -halfVisibleItemCount - 1; i <= halfVisibleItemCount + 1; i++) {
            int index = indexAt(i);
            if (index < 0) continue;
            float y = centerY + i * itemHeight + scrollOffset;
            // The distance is 0 at the centre and 1 at a full row away or more. Text size moves
            // from selectedTextSize to itemTextSize along it, and the colour switches at half a
            // row.
            float distance = Math.min(1f, Math.abs(y - centerY) / itemHeight);
            paint.setTextSize(selectedTextSize + (itemTextSize - selectedTextSize) * distance);
            paint.setColor(distance < 0.5f ? selectedTextColor : itemTextColor);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(String.valueOf(dataList.get(index)), x, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) return super.onTouchEvent(event);
        // The tracker lives from the first event to the release, where it is recycled.
        if (tracker == null) tracker = android.view.VelocityTracker.obtain();
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching down stops a running fling, which then does not settle, and keeps the
                // parent from taking over the drag.
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                int velocity = (int) tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                // Fling travel is capped at one full list length either way. The fling starts at
                // 0, so lastScrollerY is reset to 0 as well.
                scroller.fling(0, 0, 0, velocity, 0, 0, -itemHeight() * dataList.size(), itemHeight() * dataList.size());
                lastScrollerY = 0;
                postInvalidateOnAnimation();
                // Settles now if the scroller already reports finished; otherwise computeScroll
                // settles when the fling reaches its end.
                if (scroller.isFinished()) settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int lastScrollerY;

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Feeds only the change since the previous frame, because scrollBy works on deltas.
            scrollBy(scroller.getCurrY() - lastScrollerY);
            lastScrollerY = scroller.getCurrY();
            postInvalidateOnAnimation();
            if (scroller.isFinished()) settle();
        }
    }

    /** Moves the wheel by [dy] pixels, stepping the current item each full row. */
    private void scrollBy(float dy) {
        int itemHeight = itemHeight();
        scrollOffset += dy;
        // For example, with row height 60 and offset 0, a drag of +100 passes 30, so the previous
        // item is taken and 40 is left. That passes 30 again, leaving -20 two items earlier. With
        // no neighbour, the shift stops at half a row.
        while (scrollOffset > itemHeight / 2f) {
            if (indexAt(-1) < 0) {
                scrollOffset = Math.min(scrollOffset, itemHeight / 2f);
                break;
            }
            currentPosition = indexAt(-1);
            scrollOffset -= itemHeight;
        }
        while (scrollOffset < -itemHeight / 2f) {
            if (indexAt(1) < 0) {
                scrollOffset = Math.max(scrollOffset, -itemHeight / 2f);
                break;
            }
            currentPosition = indexAt(1);
            scrollOffset += itemHeight;
        }
        invalidate();
    }

    /** Snaps to the nearest row and tells the listener about the item selected there. */
    private void settle() {
        scrollOffset = 0;
        invalidate();
        // Runs even when the selection did not change, so the listener may hear the same item
        // again.
        if (listener != null && currentPosition < dataList.size()) {
            listener.onWheelSelected(dataList.get(currentPosition), currentPosition);
        }
    }
}
