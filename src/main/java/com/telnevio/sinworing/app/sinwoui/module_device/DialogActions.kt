/*
 * Dialog callbacks for the device screen: one opens this app's system settings page, the other
 * does nothing.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import com.android.template.app.lib_base.ext.openSystemAppSettings
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

internal fun openAppSettings(fm: DeviceFm, dialog: CommonDialog) {
    openSystemAppSettings(fm.requireContext())
}

internal fun onDialogDismiss(dialog: CommonDialog) {

}
