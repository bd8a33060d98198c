/*
 * Edits the signed-in user's profile. onInit copies the stored profile into the working object
 * userInfo. Each lazily built dialog writes its result back into userInfo and calls bindViews,
 * which redraws every row and decides whether Save is enabled. Save first applies any unit change,
 * then persists and uploads the profile only if it differs from the stored one. The avatar goes
 * through a picker, a MediaStore path lookup and a copy, then a crop and a second copy into
 * head_image, and finally becomes userInfo.imageurl.
 */
package com.telnevio.sinworing.app.sinwoui.userinfo

import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.logWarning
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.blankj.utilcode.util.FileUtils
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.loadUrl
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.bean.request.SinwoUploadUserInfoRequestsin
import com.telnevio.sinworing.app.bean.result.SinwoUserInfosin
import com.telnevio.sinworing.app.databinding.AcUserInfoBinding
import com.telnevio.sinworing.app.sinwocomp.dia.BirthDateDia
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.GenderDia
import com.telnevio.sinworing.app.sinwocomp.dia.HeightDia
import com.telnevio.sinworing.app.sinwocomp.dia.NickNameDia
import com.telnevio.sinworing.app.sinwocomp.dia.WeightDia
import com.telnevio.sinworing.app.sinwoext.isInfoComplete
import com.telnevio.sinworing.app.sinwoext.isSameUserInfo
import com.telnevio.sinworing.app.sinwoext.showContextToastRes
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.sinwoui.ethsetting.AppSettingVm
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil
import com.telnevio.sinworing.app.util.healther.UploadInfoHelper
import com.telnevio.sinworing.app.util.resultContract.CropImageResultContract
import java.io.File
import rxhttp.tryAwait

/**
 * @Description  用户信息
 */
class UserInfoAc : BaseActivity<AppSettingVm, AcUserInfoBinding>() {
    /**
     * Fills userInfo field by field from LoginManager, using "", 0 or 0f when no profile is
     * stored, so bindViews sees a complete object before the first draw.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        titleView?.setLeftIconRes(R.drawable.sinwo_ic_title_left)
        userInfo.nickname = LoginManager.getUserInfo()?.nickname ?: ""
        userInfo.gender = LoginManager.getUserInfo()?.gender ?: 0
        userInfo.birthday = LoginManager.getUserInfo()?.birthday ?: ""
        userInfo.height = LoginManager.getUserInfo()?.height ?: 0
        userInfo.weight = LoginManager.getUserInfo()?.weight ?: 0f
        userInfo.token = LoginManager.getToken()
        userInfo.region=LoginManager.getLoginStatus()
        userInfo.imageurl = LoginManager.getUserInfo()?.imageurl ?: ""
        bindViews()
    }

    override fun onReady() {
        super.onReady()
        // Each row click loads the dialog with the current working value, including unsaved edits,
        // so it opens on what the screen shows.
        binding.itemNickName.setOnThrottledClick {
            nickNameDia.nickName = userInfo.nickname
            nickNameDia.show()
        }
        binding.itemGender.setOnThrottledClick {
            genderDia.initialGender = userInfo.gender
            genderDia.show()
        }
        binding.itemBirth.setOnThrottledClick {
            // A null or empty birthday falls back to the start of today minus defaultBirthDays
            // days of 86,400,000 ms each; for example, 365 days moves back 31,536,000,000 ms.
            val defaultDate = userInfo.birthday.takeUnless { it.isNullOrEmpty() }
                ?.let(TimeUtil::parseDashDate)
                ?: System.currentTimeMillis().toDayStart() - AppConstants.defaultBirthDays * 86_400_000L
            birthDia.setSelectedDate(defaultDate)
            birthDia.show()
        }
        binding.itemHeight.setOnThrottledClick {
            // The height is passed in cm along with heightUnit, which may already differ from
            // LocalData.lengthUnit if a unit was picked but not yet saved.
            heightDia.setCmHeight(userInfo.height)
            heightDia.setUnit(heightUnit)
            heightDia.show()
        }
        binding.itemWeight.setOnThrottledClick {
            weightDia.setWeight(userInfo.weight)
            weightDia.unitType = weightUnit
            weightDia.show()
        }
        binding.quit.setThrottledClick {
            quitDialog.show()
        }
        binding.logout.setThrottledClick {
            logoutDialog.show()
        }
        binding.itemImageUrl.setThrottledClick {
            launchImagePicker()
        }
        binding.tvSave.setOnThrottledClick {

            // Units are applied before the profile comparison, so a unit-only change takes effect
            // even when the profile itself is unchanged; the new value is then pushed into
            // LiveDataConstants.batteryLevel.
            if (LocalData.lengthUnit!=heightUnit){
                LocalData.lengthUnit=heightUnit
                UnitUtil.refreshUnits(this@UserInfoAc)
                LiveDataConstants.batteryLevel.value = LocalData.lengthUnit
            }
            if (LocalData.weightUnit!=weightUnit){
                LocalData.weightUnit=weightUnit
                UnitUtil.refreshUnits(this@UserInfoAc)
                LiveDataConstants.emotionData.value = LocalData.weightUnit
            }

            // Only a changed profile is persisted; saving userInfo.copy() rather than userInfo
            // keeps the stored object apart from the one this screen keeps editing.
            if (userInfo.isSameUserInfo(LoginManager.getUserInfo())){
                logDebug("信息没变不需要修改 user info $userInfo")
            }else{
                LoginManager.saveUserInfo(userInfo.copy())
                LoginManager.setGender(userInfo.gender)
                LoginManager.setBirthday(userInfo.birthday)
                LoginManager.setHeight(userInfo.height)
                LoginManager.setWeight(userInfo.weight)
                // The local save above has already happened by this point, so it stands whatever
                // the upload returns.
                uploadInfo()
                UploadInfoHelper.bgUploadRingUserInfo()
            }
        }
    }

    /**
     * Clears the local login and closes the screen without any server call.
     */
    private val quitDialog by lazy {
        CommonDialog(this).apply {
            setTitleResId(R.string.mine_setting_more_signout_string)
            setOkResId(R.string.mine_setting_more_signout_string)
            setOkAction {
                LoginManager.logout()
                finish()
            }
        }
    }

