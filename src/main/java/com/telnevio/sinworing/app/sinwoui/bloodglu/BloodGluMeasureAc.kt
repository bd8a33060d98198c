/*
 * Drives a ring-based blood glucose measurement screen through its steps. The user first completes
 * a profile (gender, family diabetes history, birth date, height, weight) in picker dialogs, then
 * answers whether they have fasted 8 hours, then measures while a six-minute progress animation
 * runs, and finally the collected data is processed and saved. The UiStep passed to updateStep
 * decides which panel is visible and what the measure button and progress view show. flowState is
 * shared by the back handler, the measure button and the processing code, and decides whether a
 * tap cancels, exits or starts a measurement. When the animation reaches 100, process() uploads
 * through the view model, saves the result and opens BloodGluMeasureResultAc; failures lead either
 * to a retry dialog or, when processError is set, to the failure panel.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.runOnIO
import com.android.template.app.lib_base.ext.view.click
import com.android.template.app.lib_base.ext.view.visibleIf
import com.blankj.utilcode.util.ToastUtils
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.color
import com.brinobex.product.ext.launchIoLifecycle
import com.brinobex.product.ext.launchMainLifecycle
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.text
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin
import com.telnevio.sinworing.app.databinding.AcBloodGluMeasureBinding
import com.telnevio.sinworing.app.sinwocomp.dia.BirthDateDia
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.DiabetesDia
import com.telnevio.sinworing.app.sinwocomp.dia.GenderDia
import com.telnevio.sinworing.app.sinwocomp.dia.HeightDia
import com.telnevio.sinworing.app.sinwocomp.dia.StatusDia
import com.telnevio.sinworing.app.sinwocomp.dia.WeightDia
import com.telnevio.sinworing.app.sinwoext.isInfoComplete
import com.telnevio.sinworing.app.sinwoext.sameAs
import com.telnevio.sinworing.app.sinwoext.toEndOfMonth
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil
import com.telnevio.sinworing.app.util.socket.NoneAccessException
import com.telnevio.sinworing.app.util.timer.launchGlobal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view model and binding types are fixed by BaseActivity's type arguments; listener classes
 * such as CancelConfirmListener and InitObserverCoroutine are handed this activity.
 */
class BloodGluMeasureAc : BaseActivity<BloodGluViewModel, AcBloodGluMeasureBinding>()  {
    //测量按钮状态：1 测量中，2 点击后退出页面，3 处理异常
    internal var flowState = 0

    //为 true 时处理失败直接显示失败页面
    internal var processError = false

    //是否是两小时饭后
    private var within2HrsMeal: Boolean? = null

    //测量开始时间
    internal var measureStartTime: Long = 0

    //是否禁食8h
    private var isFasting8h: Boolean? = null

