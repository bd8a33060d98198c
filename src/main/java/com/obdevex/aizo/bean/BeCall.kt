/*
 * Records a request's callback and timeout, its creation time, and the time it was marked sent.
 */
package com.obdevex.aizo.bean

import com.obdevex.aizo.commend.callback.OnBleRequrestCallback

class BeCall(val callback: OnBleRequrestCallback?, val timeOut: Int) {
    var sendPackage = false
        set(value) {
            field = value
            if (value) {
                sendPackageTime = System.currentTimeMillis()
            }
        }
    var sendPackageTime = -1L

    val createTime = System.currentTimeMillis()

    /**
     * Setting false through the setter leaves sendPackageTime at -1 until the request is first
     * marked sent.
     */
    init {
        sendPackage = false
        sendPackageTime = -1L
    }
}
