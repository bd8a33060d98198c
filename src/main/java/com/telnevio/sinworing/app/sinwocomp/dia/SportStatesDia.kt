/*
 * Shows one modal dialog for the sport flow, with a different look for each state of the session:
 * ongoing, syncing, failed, no response and stopped. Each state setter logs the change, stores the
 * new SportState and passes string resources to bindDialogContent. That method fills the texts,
 * decides which buttons and the spinner are visible, then shows the dialog. Button taps call
 * okAction or cancelAction with the dialog itself, so callers can read sportState and the values
 * saved by setSportInfo. The show* and setOn* members are aliases for the same setters.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.view.setThrottledClick
import com.blankj.utilcode.util.ScreenUtils
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.DialogSportStatesBinding

class SportStatesDia(context: Context) : BaseDia<DialogSportStatesBinding>(context) {

    /**
     * This and the next two fields are written only by setSportInfo, so callbacks can read them
     * back from the dialog they receive.
     */
    var sportStartTime = 0L
        private set

    var sportType = 0
        private set

    var sportId = 0L
        private set

    private var logTag = "运动流程tag"

    /**
     * Stays Ongoing until a setter runs. It chooses the layout branch in bindDialogContent and the
     * early return in setSyncingState.
     */
    var sportState: SportState = SportState.Ongoing
        private set


    /**
     * Lazy, so the animation is loaded the first time Syncing is shown and the same instance is
     * reused after that.
     */
    private val rotatingAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.sport_rotating
        )
    }

    /**
     * Raw integer from setSportInfo. Nothing in this class ties it to sportState.
     */
    var sportStateCode = 1
        private set

    var okAction: ((dialog: SportStatesDia) -> Unit) = {

    }
        /**
         * The JVM name is changed so the generated setter does not clash with the explicit
         * setOkAction below, which has the same signature.
         */
        @JvmName("assignOkAction") set
    var cancelAction: ((dialog: SportStatesDia) -> Unit) = {

    }
        @JvmName("assignCancelAction") set

    fun setOkAction(value: (dialog: SportStatesDia) -> Unit) {
        okAction = value
    }

    fun setCancelAction(value: (dialog: SportStatesDia) -> Unit) {
        cancelAction = value
    }


    // 未传入文案的按钮会被隐藏；同步中只显示标题和旋转的加载图标
    private fun bindDialogContent(
        @StringRes titleRes: Int? = null,
        @StringRes contentRes: Int? = null,
        @StringRes okRes: Int? = null,
        @StringRes cancelRes: Int? = null
    ) {
        // A null title keeps whatever text the view already shows, because only non-null resources
        // are written.
        titleRes?.let {
            viewBind.tvTitle.text = context.getString(it)
        }

        contentRes?.let {
            viewBind.tvContent.text = context.getString(it)
        }


        // A button gets text only when its resource is given. When the resource is null the button
        // is hidden, so one-button states show only OK.
        okRes?.let {
            viewBind.tvOk.text = context.getString(it)
            viewBind.tvOk.setVisible() ?: viewBind.tvOk.setGone()
        } ?: viewBind.tvOk.setGone()

        cancelRes?.let {
            viewBind.tvCancel.text = context.getString(it)
            viewBind.tvCancel.setVisible() ?: viewBind.tvCancel.setGone()
        } ?: viewBind.tvCancel.setGone()

        // This runs after the button visibility is set. For Syncing, hiding rlBottom also hides
        // any buttons made visible above.
        when (sportState) {
            SportState.Syncing -> {
                viewBind.tvContent.setGone()
                viewBind.ivSyncing.setVisible()
                viewBind.ivSyncing.setAnimation(rotatingAnimation)
                viewBind.rlBottom.setGone()
            }
            else -> {
                viewBind.tvContent.setVisible()
                viewBind.ivSyncing.setGone()
                viewBind.ivSyncing.clearAnimation()
                viewBind.rlBottom.setVisible()
            }
        }

        // Each state setter both redraws and shows the dialog, so the caller does not call show()
        // separately.
        show()

    }

    fun setSyncFailState() {
        logInfo("弹窗设置为onSyncFailState", logTag)
        sportState = SportState.SyncFail
        bindDialogContent(
            R.string.sync_fail,
            R.string.dialog_sport_ring_sync_fail_content,
            okRes = R.string.retry,
            cancelRes = R.string.cancel
        )

    }

    fun setNoResponseState() {
        logInfo("弹窗设置为onNoResponseState", logTag)
        sportState = SportState.SportNoResponse
        bindDialogContent(
            R.string.sport_fail,
            R.string.dialog_sport_no_response_content,
            okRes = R.string.care_page_i_known
        )
    }

    /**
     * The dialog takes three quarters of the screen width. For example, 1080 px wide gives (1080 *
     * 0.75).toInt() = 810.
     */
    override fun getLayoutWidth(): Int =
        (ScreenUtils.getScreenWidth() * 0.75).toInt()

    override fun onPrepare() {
        super.onPrepare()
    }

    override fun onInitView() {
        //dialog不能被点击以外消失，返回键也不能
        setCancelable(false)
        // Together with setCancelable(false), neither the back key nor a touch outside closes the
        // dialog, so closing is left to the ok and cancel callbacks.
        setCanceledOnTouchOutside(false)

        // The dialog is passed to the callback so it can branch on sportState.
        viewBind.tvCancel.setThrottledClick(action = {
            cancelAction(this)
        })

        viewBind.tvOk.setThrottledClick(action = {
            okAction(this)
        })

    }


    fun setOngoingState() {
        logInfo("弹窗设置为onOngoingState", logTag)
        sportState = SportState.Ongoing

        bindDialogContent(
            R.string.dialog_sport_ring_ongoing_title,
            R.string.dialog_sport_ring_ongoing_content,

            okRes = R.string.continiu,
            cancelRes = R.string.stop
        )

    }

    // 正在同步，弹窗一直显示loading；已处于同步中则不重复设置
    fun setSyncingState() {
        logInfo("弹窗设置为onSyncingState  $sportState", logTag)
        // Repeated sync updates while the dialog is showing return here, so the animation is not
        // restarted and show() is not called again.
        if (sportState == SportState.Syncing && isShowing)
            return
        // The state is set before binding because bindDialogContent reads sportState to choose the
        // spinner layout.
        sportState = SportState.Syncing

        // Only a title is passed, so both buttons are hidden. The content view keeps its earlier
        // text but is hidden by the Syncing branch.
        bindDialogContent(R.string.sport_record_syncing)
    }

    fun setSportFailState() {
        logInfo("弹窗设置为onSportFailState", logTag)
        sportState = SportState.SportFail
        bindDialogContent(
            R.string.sport_fail,
            R.string.dialog_sport_fail_content,
            okRes = R.string.care_page_i_known
        )
    }

    fun setNotSyncedState() {
        logInfo("弹窗设置为onNotSyncedState", logTag)
        sportState = SportState.NotSynced
        bindDialogContent(
            R.string.dialog_sport_ring_not_synced_title,
            R.string.dialog_sport_ring_not_synced_content,
            okRes = R.string.sync_now,
        )
    }

    fun setInteractionNoResponseState() {
        logInfo("弹窗设置为onInteractionNoResponseState", logTag)
        sportState = SportState.InteractionNoResponse
        bindDialogContent(
            R.string.dialog_sport_break,
            R.string.dialog_sport_break_content,
            okRes = R.string.sport_quit,
            cancelRes = R.string.cancel,
        )
    }

    // 用户手动停止运动
    fun setUserStopState() {
        logInfo("弹窗设置为onUserStop", logTag)
        sportState = SportState.UserStopSport
        bindDialogContent(
            R.string.dialog_sport_break,
            R.string.sport_be_disconnect_user_abort,
            okRes = R.string.sport_quit,
            cancelRes = R.string.cancel,
        )
    }

    // 手环停止运动，询问是否同步数据。
    fun setRingStopState() {
        logInfo("弹窗设置为onRingStopState", logTag)
        sportState = SportState.RingStopSport
        bindDialogContent(
            R.string.sport_has_been_stop,
            R.string.sport_has_been_stop_dialog_content,
            okRes = R.string.sync_now,
        )
    }

    /**
     * The Int parameter named sportState goes to sportStateCode, not to the SportState property.
     * This method does not redraw or show the dialog.
     */
    fun setSportInfo(sportId: Long, sportState: Int, sportType: Int, startTime: Long) {
        this.sportId = sportId
        this.sportStateCode = sportState
        this.sportType = sportType
        this.sportStartTime = startTime
    }

    // The names the sport screens use for the states above.
    fun showNoResponse() = setNoResponseState()
    fun showOngoing() = setOngoingState()
    /**
     * Paused has no layout of its own and shows the ongoing texts and buttons.
     */
    fun showPaused() = setOngoingState()
    fun showStartFailed() = setSportFailState()
    fun showOperateFailed() = setSportFailState()
    fun showDisconnectedFinish() = setUserStopState()
    fun showUserStopState() = setUserStopState()
    fun showInteractionNoResponseState() = setInteractionNoResponseState()
    fun showDataProcessFailState() = setSyncFailState()

    /**
     * Alias setters with the same effect as setOkAction and setCancelAction.
     */
    fun setOnConfirm(value: (dialog: SportStatesDia) -> Unit) = setOkAction(value)
    fun setOnCancel(value: (dialog: SportStatesDia) -> Unit) = setCancelAction(value)
}