    /**
     * Removes the user through the view model; only success == true logs out and finishes, while a
     * null result or false shows a toast and keeps the screen open.
     */
    private val logoutDialog by lazy {
        CommonDialog(this).apply {
            setTitleResId(R.string.mine_setting_more_logout_string)
            setOkAction {
                showLoadDialog()
                launchOnLifecycle{
                    viewModel.removeUser().collect { result ->
                        hideLoadDialog()
                        if (result?.success==true) {
                            LoginManager.logout()
                            finish()
                        } else {
                            //退出登录失败
                            showContextToastRes(R.string.mine_setting_more_signout_fail)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the chosen gender and redraws, which also rechecks whether Save is enabled.
     */
    private val genderDia by lazy {
        GenderDia(this).apply {
            genderCallback = { gender ->
                userInfo.gender = gender
                bindViews()
            }
        }
    }

    private val birthDia by lazy {
        BirthDateDia(this).apply {
            // The picked date is stored as a dash-formatted string, the form that bindViews parses
            // back with parseDashDate.
            setBirthCallback { date ->
                userInfo.birthday = TimeUtil.formatDashDate(date)
                bindViews()
            }
        }
    }

    private val heightDia by lazy {
        HeightDia(this).apply {
            // The height arrives in cm along with the chosen unit; the unit stays in heightUnit
            // and only reaches LocalData when Save is pressed.
            setHeightCallback { cmHeight, unit ->
                logDebug("设置 cmHeight${cmHeight}  unit = $unit")
                userInfo.height=cmHeight
                heightUnit = unit
                bindViews()
            }
        }
    }

    private val weightDia by lazy {
        WeightDia(this).apply {
            // Same pattern as height: the value goes into userInfo and the unit into weightUnit
            // until Save.
            confirmListener = { weight, unit ->
                logDebug("设置 kgWeight${weight}  unit = $unit")
                userInfo.weight=weight
                weightUnit = unit
                bindViews()
            }
        }

    }

    private val nickNameDia by lazy {
        NickNameDia(this).apply {
            onNickNameChanged = { nickName ->
                userInfo.nickname = nickName
                bindViews()
            }
        }
    }

    /**
     * 系统相册选择器
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri == null) {
                return@registerForActivityResult
            }
            // GetContent yields a content Uri, which is resolved to a filesystem path through the
            // MediaStore DATA column; a missing row, column or path ends the flow silently.
            val columns = arrayOf(MediaStore.Images.Media.DATA)

            //获得游标
            val cursor = contentResolver.query(uri, columns, null, null, null)
            cursor?.use { cursor ->
                //将游标移至第一条
                if (!cursor.moveToFirst()) return@registerForActivityResult
                val index: Int = cursor.getColumnIndex(columns[0])
                if (index < 0) return@registerForActivityResult
                //通过索引获得路径
                val path: String? = cursor.getString(index)
                if (path.isNullOrEmpty()) {
                    return@registerForActivityResult
                }
                val pathFile = File(path)

                //存放图片的路径
                val newFile =
                    "${getExternalFilesDir(null)!!.path}/imageView/${System.currentTimeMillis()}_${pathFile.name}"
                logVerbose(newFile, "newFile")
                if (FileUtils.isFileExists(newFile)) {
                    FileUtils.delete(newFile)
                }
                // The crop receives the original path, not the copy, and asks for a round 200 by
                // 200 result; the shared map is cleared first so no earlier keys carry over.
                if (FileUtils.copy(path, newFile)) {
                    cropMapConfig.clear()
                    cropMapConfig["filePath"] = path
                    cropMapConfig["isRound"] = "true"
                    cropMapConfig["width"] = "200"
                    cropMapConfig["height"] = "200"
                    cropImageLauncher.launch(cropMapConfig)
                } else {
                    logVerbose(path, "path")
                    logVerbose(newFile, "newFile")
                    logWarning("复制失败")
                }
            }
        }

    /**
     * Reused request map for the crop contract, refilled on each pick.
     */
    private val cropMapConfig: MutableMap<String, String> by lazy {
        mutableMapOf<String, String>()
    }

    //保存图片
    private val cropImageLauncher =
        registerForActivityResult(CropImageResultContract()) { cropPath ->
            if (cropPath.isEmpty()) {
                return@registerForActivityResult
            }

            val cropFile = File(cropPath)
            val newFile =
                "${getExternalFilesDir(null)!!.path}/head_image/${System.currentTimeMillis()}_${cropFile.name}"
            logVerbose(newFile, "newFile")
            if (FileUtils.isFileExists(newFile)) {
                FileUtils.delete(newFile)
            }
            val result = FileUtils.copy(cropPath, newFile)
            if (result) {
                // The avatar is set and redrawn on the UI thread, and only when the copy
                // succeeded.
                runOnUiThread {
                    userInfo.imageurl = newFile
                    refreshViews()
                }
            }
        }
    /**
     * Working units, read from LocalData when the activity is constructed and changed only by the
     * height and weight dialogs.
     */
    private var heightUnit = LocalData.lengthUnit
    private var weightUnit = LocalData.weightUnit

    /**
     * Working profile that every dialog mutates; it starts empty and is filled in onInit.
     */
    private val userInfo =SinwoUserInfosin("",0)
    /**
     * Redraws every row from userInfo and the working units; unset values show a prompt, and Save
     * is enabled only when isInfoComplete holds.
     */
    private fun bindViews() {
        binding.itemNickName.setRightStr(
            if (userInfo.nickname.isNullOrEmpty()) getString2(R.string.not_set) else userInfo.nickname
        )
        binding.itemGender.setRightStr(
            if (userInfo.gender <= 0) getString2(R.string.pleace_select)
            else getString(if (userInfo.gender == 1) R.string.gender_man else R.string.gender_woman)
        )
        // The dash-format birthday is parsed to a timestamp and then shown in year/month slash
        // form.
        binding.itemBirth.setRightStr(
            if (userInfo.birthday.isNullOrEmpty()) getString2(R.string.pleace_select)
            else TimeUtil.formatYearMonthSlash(
                TimeUtil.parseDashDate(
                    userInfo.birthday
                )
            )
        )
        binding.itemHeight.setRightStr(
            if (userInfo.height <= 0) getString2(R.string.pleace_select)
            else UnitUtil.formatHeight(userInfo.height,heightUnit)
        )
        binding.itemWeight.setRightStr(
            if (userInfo.weight <= 0f) getString2(R.string.pleace_select)
            else UnitUtil.formatWeight(this, userInfo.weight,weightUnit)
        )
        // An empty imageurl shows the default drawable; otherwise loadUrl handles either a remote
        // URL or the local head_image path.
        if (userInfo.imageurl.isNullOrEmpty()) {
            binding.userHeadImage.setImageResource(R.drawable.sinwo_ic_user_default)
        } else {
            binding.userHeadImage.loadUrl(userInfo.imageurl)
        }

        binding.tvSave.isEnabled = userInfo.isInfoComplete()
    }

    /**
     * Simply delegates to bindViews.
     */
    private fun refreshViews() {
        bindViews()
    }

    private fun launchImagePicker() {
        // Restricts the system picker to image MIME types.
        pickImageLauncher.launch("image/*")
    }

    private fun uploadInfo() {
        // info points to the same object as userInfo, not a snapshot, so the request reads
        // whatever values it holds when the coroutine builds the request.
        val info=userInfo
        launchLifecycle {
            showLoadDialog()
            // The birthday is normalized before sending; tryAwait returns null instead of throwing
            // on failure, and the result is not inspected.
            val resultsin = HttpRequest.uploadUserInfo(
                SinwoUploadUserInfoRequestsin(
                    nickname = info.nickname,
                    imageurl = info.imageurl,
                    gender = info.gender,
                    birthday = TimeUtil.normalizeDateString(info.birthday),
                    height = info.height,
                    weight = info.weight,
                )
            ).tryAwait()
            // The loading dialog is hidden whether the upload succeeded or not.
            hideLoadDialog()
        }
    }
}
