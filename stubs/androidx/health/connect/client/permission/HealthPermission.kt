// Stands in for the Health Connect client (androidx.health.connect.client, not served): the names
// of the read permissions of record types.
package androidx.health.connect.client.permission

import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import kotlin.reflect.KClass

class HealthPermission private constructor() {
    companion object {
        fun getReadPermission(recordType: KClass<out Record>): String = when (recordType) {
            StepsRecord::class -> "android.permission.health.READ_STEPS"
            ActiveCaloriesBurnedRecord::class -> "android.permission.health.READ_ACTIVE_CALORIES_BURNED"
            else -> "android.permission.health.READ_" + recordType.simpleName.orEmpty()
        }
    }
}
