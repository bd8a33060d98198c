/*
 * Activity with no title bar that shows a centered list dialog of care items whenever it resumes,
 * and fills it from CareHelper.medicineEvent updates. Confirming the dialog sends a read notice
 * for careId 0 on a background dispatcher while a loading indicator is shown, then dismisses and
 * clears the dialog and finishes the activity.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Bundle
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcCareDiaBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonRvDialogCenterStyle

class CareDiaAc : BaseActivity<BaseViewModel, AcCareDiaBinding>() {

    /**
     * Built on first access from either the observer or showDialog, so both use one dialog
     * instance for the activity's lifetime.
     */
    val dia by lazy {
        CommonRvDialogCenterStyle(this).apply {
            this.setConfirmCallback {
                launchLifecycle {
                    showLoadDialog()
                    "发送提醒已读通知报文：careId=0".logDebug()
                    runOnDefault {
                        BeCareHelper.sendReadNotice(0)
                    }.await()
                    hideLoadDialog()
                }
                this.dismiss()
                this.clearData()
                this@CareDiaAc.finish()
            }
        }
    }

    override fun hasTitleBar() = false

    override fun onInit(savedInstanceState: Bundle?) {
        "-------->CareDiaAc initView".logDebug()
    }

    override fun initObserver() {
        CareHelper.medicineEvent.observe(this) { care ->
            "------------->initObserver".logDebug()
            // A null event value throws here; each non-null emission is merged into the list and
            // the bell animation stops.
            dia.addDistinctItems(care!!)
            dia.stopIconAnimation()
        }
    }

    override fun onResume() {
        super.onResume()

        "-------->CareDiaAc onResume".logDebug()
        showDialog()
    }

    fun showDialog() {
        // Guard keeps repeated onResume calls from showing the already visible dialog again.
        if (dia.isShowing) {
          "对话框已经展示。不再展示".logDebug()
        } else {
            dia.setButtonText(getString2(R.string.finish_schedule_event))
            dia.setIconAnimation(R.raw.ring_bell)
            // Outside touches do not close the dialog, so the confirm button is how the user
            // leaves it.
            dia.setCanceledOnTouchOutside(false)
            dia.show()
            "---------->对话框展示".logDebug()
        }
    }
}
