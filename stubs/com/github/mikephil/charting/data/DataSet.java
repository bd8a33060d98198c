// Stand-in for MPAndroidChart's DataSet (not served): a labelled list of entries (sorted by x) with
// its colours and value style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    public enum Rounding { UP, DOWN, CLOSEST }

    protected List<T> mValues;
    protected float mYMax = -Float.MAX_VALUE, mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE, mXMin = Float.MAX_VALUE;
    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    private String mLabel;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected ValueFormatter mValueFormatter;
    protected float mValueTextSize = 17f;
    protected boolean mDrawValues = true;
    protected boolean mVisible = true;
    protected boolean mDrawIcons = true;

    public DataSet(List<T> values, String label) {
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
        mLabel = label;
        mValues = values == null ? new ArrayList<>() : values;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mValues) calcMinMax(e);
    }

    protected void calcMinMax(T e) {
        if (e == null) return;
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        calcMinMaxY(e);
    }

    protected void calcMinMaxY(T e) {
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    @Override
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override public int getEntryCount() { return mValues.size(); }
    public List<T> getValues() { return mValues; }
    public List<T> getEntries() { return mValues; }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<>() : values;
        notifyDataSetChanged();
    }

    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }

    @Override
    public boolean addEntry(T e) {
        if (e == null) return false;
        calcMinMax(e);
        return mValues.add(e);
    }

    public boolean removeFirst() {
        if (mValues.isEmpty()) return false;
        mValues.remove(0);
        calcMinMax();
        return true;
    }

    @Override
    public void clear() {
        mValues.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean contains(T entry) {
        return mValues.contains(entry);
    }

    @Override public T getEntryForIndex(int index) { return mValues.get(index); }

    @Override
    public int getEntryIndex(T e) {
        return mValues.indexOf(e);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        return index > -1 ? mValues.get(index) : null;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    /** Index of the entry whose x is nearest to xValue (entries sorted by x); among equal x, the
     * one nearest to closestToY unless that is NaN. */
    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        if (mValues.isEmpty()) return -1;
        int low = 0, high = mValues.size() - 1, closest = high;
        while (low < high) {
            int m = (low + high) / 2;
            float d1 = mValues.get(m).getX() - xValue, d2 = mValues.get(m + 1).getX() - xValue;
            float ad1 = Math.abs(d1), ad2 = Math.abs(d2);
            if (ad2 < ad1) low = m + 1;
            else if (ad1 < ad2) high = m;
            else if (d1 >= 0.0) high = m;
            else if (d1 < 0.0) low = m + 1;
            closest = high;
        }
        float closestX = mValues.get(closest).getX();
        if (rounding == Rounding.UP && closestX < xValue && closest < mValues.size() - 1) closest++;
        else if (rounding == Rounding.DOWN && closestX > xValue && closest > 0) closest--;
        if (!Float.isNaN(closestToY)) {
            while (closest > 0 && mValues.get(closest - 1).getX() == closestX) closest--;
            float closestYValue = mValues.get(closest).getY();
            int closestYIndex = closest;
            while (++closest < mValues.size()) {
                Entry value = mValues.get(closest);
                if (value.getX() != closestX) break;
                if (Math.abs(value.getY() - closestToY) <= Math.abs(closestYValue - closestToY)) {
                    closestYValue = closestToY;
                    closestYIndex = closest;
                }
            }
            closest = closestYIndex;
        }
        return closest;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> entries = new ArrayList<>();
        for (T e : mValues) if (e.getX() == xValue) entries.add(e);
        return entries;
    }

    @Override public String getLabel() { return mLabel; }
    @Override public void setLabel(String label) { mLabel = label; }
    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    @Override public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }

    @Override public List<Integer> getColors() { return mColors; }
    @Override public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) mColors.add(c);
    }

    public void setColor(int color) {
        // MPAndroidChart clears and refills the current colour list in place, so a list given
        // earlier to setColors(List) changes too; this stub swaps in a new list and leaves that
        // one alone.
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    @Override public boolean isHighlightEnabled() { return mHighlightEnabled; }
    @Override public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
    /**
     * MPAndroidChart ignores null here and keeps the current formatter; this stub stores null, so
     * getValueFormatter then gives ValueFormatter.DEFAULT.
     */
    @Override public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }

    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter == null ? ValueFormatter.DEFAULT : mValueFormatter;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueColors.clear();
        mValueColors.add(color);
    }

    public int getValueTextColor() { return mValueColors.get(0); }
    @Override public int getValueTextColor(int index) { return mValueColors.get(index % mValueColors.size()); }
    /**
     * MPAndroidChart converts the size from dp to pixels; this stub stores it as given.
     */
    @Override public void setValueTextSize(float size) { mValueTextSize = size; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    @Override public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
    @Override public boolean isDrawIconsEnabled() { return mDrawIcons; }
    @Override public void setVisible(boolean visible) { mVisible = visible; }
    @Override public boolean isVisible() { return mVisible; }
}
