/*
 * Lets the user create or edit a care contact: a name, a cropped avatar, and, when adding, one
 * reminder. The avatar flow runs bottom dialog → camera or gallery → saveAvatar → crop launcher →
 * onCropResult, which copies the crop into app storage and sets avatarPath. The OK button either
 * updates the existing item and publishes it through CareHelper.connectEvent, or validates input
 * and calls save. save allocates a contact id, stamps it onto the reminder and sends it through
 * viewModel.connect, with a collector handling the result. cameraPath, avatarPath, reminderBean
 * and careUserId are shared across these callbacks.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.runOnDefault
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.serialize.delegate.bundle
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.loadUrl
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.CareContractEventBean
import com.telnevio.sinworing.app.databinding.AcCareRelativesEditBinding
import com.telnevio.sinworing.app.room.bean.CareUser
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.sinwocomp.dia.CommonBottomDialog
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.util.AuthorityUtils
import com.telnevio.sinworing.app.util.resultContract.CareGenernalContract
import com.telnevio.sinworing.app.util.resultContract.CropImageResultContract
import com.telnevio.sinworing.app.util.resultContract.SelectImageResultContract
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.Pair
import com.telnevio.sinworing.app.sinwoui.module_care.CareBaseFmVmX
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper

class CareRelativesEditAc: BaseActivity<CareBaseFmVmX, AcCareRelativesEditBinding>() {

    /**
     * Bundle-backed arguments. type decides whether the add-schedule row is shown, a non-null item
     * switches the screen to edit mode, and index is sent back with the edited user.
     */
    var type by bundle(-1)
    var title by bundle(getString2(R.string.ac_care_relativies_new))
    var item by  bundle<CareUser?>(null)
    var index by bundle(-1)

    /**
     * Set in launchCamera and restored in initView from the saved state, because the activity can
     * be recreated while the camera app is in front; it is read only after an isInitialized check.
     */
    lateinit var cameraPath: String
    /**
     * Set only after a cropped copy succeeds. New contacts require it, and when editing a null or
     * empty value leaves the old picture in place.
     */
    var avatarPath: String? = null
    /**
     * Filled from the reminder result contract; its par type picks the branch in save, and its
     * reminderId is disabled when the user leaves.
     */
    var reminderBean: CareContractEventBean? = null
    /**
     * Stays -1 until createID assigns an id.
     */
    var careUserId: Int = -1

    private val requestPhotoPerDia by lazy {
        CommonDialog(this).apply {
            setTitleResId(R.string.request_location_per_title)
            setContentResId(R.string.request_photo_per_context)
            setOkResId(R.string.to_authorize)
            setOkAction(CareRelativesEditAcPhotoDialogListener(this@CareRelativesEditAc))
        }
    }

    override fun hasTitleBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // Restores the camera file path so onTakePictureResult can still find the photo after
        // recreation.
        savedInstanceState?.getString("cameraPath")?.let { cameraPath = it }
        binding.tvTitle.text = title
        item?.let {
            binding.run {
                name.setText(it.name)
                name.gravity = Gravity.LEFT
                // Only a pic starting with "/storage" is loaded as a file; any other value shows
                // the add-avatar placeholder.
                if (it.pic.startsWith("/storage")) {
                    icon.loadUrl(it.pic)
                } else {
                    icon.setImageDrawable(getDrawable3(R.drawable.sinwo_icon_avatar_add))
                }
            }
        }

        if (type == AppConstants.typeAdd()) {
            binding.llAddScheduleContainer.setVisible()
        } else {
            binding.llAddScheduleContainer.setGone()
        }

        // The item order fixes the indexes used below: 0 is camera, 1 is gallery, and 2 (cancel)
        // matches no branch, so it does nothing.
        selectActionDia.setItems(
            getString2(R.string.action_take_camera),
            getString2(R.string.action_take_pic),
            getString2(R.string.cancel)
        )
        selectActionDia.setItemClickListener {
            when (it) {
                0-> {
                    launchCamera()
                }
                1-> {
                    launchPickImage()
                }
            }
        }
    }

    override fun onBindViewClick() {
        binding.llAddScheduleContainer.setThrottledClick {
            onNewCareUserCreated(this@CareRelativesEditAc)
        }

        binding.sllContainer1.setThrottledClick {
            selectActionDia.show()
        }

        binding.ok.setThrottledClick {
            // Edit mode writes the field values back onto item; create mode first runs
            // validateInput, whose thrown exception is caught below, so save never runs on invalid
            // input and the toast is the only feedback.
            try {
                if (item != null) {
                    item!!.name = binding.name.text.toString()
                    if (!avatarPath.isNullOrEmpty()) item!!.pic = avatarPath!!
                    update(item!!)
                    CareHelper.connectEvent.value = Pair(index, item!!)
                } else {
                    validateInput()
                    save(binding.name.text.toString())
                }
            } catch (e: Exception) {
                logDebug("保存用户信息错误：$e")
            }
        }

        binding.leftView.setThrottledClick {
            // A reminder picked on this screen but never saved with a contact is moved to disabled
            // by its reminderId.
            finish()
            if (reminderBean != null) {
                CareHelper.moveToDisabled(reminderBean!!.reminderId)
                logDebug("-------->删除已经创建的id")
            }
        }
    }

    /**
     * Each reminder type follows the same order: loading dialog, id allocation,
     * CareHelper.holidayCreate, stamping careid and reminderid, then the connect request, whose
     * collector gets the name, a Ref holding the reminder and the bean. A null reminderBean or an
     * unknown par type returns without doing anything.
     */
    fun save(name: String) {
        // 根据提醒类型分别下发并保存
        launchLifecycle {
            val bean = reminderBean ?: return@launchLifecycle
            when (bean.par) {
                is HolidayReminders -> {
                    showLoadDialog()
                    // 分配用户id
                    tryCreateUser()
                    CareHelper.holidayCreate()
                    (bean.par as HolidayReminders).apply {
                        // careUserId is only valid here because tryCreateUser has already awaited
                        // createID.
                        careid = careUserId
                        reminderid = CareHelper.currentIndex
                        //--->设置节假日消息
                        viewModel.connect(1, CareHelper.connect(this)).collectMain(this@CareRelativesEditAc,
                            CareRelativesEditAcSaveCollector<Unit>(this@CareRelativesEditAc, name, Ref.ObjectRef<Any?>().also { it.element = this }, bean))
                    }
                }
                is MedicineReminders -> {
                    showLoadDialog()
                    // 分配用户id
                    tryCreateUser()
                    CareHelper.holidayCreate()
                    (bean.par as MedicineReminders).apply {
                        careid = careUserId
                        reminderid = CareHelper.currentIndex
                        //--->设置服药消息
                        viewModel.connect(1, CareHelper.connect(this)).collectMain(this@CareRelativesEditAc,
                            MedicineSaveResultCollector(this@CareRelativesEditAc, name, Ref.ObjectRef<Any?>().also { it.element = this }, bean))
                    }
                }
                is ScheduleReminders -> {
                    showLoadDialog()
                    // 分配用户id
                    tryCreateUser()
                    CareHelper.holidayCreate()
                    (bean.par as ScheduleReminders).apply {
                        careid = careUserId
                        reminderid = CareHelper.currentIndex
                        //--->设置日程消息
                        viewModel.connect(1, CareHelper.connect(this)).collectMain(this@CareRelativesEditAc,
                            ScheduleSaveResultCollector(this@CareRelativesEditAc, name, Ref.ObjectRef<Any?>().also { it.element = this }, bean))
                    }
                }
                else -> return@launchLifecycle
            }
        }
    }

    /**
     * finish is called straight away, without waiting for updateCareUser to complete.
     */
    fun update(user: CareUser) {
        launchLifecycle {
            updateCareUser(user)
        }
        finish()
    }

    /**
     * 自增分配用户id，已存在相同id时继续自增
     */
    private suspend fun createID() {
        // Takes the next counter value and keeps incrementing while the lookup returns a non-empty
        // result. For example, with the counter at 5 it tries 6, and if 6 is taken it moves to 7.
        // The loop stops once the query gives null or an empty result.
        careUserId = CareHelper.savedIdCounter.incrementAndGet()
        while (runOnDefault { queryCareUserById(this@CareRelativesEditAc) }.await()?.isNotEmpty() == true) {
            careUserId = CareHelper.savedIdCounter.incrementAndGet()
            logDebug("发现有相同id.自增+1结果：" + "reminderId：${LocalSave.reminderId}")
        }
    }

    /**
     * Reused for every crop request and cleared before each fill, so no keys carry over from an
     * earlier launch.
     */
    private val cropMapConfig: MutableMap<String, String> by lazy { mutableMapOf<String, String>() }

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, which is why
     * every launcher is created as a property.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onPickImageUri(uri)
    }

    private val selectImageLauncher = registerForActivityResult(SelectImageResultContract()) { onSelectImageResult(it) }

    /**
     * Built during property initialization, so it receives careUserId -1 and a null reminder.
     */
    var contract = CareGenernalContract(careUserId, AppConstants.modeResult, reminderBean?.par)

    internal val reminderLauncher = registerForActivityResult(contract) { onReminderResult(it) }

    internal val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        onTakePictureResult(it)
    }

    private val cropImageLauncher = registerForActivityResult(CropImageResultContract()) { onCropResult(it) }

    private fun onSelectImageResult(path: String) {
        saveAvatar(path)
    }

    private fun onCropResult(cropPath: String) {
        if (cropPath.isNotEmpty()) {
            val file = File(cropPath)
            // The timestamp prefix keeps names apart; a clashing file is deleted before copying.
            val newFile = getExternalFilesDir(null)!!.path + "/care/head_image/${System.currentTimeMillis()}_${file.name}"
            logVerbose(newFile, "newFile")
            if (FileUtils.isFileExists(newFile)) {
                FileUtils.delete(newFile)
            }
            if (FileUtils.copy(cropPath, newFile)) {
                // showCroppedIcon updates views, so it runs on the UI thread.
                runOnUiThread {
                    showCroppedIcon(newFile)
                }
            }
        }
    }

    internal fun decrementCareUserId() {
        CareHelper.savedIdCounter.decrementAndGet()
    }

    /**
     * Runs saveUserIdTask on the default dispatcher and suspends until it has finished.
     */
    internal suspend fun saveUserId(name: String) {
        logDebug("保存到数据的careUserId:" + careUserId)
        runOnDefault {
            saveUserIdTask(name, this@CareRelativesEditAc)
        }.await()
    }

    private fun onReminderResult(bean: CareContractEventBean?) {
        reminderBean = bean
        if (reminderBean?.par is HolidayReminders) {
            // Subtype 1 shows the birthday title and 2 the anniversary title; any other subtype
            // leaves the text unchanged.
            when((reminderBean!!.par as HolidayReminders).subtype) {
                1-> {
                    binding.scheduleDetail.text = getString2(R.string.care_birthday_reminder_title)
                }
                2 ->{
                    binding.scheduleDetail.text = getString2(R.string.care_anniversary_reminder_title)
                }
            }
        } else if (reminderBean?.par is MedicineReminders) {
            binding.scheduleDetail.text = getString2(R.string.care_medicine_reminder_title)
        } else if (reminderBean?.par is ScheduleReminders) {
            binding.scheduleDetail.text = getString2(R.string.care_cycle_reminder_title)
        }
    }

    /**
     * Awaits createID so callers can read careUserId as soon as this returns.
     */
    private suspend fun tryCreateUser() {
        runOnDefault {
            createID()
        }.apply {
            await()
        }
    }

    /**
     * Copies the source into the avatar folder, then launches a round 400×400 crop on the original
     * path. If the copy fails, it only logs and no crop starts.
     */
    private fun saveAvatar(path: String?) {
        if (!path.isNullOrEmpty()) {
            val file = File(path)
            val newFile = getExternalFilesDir(null)!!.path + "/care/avatar/${System.currentTimeMillis()}_${file.name}"
            logInfo(newFile, "newFile")
            logInfo(path, "original")
            if (FileUtils.isFileExists(newFile)) {
                FileUtils.delete(newFile)
            }
            if (FileUtils.copy(path, newFile)) {
                cropMapConfig.clear()
                cropMapConfig["filePath"] = path
                cropMapConfig["isRound"] = true.toString()
                cropMapConfig["width"] = 400.toString()
                cropMapConfig["height"] = 400.toString()
                cropImageLauncher.launch(cropMapConfig)
            } else {
                logVerbose(path, "path")
                logVerbose(newFile, "newFile")
                logDebug("复制失败")
            }
        }
    }

    /**
     * Checks run in the order avatar, name, reminder. The first failure shows a toast and throws,
     * which aborts the save in the OK handler.
     */
    private fun validateInput() {
        if (avatarPath.isNullOrEmpty()) {
            ToastUtils.showShort(getString2(R.string.care_user_avatar_error))
            throw Exception(getString2(R.string.care_user_avatar_error))
        }

        if (binding.name.text.isNullOrEmpty()) {
            ToastUtils.showShort(getString2(R.string.care_user_name_error))
            throw Exception(getString2(R.string.care_user_name_error))
        }

        if (reminderBean == null) {
            ToastUtils.showShort(getString2(R.string.care_user_schedule_error))
            throw Exception(getString2(R.string.care_user_schedule_error))
        }
    }

    /**
     * Turns a content Uri into a file path through the MediaStore DATA column. A null Uri, no row,
     * a missing column or an empty path ends without any avatar change.
     */
    private fun onPickImageUri(uri: Uri?) {
        if (uri != null) {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            contentResolver.query(uri, proj, null, null, null)?.use { cursor->
                if (!cursor.moveToFirst()) return@use
                val columnIndex = cursor.getColumnIndex(proj[0])
                if (columnIndex < 0) return@use
                val path = cursor.getString(columnIndex)
                if (!path.isNullOrEmpty()) {
                    saveAvatar(path)
                }
            }
        }
    }

    /**
     * Sets both holiday and schedule events to true so their observers refresh, then closes the
     * screen.
     */
    internal fun markDoneAndFinish() {
        CareHelper.holidayEvent.value = true
        CareHelper.scheduleEvent.value = true
        finish()
    }

    private val selectActionDia by lazy {
        CommonBottomDialog(this)
    }

    private fun launchCamera() {
        if (AuthorityUtils.isCameraPermissionGranted(this)) {
            // Deletes the whole care cache directory first, so only the latest capture is kept.
            // The timestamped .jpg is shared through FileProvider, and its authority string must
            // match the provider declared in the manifest.
            FileUtils.delete(AppConstants.careCacheDir)
            cameraPath = AppConstants.careCacheDir + File.separator + System.currentTimeMillis() + ".jpg"
            val file = File(cameraPath)
            FileUtils.createOrExistsFile(file)
            takePictureLauncher.launch(
                FileProvider.getUriForFile(this, "com.telnevio.sinworing.app.AppFileProvider", file)
            )
        } else {
            // The dialog requests the permission and opens the camera once it is granted.
            requestPhotoPerDia.show()
        }
    }

    private fun launchPickImage() {
        pickImageLauncher.launch("image/*")
    }

    private fun onTakePictureResult(result: Boolean) {
        if (result) {
            // The isInitialized check stops a result that arrives without a prior launch from
            // touching an unset lateinit field.
            if (::cameraPath.isInitialized && cameraPath.isNotEmpty()) {
                saveAvatar(cameraPath)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when initialized, matching the nullable read in initView.
        if (::cameraPath.isInitialized) outState.putString("cameraPath", cameraPath)
    }

    private fun showCroppedIcon(newFile: String) {
        // The only place avatarPath is set, so a contact's picture always points to the cropped
        // copy in app storage.
        avatarPath = newFile
        binding.icon.loadUrl(newFile)
    }

}
