/*
 * Invocation calls The3rdAuthUtil.syncAuthStateToRing with the device MAC that getDeviceMac
 * returns at that moment.
 */
package com.telnevio.sinworing.app.sinwoui.main

import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.util.The3rdAuthUtil

class RingAuthSync {

    suspend operator fun invoke() {
        /**
         * 同步三方登录的认证状态到设备端
         */
        The3rdAuthUtil.syncAuthStateToRing(getDeviceMac())
    }
}
