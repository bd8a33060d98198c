/*
 * Acts as the photo dialog's click action, taking the dialog as its argument. It requests the
 * CAMERA permission for the activity and passes the outcome to
 * CareRelativesEditAcPhotoPermissionCallback, which prepares the capture file.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.hjq.permissions.XXPermissions
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

class CareRelativesEditAcPhotoDialogListener(private val ac: CareRelativesEditAc) : Function1<CommonDialog, Unit> {

    override fun invoke(it: CommonDialog) {
        XXPermissions.with(ac)
            .permission("android.permission.CAMERA")
            .request(CareRelativesEditAcPhotoPermissionCallback(ac))
    }
}
