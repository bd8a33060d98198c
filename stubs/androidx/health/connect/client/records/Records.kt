// Stands in for the Health Connect client (androidx.health.connect.client, not served): the record
// types the app writes, holding their values.
package androidx.health.connect.client.records

import androidx.health.connect.client.units.Energy
import java.time.Instant
import java.time.ZoneOffset

interface Record

class StepsRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val count: Long
) : Record

class ActiveCaloriesBurnedRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val energy: Energy
) : Record
