/*
 * Runs the body-composition measuring screen: the user fills in gender, birthday, height and
 * weight, then a measure button starts a countdown and asks the view model to measure. Each button
 * press first writes any changed height or weight unit to LocalData, then uploads the edited
 * profile if it differs from the stored one. After that, updateStateFromInfo moves the screen
 * along. The integer measureState drives which of four layouts setState shows, what the button
 * says and what back or cancel does. resultLiveData from the view model moves the state on, or
 * opens the result page once measuring succeeds.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import com.android.template.app.lib_base.ext.launchInScope
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.isTrue
import com.brinobex.product.ext.launchMain
import com.brinobex.product.ext.loadResource
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin
import com.telnevio.sinworing.app.databinding.BodyCompMeassureAc2Binding
import com.telnevio.sinworing.app.sinwocomp.dia.BirthDateDia
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.GenderDia
import com.telnevio.sinworing.app.sinwocomp.dia.HeightDia
import com.telnevio.sinworing.app.sinwocomp.dia.WeightDia
import com.telnevio.sinworing.app.sinwoext.sameAs
import com.telnevio.sinworing.app.sinwoext.isInfoBasicComplete
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil
import com.telnevio.sinworing.app.util.healther.UploadInfoHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job

/**
 * 体脂测量页面
 */
