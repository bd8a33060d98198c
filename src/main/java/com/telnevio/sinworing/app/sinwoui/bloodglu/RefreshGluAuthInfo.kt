/*
 * Suspendable wrapper handing the glucose authorization refresh straight to The3rdAuthUtil.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.telnevio.sinworing.app.util.The3rdAuthUtil

/**
 * <pre>
 *     desc   : 刷新权限信息
 * </pre>
 */
suspend fun refreshGluAuthInfo() {
    The3rdAuthUtil.updateGluAuthInfo()
}
