// Stands in for the Health Connect client (androidx.health.connect.client, not served): this host
// has no Health Connect provider, so the SDK reports itself unavailable and no client is made.
package androidx.health.connect.client

import android.content.Context
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.time.TimeRangeFilter
import kotlin.reflect.KClass

interface HealthConnectClient {
    val permissionController: PermissionController

    suspend fun insertRecords(records: List<Record>)

    suspend fun deleteRecords(recordType: KClass<out Record>, timeRangeFilter: TimeRangeFilter)

    companion object {
        const val SDK_UNAVAILABLE = 1
        const val SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED = 2
        const val SDK_AVAILABLE = 3

        fun getSdkStatus(context: Context): Int = SDK_UNAVAILABLE

        fun getOrCreate(context: Context): HealthConnectClient =
            throw IllegalStateException("Health Connect is not available on this device")
    }
}
