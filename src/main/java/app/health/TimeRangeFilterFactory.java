/*
 * Returns a new LocalTimeRangeFilter.Builder on each call, so separate callers never share one
 * builder's settings.
 */
package app.health;

import android.health.connect.LocalTimeRangeFilter;

/**
 * factory for LocalTimeRangeFilter builder instances.
 */
public abstract class TimeRangeFilterFactory {

    public static LocalTimeRangeFilter.Builder createTimeRangeFilterBuilder() {
        return new LocalTimeRangeFilter.Builder();
    }
}
