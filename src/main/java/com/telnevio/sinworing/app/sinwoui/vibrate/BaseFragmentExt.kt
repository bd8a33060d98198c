/*
 * Base fragment that opens a screen for a result and passes a chosen vibration time back to
 * subclasses. onCreate registers the launcher. Subclasses launch through resultLauncher and
 * override onVibrateTimeSelected to receive the parcel stored under "event".
 */
package com.telnevio.sinworing.app.sinwoui.vibrate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.bean.warn.eszVibrateTimeBean

/**
 * Fragment 基类扩展，支持震动时间选择回调
 */
abstract class BaseFragmentExt<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {

    /**
     * Null until onCreate has run, and only this class can assign it, so nothing should launch
     * through it earlier.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
        private set
    var requestCode: Int = -1
    var eventTag : String = ""

    /**
     * 处理返回结果：RESULT_OK 时取出 "event" 数据并回调给子类
     */
    private fun handleVibrateResult(result: ActivityResult) {
        // Cancelled and other non-OK results are dropped without calling the callback.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // The callback receives null when the result has no Intent or no "event" extra.
            onVibrateTimeSelected(intent?.getParcelableExtra("event"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration stays in onCreate because registerForActivityResult must be called before
        // the fragment is started.
        super.onCreate(savedInstanceState)
        // 注册回调
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleVibrateResult(result)
        }
    }

    /**
     * 震动时间选择回调，子类应覆写此方法处理选中的时间段
     *
     * @param info 选中的震动时间段信息对象
     */
    open fun onVibrateTimeSelected(info: eszVibrateTimeBean?) {
        // 默认空实现，由具体控制类覆写
    }
}
