// Stands in for the Health Connect client (androidx.health.connect.client, not served): the
// permission side; its request contract asks the Health Connect app and reads back the grants.
package androidx.health.connect.client

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

interface PermissionController {
    suspend fun getGrantedPermissions(): Set<String>

    suspend fun revokeAllPermissions()

    companion object {
        private const val ACTION = "androidx.health.ACTION_REQUEST_PERMISSIONS"
        private const val EXTRA = "androidx.health.connect.client.EXTRA_PERMISSIONS"

        fun createRequestPermissionResultContract(): ActivityResultContract<Set<String>, Set<String>> =
            object : ActivityResultContract<Set<String>, Set<String>>() {
                override fun createIntent(context: Context, input: Set<String>) =
                    Intent(ACTION).putExtra(EXTRA, input.toTypedArray())

                override fun parseResult(resultCode: Int, intent: Intent?): Set<String> =
                    intent?.getStringArrayExtra(EXTRA)?.toSet() ?: emptySet()
            }
    }
}
