/*
 * Logs completion, stores that a ring has been bound once, then calls bindDevice.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.base.LocalSave

internal fun BeConnectAc.registerBind() {
    "绑定完成".logInfo()
    LocalSave.onceBindRing = true
    bindDevice()
}
