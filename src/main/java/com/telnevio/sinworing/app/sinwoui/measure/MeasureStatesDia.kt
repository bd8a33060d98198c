/*
 * A non-cancellable dialog that walks a measurement flow through several states, each with its own
 * title, content and buttons. Each public show method logs, records a MeasureState, then calls
 * updateDialog, which applies the strings, shows or hides the two buttons and displays the dialog.
 * The OK and cancel buttons run caller-supplied callbacks that receive the dialog itself, so
 * callers can switch it to another state or close it. Callers can read the current state through
 * getState.
 */
package com.telnevio.sinworing.app.sinwoui.measure

import android.content.Context
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.view.setClick
import com.blankj.utilcode.util.ScreenUtils
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.DialogMeasureStatesBinding
import com.telnevio.sinworing.app.sinwocomp.dia.BaseDia

/**
 * 测量过程的通用弹窗
 */
class MeasureStatesDia(context: Context) : BaseDia<DialogMeasureStatesBinding>(context) {

    /**
     * 测量状态
     */
    private var state = MeasureState.Ongoing

    /**
     * 获取当前弹窗的状态
     */
    fun getState() = state

    /**
     * Loaded on first use only and reused for every render in the Syncing state.
     */
    private val rotatingAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.sport_rotating)
    }

    /**
     * 确定操作
     */
    private var okAction: (dia: MeasureStatesDia) -> Unit = {}

    /**
     * 取消操作
     */
    private var cancelAction: (dia: MeasureStatesDia) -> Unit = {}

    /**
     * Replaces the previous callback; the default does nothing, so a tap before a callback is set
     * has no effect.
     */
    fun setOkAction(value: (dia: MeasureStatesDia) -> Unit) {
        okAction = value
    }

    fun setCancelAction(value: (dia: MeasureStatesDia) -> Unit) {
        cancelAction = value
    }

    /**
     * A null title or content keeps whatever text is already shown, while a null OK or cancel id
     * hides that button. For example, showStartFailState passes three ids, so cancelRes is null
     * and tvCancel is gone.
     */
    private fun updateDialog(
        @StringRes titleRes: Int? = null, @StringRes contentRes: Int? = null,
        @StringRes okRes: Int? = null, @StringRes cancelRes: Int? = null
    ) {

        titleRes?.let { viewBind.tvTitle.text = context.getString(titleRes) }
        contentRes?.let { viewBind.tvContent.text = context.getString(contentRes) }

        okRes?.let {
            viewBind.tvOk.text = context.getString(okRes)
            viewBind.tvOk.setVisible()
        } ?: kotlin.run {
            viewBind.tvOk.setGone()
        }


        cancelRes?.let {
            viewBind.tvCancel.text = context.getString(cancelRes)
            viewBind.tvCancel.setVisible()
        } ?: kotlin.run {
            viewBind.tvCancel.setGone()
        }



        // Reads the state field, so callers must assign state before calling; Syncing swaps the
        // content text for a spinning icon and hides the whole bottom bar, leaving no button to
        // tap.
        if (state == MeasureState.Syncing) {
            viewBind.tvContent.setGone()

            viewBind.ivSyncing.setVisible()
            viewBind.ivSyncing.animation = rotatingAnimation

            viewBind.rlBottom.setGone()
        } else {
            viewBind.tvContent.setVisible()

            viewBind.ivSyncing.setGone()
            // Stops the rotation left over from an earlier Syncing render.
            viewBind.ivSyncing.clearAnimation()

            viewBind.rlBottom.setVisible()
        }

        // Every show method ends here, so setting a state also displays the dialog.
        this.show()
    }

    override fun onPrepare() {
        super.onPrepare()
    }

    override fun onInitView() {
        // Blocks the back key and outside taps, so the dialog is closed only through the button
        // callbacks.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)

        viewBind.tvCancel.setClick {
            cancelAction(this)
        }

        viewBind.tvOk.setClick {
            okAction(this)
        }

    }

    /**
     * Three quarters of the screen width, truncated; for a 1080 px wide screen this gives 810.
     */
    override fun getLayoutWidth() = (ScreenUtils.getScreenWidth() * 0.75).toInt()

    // 开始测量的反馈
    private var measureId : Long = 0
    private var measureStatus : Int = 1
    private var measureType : Int = 0
    private var measureStartTime : Long = 0

    // 用于Log调试
    private val measureTag = "连续测量过程tag"

    /**
     * Overwrites all four fields in one call; the measureState argument is stored in
     * measureStatus.
     */
    fun setMeasureInfo(measureId : Long, measureState : Int, measureType : Int, measureStartTime : Long){
        this.measureId = measureId
        this.measureStatus = measureState
        this.measureType = measureType
        this.measureStartTime = measureStartTime
    }


    /*********************************************************/
    // 各种弹窗

    // 测量启动失败的弹窗
    fun showStartFailState() {
        logInfo("弹窗设置为onStartFailState", measureTag)
        // Set before updateDialog because that method chooses its layout from state.
        state = MeasureState.StartFail
        updateDialog(R.string.dialog_measure_fail, R.string.dialog_measure_fail_content,
            R.string.care_page_i_known)
    }

    // 测量进行中的弹窗
    fun showOngoingState(){
        logInfo("弹窗设置为onOngoingState", measureTag)
        state = MeasureState.Ongoing
        // The only state here that shows both buttons with continue and stop labels.
        updateDialog(R.string.dialog_measure_ongoing_title, R.string.dialog_measure_ongoing_content, R.string.measure_continue, R.string.measure_stop)
    }

    // 测量中断画面:测量过程中的终端无响应问题
    fun showInteractionNoResponseState() {
        logInfo("弹窗设置为onInteractionNoResponseState", measureTag)
        state = MeasureState.InteractionNoResponse
        updateDialog(R.string.dialog_measure_break,
            R.string.dialog_measure_break_content,
            R.string.measure_stop, R.string.measure_return)
    }

    // 数据处理失败的弹窗
    fun showDataProcessFailState() {
        logInfo("弹窗设置为onSyncFailState", measureTag)
        state = MeasureState.DataProcessFail
        updateDialog(R.string.dialog_measure_data_process_fail,R.string.dialog_measure_data_process_fail_content, R.string.retry, R.string.cancel)
    }

    // 用户停止测量的弹窗
    fun showUserStopState() {
        logInfo("弹窗设置为onUserStop", measureTag)
        state = MeasureState.UserStop
        updateDialog(R.string.dialog_measure_stop_title, R.string.dialog_measure_stop_content, R.string.measure_stop, R.string.measure_return)
    }

    // 测量前无响应
    fun showNoResponseState(){
        logInfo("弹窗设置为onNoResponseState", measureTag)
        state = MeasureState.StartNoResponse
        updateDialog(R.string.dialog_measure_fail,R.string.dialog_measure_no_response_content, R.string.care_page_i_known)
    }

}
