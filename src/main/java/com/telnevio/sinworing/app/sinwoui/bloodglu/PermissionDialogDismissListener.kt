/*
 * Dialog button callback that dismisses the dialog given to its constructor, not the CommonDialog
 * passed to invoke.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

/**
 * 确认dialog
 */
private class PermissionDialogDismissListener(
    private val dialog: CommonDialog
) : Function1<CommonDialog, Unit> {
    override fun invoke(it: CommonDialog) {
        dialog.dismiss()
    }
}
