// Stand-in for MobSDK (not served): records the user's privacy-policy grant.
package com.mob

object MobSDK {
    @JvmStatic
    var isPolicyGranted = false
        private set

    @JvmStatic
    fun submitPolicyGrantResult(granted: Boolean) {
        isPolicyGranted = granted
    }
}
