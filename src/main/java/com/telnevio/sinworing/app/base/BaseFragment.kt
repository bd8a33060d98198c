/*
 * Gives fragments a device-connection guard that explains with a dialog why an action cannot
 * proceed. It also forwards loading-dialog calls to the host activity, but only when that host
 * extends BaseActivity.
 */
package com.telnevio.sinworing.app.base

import androidx.viewbinding.ViewBinding
import com.android.template.app.lib_mvvm.base.fragment.BaseVBFragment
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.buildNoDeviceDialog

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVBFragment<VM, VB>() {

    /**
     * Built lazily because requireActivity throws until the fragment is attached. Each dialog is
     * then built once and reused on later checks.
     */
    private val noDeivceDia: CommonDialog by lazy {
        requireActivity().buildNoDeviceDialog()
    }

    private val beDisconnectDia: CommonDialog by lazy {
        requireActivity().buildBeDisconnectDialog()
    }

    /**
     * A missing saved MAC is checked first, so with no paired device the user sees the no-device
     * dialog rather than the disconnect one. Returns true only when both checks pass.
     */
    fun checkDeviceConnected(): Boolean {
        return when {
            !hasDeviceMac() -> {
                noDeivceDia.show()
                false
            }
            !BtHelper.instance.isConnected -> {
                beDisconnectDia.show()
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Evaluates to null and does nothing when the host activity is not a BaseActivity.
     */
    fun showActivityLoadDialog() =
        (requireActivity() as? BaseActivity<*, *>)?.showLoadDialog()

    fun hideActivityLoadDialog() =
        (requireActivity() as? BaseActivity<*, *>)?.hideLoadDialog()
}