class BodyCompMeasure2Ac :
    BaseActivity<BodyCompMeasureVm, BodyCompMeassureAc2Binding>() {

    /**
     * Only setState writes this; states 1 and 2 are the ones that ask for confirmation before
     * leaving, and 3 has no layout because setState closes the screen on it.
     */
    private var measureState = 0 //0.等待请求状态，1倒计时，2测量中，3测量结束回到上个页面，4测量出错

    //取消对话框
    private val cancelDia by lazy {
        // Confirming here only acts during countdown or measuring; in any other state the OK
        // button does nothing beyond whatever the dialog does itself.
        CommonDialog(this).apply {
            setCancelResId(R.string.continiu)
            setOkResId(R.string.determine)
            setTitleResId(R.string.measure_cancle)
            setContentResId(R.string.measure_bo_cancle_text)
            setGravity2(3)
            setOkAction {
                when(measureState){
                    1->{
                        //倒计时过程中取消，则直接退出页面，不用请求停止测量
                        finish()
                    }
                    2->{
                        //如果测量中，取消则需要请求终止测量
                        showLoadDialog()
                        // The screen stays open with the load dialog shown until stopMeasure calls
                        // back, so the device is told to stop before the activity goes away.
                        viewModel.stopMeasure {
                            hideLoadDialog()
                            finish()
                        }
                    }
                    else->{

                    }
                }
            }
        }
    }

    //性别选择框
    private val genderDia by lazy {
        // Each picker writes straight into localInfo and redraws the rows; nothing is saved until
        // the measure button is pressed.
        GenderDia(this).apply {
            setGenderCallback {
                localInfo.gender = it
                updateUserInfoUi()
            }
        }
    }

    //生日选择框
    private val birthDia by lazy {
        BirthDateDia(this).apply {
            setDateCallback {
                // Stored in dash-date form because updateUserInfoUi and onInit read it back with
                // TimeUtil.parseDashDate.
                val format = TimeUtil.formatDashDate(it)
                localInfo.birthday = format
                updateUserInfoUi()
            }
        }
    }

    //身高选择框
    private val heightDia by lazy {
        // The unit picked here is kept in heightUnit only; LocalData.lengthUnit changes later in
        // checkInfoToUpdate.
        HeightDia(this).apply {
            setHeightCallback { height, unit ->
                localInfo.height = height
                heightUnit = unit
                updateUserInfoUi()
            }
        }
    }

    //体重选择框
    private val weightDia by lazy {
        WeightDia(this).apply {
            setConfirmListener { weight, unit ->
                localInfo.weight = weight
                weightUnit = unit
                updateUserInfoUi()
            }
        }
    }


    /**
     * Working copy of the profile, edited by the pickers and compared with a fresh LoginManager
     * read in checkInfoToUpdate to decide whether an upload is needed.
     */
    private var localInfo: SinwoLocalInfosin = LoginManager.getBodyCompositionUserInfo()

    /**
     * Pending display units, started from the saved settings so the pickers open in the unit the
     * user already uses.
     */
    private var heightUnit: Int = LocalData.lengthUnit

    private var weightUnit: Int = LocalData.weightUnit

    //顶部测量动图
    private var topAnimDrawable: GifDrawable? = null

    /**
     * Kept so a countdown can be cancelled; setState cancels it on every state change, which stops
     * the countdown from calling requestMeasure after the user leaves state 1.
     */
    private var startNumberJob: Job? = null

    /**
     * Pending reset of the top image to its still picture, scheduled by startMeasureAnim.
     */
    private var measureAnimJob: Job? = null

    //开始点击后的倒数
    private fun startNumberCountdown() {
        // Cancelling first means a repeat call restarts at 3 instead of running two countdowns
        // that both call requestMeasure.
        startNumberJob?.cancel()
        startNumberJob = launchMain(this) {
            // Shows 3, 2, 1 for one second each, so the measure request goes out about three
            // seconds after the countdown starts.
            for (i in 3 downTo 1) {
                binding.tvAnimNumber.text = "$i"
                delay(1000)
            }
            //倒数完毕，开始测量
            requestMeasure()
        }
    }

    /**
     * Compares by reference, so exactly the view passed in is shown and the other three are gone;
     * any other view would hide all four.
     */
    private fun showStateLayout(viewid:View) {
        setVisibleOrGone(binding.clDef, viewid == binding.clDef)
        setVisibleOrGone(binding.clStartAnim, viewid == binding.clStartAnim)
        setVisibleOrGone(binding.llMeasureIn, viewid == binding.llMeasureIn)
        setVisibleOrGone(binding.llMeasureError, viewid == binding.llMeasureError)
    }

    private fun stopAnimations(){
    }

    //开始测量
    private fun requestMeasure(){
        //显示加载弹框
        showLoadDialog()
        // The load dialog shown above is hidden in initObserver when result code 1 or 2 arrives.
        viewModel.startMeasure()
    }

    //获取某个类的私有属性值
    fun getPrivateFieldValue(anythi: Any?, fieldName: String?): Any? {
        // Null object or a null or empty field name gives null without any reflection.
        if (anythi == null || fieldName.isNullOrEmpty()) {
            return null
        }
        // Starts at the runtime class, so fields declared by the object's own subclass are found
        // before inherited ones.
        var c: Class<*> = anythi::class.java

        // Climbs one superclass per failed lookup and stops at Object, returning null if no class
        // in the chain declares the field.
        while (c != Any::class.java) {
            try {
                val f = c.getDeclaredField(fieldName)
                f.isAccessible = true
                return f.get(anythi)
            } catch (e: Exception) {
                // getDeclaredField only sees fields of that exact class, so a failure here moves
                // the search up to the parent class.
                c = c.superclass
                continue
            }

        }
        return null

    }

    //点击测量按钮，先判断是否需要修改个人信息，然后决定是否开始测量或者修改个人信息
    private fun checkInfoToUpdate(){
        //修改本地单位信息
        val lengthUnit2 = LocalData.lengthUnit
        // Units are saved and announced before the profile check, so a unit change takes effect
        // even when the profile upload later fails.
        if (lengthUnit2 != heightUnit) {
            //单位改变了
            LocalData.lengthUnit = heightUnit
            UnitUtil.notifyUnitChanged(this)
            LiveDataConstants.batteryLevel.value = LocalData.lengthUnit
        }
        val weightUnit2 = LocalData.weightUnit
        if (weightUnit2 != weightUnit) {
            LocalData.weightUnit = weightUnit
            UnitUtil.notifyUnitChanged(this)
            LiveDataConstants.emotionData.value = LocalData.weightUnit
        }
        // Unchanged profile skips the upload and moves straight on to the state step.
        if (localInfo.sameAs(LoginManager.getBodyCompositionUserInfo())){
            //没有变化则直接开始流程
            logInfo("身体成分信息没有改变，开始测量")
            updateStateFromInfo()
        }else{
            launchInScope(this) {
                showLoadDialog()
                // The upload runs off the main thread; the coroutine waits for its true or false
                // result before touching the UI.
                val upresult=runOnDefault {
                    UploadInfoHelper.uploadLocalRingUserInfo(localInfo)
                }.await()
                // On failure the state stays as it was, so the user can press again and retry the
                // upload.
                if (!upresult){
                    ToastUtils.showShort(R.string.save_failed)
                }else{
                    // The stored profile is updated only after the server accepts it, so the next
                    // sameAs check compares against what was uploaded.
                    LoginManager.updateInfoByType(0, localInfo)
                    updateStateFromInfo()
                    logInfo("修改身体成分信息成功，开始测量")
                }
                hideLoadDialog()
            }
        }

    }

    private fun showTopAnim() {
        // A tap while the GIF is still playing is ignored rather than restarting it.
        if (topAnimDrawable?.isRunning.isTrue()) {
            return
        }

        // Clearing first drops any earlier request on this view; with both caches off, the GIF is
        // decoded fresh and starts from its first frame.
        Glide.with(this).clear(binding.ivTopAnim)
        Glide.with(this).asGif()
            .load(R.drawable.sinwo_img_body_comp_anim_gf)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    e?.logException()
                    // Returning false lets Glide carry on with its normal failure handling for the
                    // view.
                    return false
                }

                override fun onResourceReady(
                    res: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Remembered so the isRunning check in showTopAnim can see the playback.
                    topAnimDrawable = res
                    res?.let {
                        // Plays once; the length computed below says when to put the still image
                        // back.
                        it.setLoopCount(1)
                        var totalTime = 0;
                        try {
                            // Reaches the GIF decoder through the drawable's constant state, using
                            // reflection on the fields frameLoader and then gifDecoder, to read
                            // each frame's delay.
                            val gifDecoder =res.constantState?.let {
                                getPrivateFieldValue(it, "frameLoader")
                            }?.let { getPrivateFieldValue(it, "gifDecoder") }
                            if (gifDecoder is GifDecoder){
                                for (i in 0 until res.frameCount){
                                    totalTime += gifDecoder.getDelay(i)
                                }
                            }
                        }catch (_:Throwable){}
                        // The total is the sum of the frame delays plus 100 ms; for example, 20
                        // frames of 50 ms give a reset after 1100 ms. If the decoder cannot be
                        // reached, the total stays 0, no reset is scheduled and the mask and play
                        // icon stay hidden.
                        if (totalTime > 0){
                            startMeasureAnim((totalTime+100).toLong())
                        }
                    }
                    return false
                }
            }).into(binding.ivTopAnim)

        // The mask and play icon are hidden while the GIF plays; startMeasureAnim shows them
        // again.
        setGone(binding.ivTopAnimMaske)
        setGone(binding.ivTopAnimPlay)
    }

    //刷新信息页面
    private fun updateUserInfoUi() {
        val gender = localInfo.gender
        val birthday = localInfo.birthday
        val height = localInfo.height
        val weight = localInfo.weight

        logVerbose(height, "updateUserInfo.height")

        //性别
        binding.itemGender.setRightStr(
            when{
                // Any gender of 0 or below counts as not chosen, 1 shows as man, and every other
                // value shows as woman.
                gender <= 0->{
                    getString2(R.string.pleace_select)
                }
                gender == 1->{
                    getString(R.string.gender_man)
                }
                else->{
                    getString(R.string.gender_woman)
                }
            }
        )
        //生日
        binding.itemBirth.setRightStr(
            if(!birthday.isNullOrEmpty()){
                TimeUtil.formatYearMonthSlash(TimeUtil.parseDashDate(birthday))
            }else{
                getString2(R.string.pleace_select)
            }
        )
        //身高信息
        binding.itemHeight.setRightStr(
            if (height<=0){
                getString2(R.string.pleace_select)
            }else{
                UnitUtil.formatHeight(height, heightUnit)
            }
        )
        //体重信息
        binding.itemWeight.setRightStr(
            if (weight<=0f){
                getString2(R.string.pleace_select)
            }else{
                UnitUtil.formatWeight(this, weight, weightUnit)
            }
        )

        //是否让测量按钮有效
        binding.measureBut.isEnabled = localInfo.isInfoBasicComplete()
    }

    private fun startMeasureAnim(mills:Long){
        // A new GIF run replaces any reset still waiting from an earlier run.
        measureAnimJob?.cancel()
        measureAnimJob = launchMain(this) {
            delay(mills)
            // Setting this to null makes the next tap in showTopAnim load the GIF again.
            topAnimDrawable=null
            loadResource(binding.ivTopAnim, R.drawable.sinwo_body_comp_anim_default)

            setVisible(binding.ivTopAnimMaske)
            setVisible(binding.ivTopAnimPlay)
        }
    }

    //修改信息成功则开始倒计时/取消或者重新测量
    private fun updateStateFromInfo(){
        // Called after the profile is saved or unchanged: idle starts the countdown, countdown or
        // measuring asks to cancel (the button reads cancel then), and after an error the measure
        // is requested again without a countdown.
        when(measureState){
            0->{
                setState(1)
            }
            1,2->{
                getCancelDia().show()
            }
            4->{
                requestMeasure()
            }
        }
    }

    /**
     * JvmName gives each of these getters its own JVM method name, so it cannot clash with the
     * accessor that the matching lazy property gets under the same name.
     */
    @JvmName("genderDiaNow")
    private fun getGenderDia():GenderDia{
        return genderDia
    }

    @JvmName("weightDiaNow")
    private fun getWeightDia():WeightDia{
        return weightDia
    }

    @JvmName("birthDiaNow")
    private fun getBirthDia():BirthDateDia{
        return birthDia
    }

    @JvmName("heightDiaNow")
    private fun getHeightDia():HeightDia{
        return heightDia
    }

    @JvmName("cancelDiaNow")
    private fun getCancelDia():CommonDialog{
        return cancelDia
    }

    private fun setState(state:Int){
        this.measureState=state
        // Both jobs are cancelled on every change, so leaving state 1 stops the countdown and any
        // pending reset of the top image is dropped too.
        startNumberJob?.cancel()
        measureAnimJob?.cancel()
        when(this.measureState){
            0->{
                showStateLayout(binding.clDef)
                binding.measureBut.setText(R.string.measure_now)
                binding.ivTopAnim.setImageResource(R.drawable.sinwo_body_comp_anim_default)
            }
            1->{
                showStateLayout(binding.clStartAnim)
                binding.measureBut.setText(R.string.cancel)
                startNumberCountdown()
                // Starts the frame animation only if the image holds an AnimationDrawable; any
                // other drawable is left as it is.
                binding.ivStartAnim.drawable.let {
                    if (it is AnimationDrawable){
                        it.start()
                    }
                }
            }
            2->{
                showStateLayout(binding.llMeasureIn)
                binding.measureBut.setText(R.string.cancel)
            }
            3->{
                //关闭界面
                finish()
            }
            4->{
                showStateLayout(binding.llMeasureError)
                binding.measureBut.setText(R.string.repet)
            }
        }

        // The loading GIF is loaded only on entering the measuring state.
        if(this.measureState == 2){
            showMeasureLoad()
        }else{
            stopAnimations()
        }

    }

    private fun showMeasureLoad() {
        Glide.with(this).clear(binding.measureLoad)
        Glide.with(this).asGif()
            .load(R.drawable.sinwo_body_measure_load)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.measureLoad)
    }

    override fun initObserver() {

        // Result codes: 1 means measuring started, 2 means starting failed, 3 means success and 4
        // means measuring failed; codes 1 and 2 also close the load dialog from requestMeasure.
        viewModel.resultLiveData.observe(this){
            when(it.resultCode){
                1-> {
                    hideLoadDialog()
                    setState(2)
                }
                2-> {
                    hideLoadDialog()
                    setState(4)
                }
                3 -> {
                    //测量成功
                    "体脂测量成功".logInfo()
                    // The result page opens only when the view model has a body-fat id; the screen
                    // closes either way.
                    viewModel.bodyFatId?.let {
                        BodyCompAc.start(this, it)
                    }
                    finish()
                }
                4 -> {
                    //测量失败
                    setState(4)
                }
            }
        }


    }

    override fun onInit(savedInstanceState: Bundle?) {
        binding.itemGender.applyDefaultSizes()
        binding.itemBirth.applyDefaultSizes()
        binding.itemHeight.applyDefaultSizes()
        binding.itemWeight.applyDefaultSizes()

        binding.itemGender.setOnThrottledClick {
            getGenderDia().setInitialGender(localInfo.gender)
            getGenderDia().show()
        }
        binding.itemBirth.setOnThrottledClick {
            getBirthDia().setSelectedDate(
                if (localInfo.birthday.isEmpty()){
                    // With no birthday yet, the picker opens at today's start minus
                    // AppConstants.defaultAge days, at 86,400,000 ms per day.
                    System.currentTimeMillis().toDayStart()-AppConstants.defaultAge*24L*60*60*1000
                }else{
                    TimeUtil.parseDashDate(localInfo.birthday)
                }
            )
            getBirthDia().show()
        }
        binding.itemHeight.setOnThrottledClick {
            // Unset height or weight (0 or below) opens the picker at the app default instead.
            getHeightDia().setHeightValue(if (localInfo.height>0) localInfo.height else AppConstants.defaultHeight)
            getHeightDia().setHeightUnit(heightUnit)
            getHeightDia().show()
        }
        binding.itemWeight.setOnThrottledClick {
            getWeightDia().setWeight(if (localInfo.weight>0) localInfo.weight else AppConstants.defaultWeight)
            getWeightDia().setUnitType(weightUnit)
            getWeightDia().show()
        }

        binding.ivTopAnim.setThrottledClick {
            showTopAnim()
        }
        binding.measureBut.setThrottledClick {
            checkInfoToUpdate()
        }

        updateUserInfoUi()
        // Starts idle, with the default layout and the still top image.
        setState(0)
    }

    override fun onBackPressed() {
        // Back during countdown or measuring goes through the same confirmation as the cancel
        // button, so a running measure gets stopped first.
        if (measureState == 1 || measureState == 2) {
            getCancelDia().show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAnimations()
    }
}
