// Stands in for the Health Connect client (androidx.health.connect.client, not served): a time range.
package androidx.health.connect.client.time

import java.time.Instant

class TimeRangeFilter private constructor(val startTime: Instant, val endTime: Instant) {
    companion object {
        fun between(startTime: Instant, endTime: Instant) = TimeRangeFilter(startTime, endTime)
    }
}
