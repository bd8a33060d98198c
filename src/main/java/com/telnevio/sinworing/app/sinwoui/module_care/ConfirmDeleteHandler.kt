/*
 * Runs when a CommonDialog confirms a delete: reads the bean from a shared Ref, then collects the
 * view model's connect flow on the main thread within the fragment lifecycle, and acts on each
 * Boolean it emits.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brinobex.product.ext.collectMain
import com.telnevio.sinworing.app.bean.care.CareBaseBean
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Sends the delete request for the item; on success removes it from the list, otherwise shows the disconnect dialog.
internal class ConfirmDeleteHandler(
    private val beanRef: Ref.ObjectRef<CareBaseBean?>,
    private val fm: CarePageFm,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val idRef: Ref.ObjectRef<Any?>,
) : (CommonDialog) -> Unit {

    override fun invoke(it: CommonDialog) {
        // If the Ref holds null at confirm time, nothing runs, not even the loading dialog.
        beanRef.element?.also { bean ->
            fm.showActivityLoadDialog()
            fm.launchOnLifecycle {
                // The loading dialog is hidden on every emitted value, before the true or false
                // branch runs.
                fm.viewModel.connect(2,
                    CareHelper.connect(bean)).collectMain(fm, FlowCollector<Boolean> { v ->
                    fm.hideActivityLoadDialog()
                    if (v) {
                        // First removes the adapter row at the position fixed when the handler was
                        // built, then deletes by whatever idRef holds now, then refreshes the
                        // fragment.
                        Success(adapter.removeAt(position).also { fm.viewModel.delete(idRef.element) }.also { fm.updateAfterDel() })
                    } else {
                        OtherWise
                    }.also {
                        when (it) {
                            is Success -> it.data
                            // Only false has a visible effect here, because the Success branch
                            // merely evaluates its data.
                            OtherWise -> fm.requireContext().buildBeDisconnectDialog().show()
                        }
                    }
                })
            }
        }
    }
}