    /**
     * Enabled from creation, so every back gesture is routed through flowState: while measuring
     * (state 1) it asks for confirmation through cancelDia instead of leaving, and in any other
     * state it closes the screen.
     */
    private val onBackCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (flowState == 1) {
                cancelDia.show()
            } else {
                finish()
            }
        }
    }

    /**
     * Read once when the activity is constructed and replaced whenever gluInfoRefresh fires; the
     * picker dialogs are seeded from it and refreshInfoViews renders it.
     */
    internal var localInfo: SinwoLocalInfosin = LoginManager.getGluUserInfo()
    /**
     * Units start from the stored app settings; checkInfoToUpdate writes them back to LocalData
     * only when they differ.
     */
    internal var heightUnit = LocalData.lengthUnit
    internal var weightUnit = LocalData.weightUnit


    override fun initObserver() {

        // Each refresh rereads the stored profile and redraws the rows on the main thread, which
        // also re-evaluates whether btnNext is enabled.
        LiveDataConstants.gluInfoRefresh.observe(this) { _ ->
            lifecycleScope.launch(Dispatchers.Main) {
                localInfo = LoginManager.getGluUserInfo()
                refreshInfoViews()
            }
        }
        // The ring's end of the PPG stream completes the progress and starts the processing.
        LiveDataConstants.alarmData.observe(this) { lifecycleScope.launch { InitObserverCoroutine(this@BloodGluMeasureAc).run() } }
    }

    /**
     * Keeps the percentage label and the bar in step; called for every animator frame, so the
     * value is always 0 to 100.
     */
    internal fun updateProgress(progress: Int) {
        binding.bloodGluProgressView.tvProgress.setDescText(progress.toString()).setDesc("%").refresh()
        binding.bloodGluProgressView.progress.progress = progress
    }


    /**
     * 进度条
     */
    internal val animator by lazy {
        // Runs 0 to 100 over 360000 ms with a linear interpolator, so each percent takes about 3.6
        // s and the full run lasts six minutes.
        ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                updateProgress(progress)
                // The int evaluator truncates, so 100 is only produced on the final frame and
                // process() fires once per completed run; cancel() from stopAnimator or onDestroy
                // ends the run before that frame.
                if (progress == 100) {
                    process()
                }
            }
            interpolator = LinearInterpolator()
            duration = 360000L
        }
    }

    //取消测量弹窗
    private val cancelDia by lazy {
        // Shown only through the back handler or the measure button while measuring; the confirm
        // action is handled by CancelConfirmListener.
        CommonDialog(this).apply {
            setCancelResId(R.string.continiu)
            setOkResId(R.string.determine)
            setTitleResId(R.string.measure_cancle)
            setContentResId(R.string.measure_bo_cancle_text)
            setGravity2(3)
            setOkAction(CancelConfirmListener(this@BloodGluMeasureAc))
        }
    }

    // 检测未完成弹窗
    private val retryDia by lazy {
        // Shown by processException when processError is false; its text is swapped between the
        // retry and not-authorized messages before each show, OK goes to RetryConfirmAction and
        // cancel to ExitConfirmAction.
        CommonDialog(this).apply {
            setCancelResId(R.string.cancel)
            setOkResId(R.string.retry)
            setTitleResId(R.string.tips_dialog)
            setContentResId(R.string.dialog_blood_glu_retry)
            setGravity2(17)
            setOkAction(RetryConfirmAction(this@BloodGluMeasureAc))
            setCancelAction(ExitConfirmAction(this@BloodGluMeasureAc))
        }
    }

    //无权限弹窗
    internal val noGlupermissonDia by lazy {
        // Has a single acknowledge button, which only dismisses it.
        CommonDialog(this).apply {
            setContentResId(R.string.ring_mac_no_permission_dia_desc)
            setOkResId(R.string.understood)
            hideCancelButton()
            setOkAction {
                dismiss()
            }
        }
    }

    /**
     * Each picker dialog is built on first use and reports the choice through a listener object
     * bound to this activity; the click handlers below seed each dialog from localInfo before
     * showing it.
     */
    private val genderDia by lazy {
        GenderDia(this).apply {
            setGenderCallback(GenderSelectedListener(this@BloodGluMeasureAc))
        }
    }

    private val birthDia by lazy {
        BirthDateDia(this).apply {
            setBirthCallback(BirthdayPickedListener(this@BloodGluMeasureAc))
        }
    }

    private val heightDia by lazy {
        HeightDia(this).apply {
            setHeightCallback(HeightSelectedListener(this@BloodGluMeasureAc))
        }
    }


    private val weightDia by lazy {
        WeightDia(this).apply {
            setConfirmListener(WeightConfirmAction(this@BloodGluMeasureAc))
        }
    }

    private val diabetesDia by lazy {
        DiabetesDia(this).apply {
            setListener(DiabetesSelectedListener(this@BloodGluMeasureAc))
        }
    }

    /**
     * Not cancelable, so the user cannot dismiss it while the upload runs; it is closed by the
     * PROCESS_SUCCESS or PROCESS_FAIL steps or after a successful save.
     */
    private val gluProcessingDia by lazy {
        StatusDia(this).apply {
            setCancelable(false)
            updateTitle(getString(R.string.blood_glu_processing))
        }
    }

    override fun onBindViewClick() {
        binding.itemGender.click {
            genderDia.setGenderSelected(localInfo.gender)
            genderDia.show()
        }
        binding.itemFamilyDiabetesHis.click {
            diabetesDia.setSelected(localInfo.familyDiabetesHis)
            diabetesDia.show()
        }
        binding.itemBirth.click {
            // With no saved birthday the picker opens at the end of the current month minus
            // defaultBirthDays days; one day is 24*60*60*1000 = 86,400,000 ms, so for example 365
            // days moves back 31,536,000,000 ms.
            birthDia.setBirthday(if (localInfo.birthday.isEmpty()) {
                System.currentTimeMillis().toEndOfMonth() - (AppConstants.defaultBirthDays * (24 * 60 * 60 * 1000L))
            } else {
                TimeUtil.parseDashDate(localInfo.birthday)
            })
            birthDia.show()
        }
        binding.itemHeight.click {
            // Zero or a negative height means unset, so the default is offered; the dialog also
            // gets the current unit to display the value in.
            heightDia.selectOption(if (localInfo.height > 0) localInfo.height else AppConstants.defaultHeight)
            heightDia.setUnit(heightUnit)
            heightDia.show()
        }
        binding.itemWeight.click {
            // Same rule for weight: values at or below 0f count as unset.
            weightDia.setWeight(if (localInfo.weight > 0f) localInfo.weight else AppConstants.defaultWeight)
            weightDia.setUnitType(weightUnit)
            weightDia.show()
        }
        // The move past the profile step is handled by loginFlow, started in a coroutine through
        // launchGlobal.
        binding.btnNext.click {
            launchGlobal {
                loginFlow()
            }
        }
        // Answering yes puts the screen in ready state 0, so the measure button starts a
        // measurement, and clears any earlier meal answer back to null.
        binding.tvOneMeasureOne.click {
            isFasting8h = true
            flowState = 0
            resetMealChoice()
            binding.tvOneMeasureOne.setRvBackgroundColor(R.color.color_blood_glu_yes.color())
            binding.tvOneMeasureTwo.setRvBackgroundColor(R.color.color_blood_glu_no.color())
            binding.tvMeasureTip.setGone()
            refreshMeasureButton()
        }
        // Answering no sets state 2: the measure button becomes a back-to-home action that
        // finishes the screen, and the tip tells the user fasting is required.
        binding.tvOneMeasureTwo.click {
            isFasting8h = false
            flowState = 2
            binding.tvOneMeasureOne.setRvBackgroundColor(R.color.color_blood_glu_no.color())
            binding.tvOneMeasureTwo.setRvBackgroundColor(R.color.color_blood_glu_yes.color())
            binding.tvMeasureTip.setVisible()
            binding.tvMeasureTip.text = getString(R.string.blood_glu_measure_must_fasting)
            refreshMeasureButton()
        }
        // Branches on flowState: 1 asks to cancel, 2 leaves, and 0 or 3 (after a processing error)
        // starts a fresh measurement behind the load dialog.
        binding.btnMeasure.click {
            when (flowState) {
                1 -> {
                    showCancelDialog()
                }
                2 -> {
                    finish()
                }
                else -> {
                    showLoadDialog()
                    startMeasure()
                }
            }
        }
        // Reprocesses the already collected data without remeasuring: measureStartTime is kept,
        // and clearing processError means a second failure shows the retry dialog again instead of
        // the failure panel.
        binding.btnRetry.click {
            processError = false
            showLoadDialog()
            lifecycleScope.launch {
                process()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // 测量期间保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackCallBack)
        // Unless the user chose to keep their glucose profile, the stored profile, last risk level
        // and token are cleared on entry.
        if (!LocalSave.isKeepGluUserInfo) {
            clearSessionData()
        }
        refreshInfoViews()
    }

    override fun onDestroy() {
        // Cancelling first keeps frames from reaching 100 and calling process() after the screen
        // is gone.
        animator.cancel()
        super.onDestroy()
    }


    private fun showCancelDialog() {
        if (!cancelDia.isShowing) cancelDia.show()
    }

    /**
     * 开始测量
     */
    internal fun startMeasure(isRetry: Boolean = false) {
        // A retry keeps the original start time, so the elapsed time and the start time sent for
        // processing cover the whole attempt; flowState becomes 1 before startMeasureFlow so back
        // presses and the button ask to cancel from then on.
        launchIoLifecycle {
            if (!isRetry) {
                measureStartTime = System.currentTimeMillis()
            }
            flowState = 1
            startMeasureFlow(isRetry)
        }
    }

    /**
     * 退出当前用户信息
     */
    private fun clearSessionData() {
        LoginManager.gluUserInfoStr = null
        LocalSave.lastDayRiskLevel = null
        LocalSave.jwtToken = null
    }

    /**
     * 停止测量
     */
    internal suspend fun stopMeasure(finish: Boolean) {
        // The load dialog covers the wait while the view model stops the measurement on IO; finish
        // decides whether the screen closes afterwards.
        showLoadDialog()
        val result = runOnIO { viewModel.stopMeasure() }.await()
        hideLoadDialog()
        if (finish) finish()
    }

    private fun resetMealChoice() {
        // null means not answered; process() then sends it as false.
        within2HrsMeal = null
        binding.tvTwoMeasureOne.setRvBackgroundColor(R.color.color_blood_glu_no.color())
        binding.tvTwoMeasureTwo.setRvBackgroundColor(R.color.color_blood_glu_no.color())
    }

    internal fun refreshInfoViews() {
        val info = localInfo
        // Non-positive codes mean not chosen and show the select prompt; 1 maps to man and any
        // other positive value to woman.
        binding.itemGender.setRightStr(
            if (info.gender <= 0) R.string.pleace_select.text()
            else getString(if (info.gender == 1) R.string.gender_man else R.string.gender_woman)
        )
        // Same coding: 1 shows that there is a family history, any other positive value that there
        // is none.
        binding.itemFamilyDiabetesHis.setRightStr(
            if (info.familyDiabetesHis <= 0) R.string.pleace_select.text()
            else getString(if (info.familyDiabetesHis == 1) R.string.blood_glu_has else R.string.blood_glu_none)
        )
        binding.itemBirth.setRightStr(
            if (!info.birthday.isNullOrEmpty()) {
                TimeUtil.formatYearMonthSlash(TimeUtil.parseDashDate(info.birthday))
            } else {
                R.string.pleace_select.text()
            }
        )
        binding.itemHeight.setRightStr(
            if (info.height > 0) UnitUtil.getHeightText(info.height, heightUnit)
            else R.string.pleace_select.text()
        )
        binding.itemWeight.setRightStr(
            if (info.weight > 0f) UnitUtil.getWeightText(this, info.weight, weightUnit)
            else R.string.pleace_select.text()
        )
        // The next step stays disabled until isInfoComplete accepts the profile.
        binding.btnNext.isEnabled = info.isInfoComplete()
    }

    internal fun updateStep(step: UiStep) {
        // Panel visibility is set first for every step; the branches below only adjust the
        // contents of the visible panel.
        setViewsOnlyStep(step)
        when (step) {
            UiStep.MEASURE_BEFORE -> {
                binding.clMeasureLayout.setVisible()
                binding.tvMeasureTip.setGone()
                // Stays disabled until the fasting question is answered.
                binding.btnMeasure.isEnabled = isFasting8h != null
                // 高亮文字
                val fullText = getString(R.string.blood_glu_measure_suggestion)
                val spannableString = SpannableString(fullText)
                val target1 = getString(R.string.blood_glu_measure_suggestion_target_1)
                val target2 = getString(R.string.blood_glu_measure_suggestion_target_2)
                // Both phrases must be found in the translated sentence, or the text from the
                // layout stays unstyled. If target1 starts at index 10 and is 6 characters long,
                // the span is 10 to 16, so characters 10 to 15 are coloured.
                val start1 = fullText.indexOf(target1)
                val start2 = fullText.indexOf(target2)
                // 设置颜色
                if (start1 != -1 && start2 != -1) {
                    spannableString.setSpan(
                        ForegroundColorSpan(getColor(R.color.color_blood_glu_high)),
                        start1,
                        start1 + target1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(getColor(R.color.color_blood_glu_high)),
                        start2,
                        start2 + target2.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvMeasureSuggestion.text = spannableString
                }
            }

            UiStep.MEASURING -> {
                binding.tvMeasure.text = R.string.measureing.text()
                binding.btnMeasure.setVisible()
                // Starting the animator here begins the six-minute run that ends in process().
                startAnimator()
                binding.clMeasureLayout.setVisible()
                binding.tvMeasureTip.setGone()
                binding.btnMeasure.text = R.string.measure_cancle.text()

            }

            UiStep.SHOW_PROCESSING -> {
                val nowTime = System.currentTimeMillis()
                // Whole elapsed seconds replace the percentage: a start at 1,000,000 ms and this
                // step at 1,361,500 ms shows 361s, because integer division drops the fraction.
                val second = ((nowTime - measureStartTime) / 1000).toInt()
                binding.bloodGluProgressView.tvProgress.setDescText("${second}s").setDesc(null).refresh()
                binding.btnMeasure.setGone()
                // Stops further frames, which would otherwise overwrite the seconds text with a
                // percentage.
                stopAnimator()
                binding.tvMeasure.text = R.string.measure_completed.text()
                gluProcessingDia.updateTitle(getString(R.string.blood_glu_processing))
                gluProcessingDia.show()
            }

            UiStep.PROCESS_SUCCESS -> {
                gluProcessingDia.dismiss()
            }

            UiStep.PROCESS_FAIL -> {
                gluProcessingDia.dismiss()
            }

            else -> {}
        }
    }

    private fun setViewsOnlyStep(step: UiStep) {
        // EDIT_INFO shows the profile form, MEASURE_BEFORE the rules, MEASURING and
        // SHOW_PROCESSING share the measuring layout, and PROCESS_FAIL the failure panel;
        // PROCESS_SUCCESS hides all four groups.
        binding.nsInfo.visibleIf(step == UiStep.EDIT_INFO)
        binding.llMeasureRulesLayout.visibleIf(step == UiStep.MEASURE_BEFORE)
        binding.llMeasuringLayout.visibleIf(step == UiStep.MEASURING || step == UiStep.SHOW_PROCESSING)
        binding.clMeasureFail.visibleIf(step == UiStep.PROCESS_FAIL)
    }

    private fun stopAnimator() = animator.cancel()


    private fun startAnimator() = animator.start()


    private fun refreshMeasureButton() {
        // Yes reads measure now; no reads back to home, matching the state 2 that the no handler
        // sets.
        binding.btnMeasure.text =
            getString(if (isFasting8h == true) R.string.measure_now else R.string.back_to_home)
        binding.btnMeasure.isEnabled = isFasting8h != null
    }

    /**
     * 检测信息与本地和后台是否匹配，不匹配，则更新测量信息
     */
    internal suspend fun checkInfoToUpdate(type: Int = 1, info: SinwoLocalInfosin) {
        // Without saved credentials, or when info matches the stored profile, nothing is sent and
        // the change counts as saved. Otherwise the view model's updateUser runs on IO behind the
        // load dialog, and its boolean decides, with a toast on failure.
        val localSave = if (!LoginManager.hasSavedCredentials() || info.sameAs(LoginManager.getGluUserInfo())) {
            // 未保存用户信息或两个对象完全一致，无需同步
            true
        } else {
            showLoadDialog()
            val saved = runOnIO { viewModel.updateUser(info) }.await()
            if (!saved) {
                ToastUtils.showShort(getString(R.string.save_failed))
            }
            hideLoadDialog()
            saved
        }
        // Only after a successful save are the chosen units made app-wide and broadcast, the
        // profile stored through updateInfoByType with the given type, and the screen moved to
        // MEASURE_BEFORE on the main thread; on failure nothing local changes.
        if (localSave) {
            if (LocalData.lengthUnit != heightUnit) {
                LocalData.lengthUnit = heightUnit
                UnitUtil.setLength(this)
                LiveDataConstants.lengthUnitChange.postValue(LocalData.lengthUnit)
            }
            if (LocalData.weightUnit != weightUnit) {
                LocalData.weightUnit = weightUnit
                UnitUtil.setLength(this)
                LiveDataConstants.weightUnitChange.postValue(LocalData.weightUnit)
            }
            LoginManager.updateInfoByType(type, info)
            Success(launchMainLifecycle {
                updateStep(UiStep.MEASURE_BEFORE)
            })
        } else {
            OtherWise
        }
    }

    internal fun process() {
        // Switched on the calling thread before the upload starts, so the timer freezes and the
        // processing dialog covers the wait.
        updateStep(UiStep.SHOW_PROCESSING)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // isFasting8h must be answered before this point; an unanswered meal question is
                // sent as false.
                val uploadResult = viewModel.bloodGluProcess(
                    isFasting8h!!,
                    within2HrsMeal ?: false,
                    measureStartTime
                )
                // A null processing result and a false from saving both take the failure path
                // without the not-authorized text.
                if (uploadResult == null) {
                    processException(false)
                    return@launch
                }
                val saved = viewModel.saveBloodGlu(
                    uploadResult,
                    isFasting8h!!,
                    within2HrsMeal == true,
                    measureStartTime
                )
                // State 2 makes the button and back press simply finish; the result screen
                // receives the measurement id and both answers, then this screen closes.
                if (saved) {
                    flowState = 2
                    gluProcessingDia.dismiss()
                    openActivity<BloodGluMeasureResultAc>(
                        "gluId" to uploadResult.measurement_data.measurement_id,
                        "isFasting8h" to isFasting8h,
                        "within2HrsMeal" to (within2HrsMeal ?: false)
                    )
                    finish()
                } else {
                    processException(false)
                }
            } catch (e: Throwable) {
                // Any thrown error ends here; only NoneAccessException switches the retry dialog
                // to the not-authorized message.
                processException(e is NoneAccessException)
            }
        }
    }

    private fun processException(noPermission: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            // State 3 lets the measure button start a new measurement; with processError set, the
            // failure panel is shown instead of the dialog.
            flowState = 3
            if (processError) {
                updateStep(UiStep.PROCESS_FAIL)
            } else {
                retryDia.setContentResId(
                    if (noPermission) R.string.dialog_blood_glu_not_authorized else R.string.dialog_blood_glu_retry,
                )
                retryDia.show()
            }
        }
    }

    /**
     * Steps of the screen; each value selects the visible panels in setViewsOnlyStep and any extra
     * setup in updateStep.
     */
    internal enum class UiStep {
        EDIT_INFO,
        MEASURE_BEFORE,
        MEASURING,
        SHOW_PROCESSING,
        PROCESS_FAIL,
        PROCESS_SUCCESS
    }

}
