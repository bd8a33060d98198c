/*
 * Logs the new care user's id, sets the contract's ca id to -1 with the reminder bean's par item,
 * then launches reminderLauncher with 1.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.logVerbose

internal fun onNewCareUserCreated(ac: CareRelativesEditAc) {
    ("新建人id:" + ac.careUserId).logVerbose(null)
    ac.contract.setCaId(-1)
    ac.contract.setItem(ac.reminderBean?.par)
    ac.reminderLauncher.launch(1)
}
