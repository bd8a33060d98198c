/*
 * Builds a two-column grid of diagnostic actions for a connected ring and runs the one matching
 * each tapped entry's integer type code. initData attaches the adapter and fills the list.
 * onBindViewClick sends every item tap to handleItemClick, which switches on the tapped TestBean's
 * type. Most codes start a coroutine or open a test screen. Codes 159, 160 and 170 first go
 * through storage permission handling and then a content picker, whose URI feeds an OTA screen or
 * readPhilpsSessionTestFile. Codes are matched only by value, so the entries built in initTestList
 * and the branches in handleItemClick must agree.
 */
package com.telnevio.sinworing.app.sinwoui.log

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.actions.launchGetContents
import com.android.template.app.lib_base.ext.actions.launchRequestMultiplePermissions
import com.android.template.app.lib_base.ext.actions.launchStartActivity
import com.android.template.app.lib_base.ext.launchFragmentScope
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.serialize.intent.intentOf
import com.brinobex.product.ext.launchIoLifecycle
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setGridLayout
import com.brinobex.product.ext.showToast
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.base.SportTypeConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.bean.result.SinwoWatchOtaResultsin
import com.telnevio.sinworing.app.bean.result.Versioninfo
import com.telnevio.sinworing.app.databinding.FmTestDataBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import com.telnevio.sinworing.app.sinwoext.showToast
import com.telnevio.sinworing.app.sinwoui.ethota.RtlOtaAc
import com.telnevio.sinworing.app.sinwoui.ethsetting.DeviceRemindMethodSettingAc
import com.telnevio.sinworing.app.sinwoui.ethsport.SportInfoAc
import com.telnevio.sinworing.app.sinwoui.pressuretest.PressureBindTestAc
import com.telnevio.sinworing.app.sinwoui.pressuretest.PressureOtaTestAc
import com.telnevio.sinworing.app.sinwoui.pressuretest.PressureReConnectAc
import com.telnevio.sinworing.app.sinwoui.test.TestAc
import com.telnevio.sinworing.app.util.file.FileUtils
import kotlinx.coroutines.launch

class TestDataFragment : BaseFragment<BaseViewModel, FmTestDataBinding>() {

    /**
     * Created on first use in initData and kept for the fragment's life. handleItemClick looks the
     * tapped entry up in it by position.
     */
    private val testAdapter : TestAdapter by lazy {
        TestAdapter()
    }

    /**
     * Backing list passed to the adapter by setList. initTestList only appends to it, so every
     * call adds another full set of entries.
     */
    private val testList : MutableList<TestBean> by lazy {
        mutableListOf<TestBean>()
    }

    private val locationPermDialog : CommonDialog by lazy {
        CommonDialog(requireActivity()).apply {
            setTitle("R.string.request_location_per_title")
            setContent("R.string.request_location_per_context")
            setOkAction { }
        }
    }

    /**
     * Built on first tap of code 18 and reused after that, so each show() reopens the same
     * instance. The title and content use !! on context, so it must be created while the fragment
     * is attached. OK calls onConfirmDialog with this dialog and then dismisses it.
     */
    private val confirmDialog : CommonDialog by lazy {
        CommonDialog(requireContext()).apply {
            setTitle(context?.getString(R.string.test_func_ring_poweroff)!!)
            setContent(context?.getString(R.string.test_func_ring_poweroff_desc)!!)
            setOkAction {
                this@TestDataFragment.onConfirmDialog(this)
                dismiss()
            }
        }
    }
    /**
     * Reads the entry at adapter position i and branches on its type code; adapter and view are
     * not read. onBindViewClick passes this as fragment, so fragment.x calls and bare calls reach
     * the same instance. A code with no branch does nothing.
     */
    private fun handleItemClick(
        fragment: TestDataFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val item = fragment.testAdapter.getItem(i)
        when(item.type){
            1->{
                // Each data-generation helper is a suspend call, so it runs in a coroutine started
                // by launchFragmentScope.
                launchFragmentScope {
                    addSportRecordToday(fragment)}
            }
            2->{
                // Opens the sport detail screen with fixed arguments: the outdoor walking type,
                // 1000L and true.
                SportInfoAc.start(requireActivity(), SportTypeConstants.outdoorWalking, 1000L, true)
            }
            3->{
                launchFragmentScope {

                    fragment.syncSleepToday() }
            }
            4->{
                launchFragmentScope {

                    fragment.syncSleepOneDayAgo()}
            }
            5->{
                launchFragmentScope {
                    fragment.syncSleepTwoDaysAgo() }
            }
            7->{
                launchFragmentScope {fragment.saveRandomStepsNow()}
            }
            8->{
                launchFragmentScope {
                    saveRandomStepsOneDayAgo()}
            }
            9->{
                startActivity(intentOf<TestAc>())
            }
            10->{
                // Unlike the branches above, this one uses launchLifecycle to start the coroutine
                // that adds SOS records.
                launchLifecycle {
                    fragment.addSosTestRecords()
                }
            }
            // Three codes share one branch. sendDayTimeCommand gets the whole item, so it can tell
            // them apart by type; the labels in initTestList give 11, 12 and 13 as history data
            // one, two and three days ago.
            11, 12, 13 -> {
                launchIoLifecycle {sendDayTimeCommand(item)}
            }
            14->{
              // Not wrapped in a coroutine here, because fetchRingTestLog checks the connection
              // and shows a toast first, then starts its own IO coroutine.
              fetchRingTestLog()
            }
            15->{
               launchIoLifecycle {sendCommand53()  }
            }
            16->{
                launchIoLifecycle {sendCommandA17()  }
            }
            17->{
                launchIoLifecycle { sendCommandA19() }
            }
            18->{
                // Nothing is sent on the tap. Only the dialog's OK action goes on, by calling
                // onConfirmDialog.
                confirmDialog.show()
            }
            101->{
                launchFragmentScope { fragment.addSportDataOneDayAgo() }
            }
            102->{
                launchFragmentScope { AddSleepDataBlock(fragment).run()}
            }
            156->{
                startActivity(intentOf<TestAc>())
            }
            157 -> {
                // The Bluetooth link is dropped before the binding is removed. Success is reported
                // without checking the result of either call.
                BtHelper.instance.disconnect2()
                DeviceManager.instance.unbindDevice()
                showToast(context?.getString(R.string.test_diag_delete_success))
            }
            158 -> {
                // Disconnects only. The device binding stays, unlike code 157.
                BtHelper.instance.disconnect2()
                showToast(context?.getString(R.string.test_diag_discennect_success))
            }
        // OTA codes: with no stored device MAC the flow ends at a toast. The item's type is
        // carried through the permission step and the picker, so onOtaFilePicked opens RtlOtaAc
        // for 159 or PressureOtaTestAc for 160.
        159, 160 -> {
            if (hasDeviceMac()) {
                // Android 11+ needs all-files access before the OTA file can be read
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        pickOtaFile(item.type)
                    } else {
                        // Opens the system all-files access screen. The callback then checks the
                        // current access state rather than the returned result.
                        launchStartActivity(
                            Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        ) {
                            onManageStorageResult(
                                item,
                                it
                            )
                        }
                    }
                } else {
                    // Below Android 11 the legacy read and write permissions are requested
                    // together, and onItemPermissionsResult judges the whole result map.
                    launchRequestMultiplePermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) { havePer ->
                        onItemPermissionsResult( item, havePer)
                    }
                }

            } else {
                showToast(context?.getString(R.string.test_diag_ring_connect_error))
            }

        }
            161 -> {
                // The reconnect stress screen opens only if the ring is connected at tap time;
                // otherwise a toast is shown.
                if (BtHelper.instance.isConnected()) {
                    startActivity(intentOf<PressureReConnectAc>())
                } else {
                    showToast(context?.getString(R.string.ble_not_connect))
                }
            }
            162 -> {
                if (BtHelper.instance.isConnected()) {
                    startActivity(intentOf<DeviceRemindMethodSettingAc>())
                } else {
                    showToast(context?.getString(R.string.ble_not_connect))
                }

            }
            163 -> {
                // The unbind stress screen opens with no connection check, unlike codes 161 and
                // 162.
                startActivity(intentOf<PressureBindTestAc>())
            }
            170 -> {
                // Same permission path as 159 and 160 but with no MAC check. It ends in
                // openFilePicker, which reads a session test file instead of starting OTA.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        openFilePicker()
                    } else {
                        launchStartActivity(
                            Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        ) {
                            onAllFilesAccessResult(it)
                        }
                    }
                } else {
                    launchRequestMultiplePermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) { havePer ->
                        onFilePermissionsResult(havePer)
                    }
                }
            }
            1000->{
                // Runs in the fragment's own lifecycleScope rather than through the launch helpers
                // used by the other branches.
                lifecycleScope.launch {
                    testPpiEmotion()
                }

            }
        }
    }

    /**
     * activityResult is not read. The item is kept only for its type, which later selects the OTA
     * screen.
     */
    private fun onManageStorageResult(
        item: TestBean,
        activityResult: ActivityResult
    ) {
        // Only granted all-files access opens the picker. Otherwise the flow ends with no message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            pickOtaFile(item.type)
        }
    }

    /**
     * Needs a live connection and an attached fragment, because of the !! on context. The progress
     * toast is shown before the IO coroutine starts, so it appears whatever getRingTestLog later
     * does.
     */
    private fun fetchRingTestLog() {
        if (!BtHelper.instance.isConnected()) {
            context?.getString(R.string.be_disconnect_title)!!.showToast()
            return
        }
        context?.getString(R.string.test_diag_get_ring_log_desc)!!.showToast()
        launchIoLifecycle { getRingTestLog() }
    }

    /**
     * Opens the picker only if no entry in the map is false. The first denied permission shows a
     * toast and ends the flow. For example, {READ=true, WRITE=false} gives a toast and no picker.
     * An empty map skips the loop and opens the picker.
     */
    private fun onFilePermissionsResult(havePer: Map<String, Boolean>) {
        if (havePer.isNotEmpty()) {
            for ((_, value) in havePer) {
                if (value) {

                } else {
                    // 没有权限弹框提示
                    showToast(context?.getString(R.string.test_diag_file_permission_error))
                    return
                }
            }
            openFilePicker()
        } else {
            openFilePicker()
        }
    }
    /**
     * Accepts any MIME type. Every result, null included, goes to onFilePicked.
     */
    fun openFilePicker() {
       launchGetContents("*/*") { uri -> onFilePicked(uri) }
    }
    /**
     * A null URI ends with a toast. Otherwise the file is read in a coroutine from
     * launchFragmentScope.
     */
    private fun onFilePicked(uri: Uri?) {
        if(uri==null){
            showToast(context?.getString(R.string.test_diag_file_select_error))
            return
        }
        launchFragmentScope { readPhilpsSessionTestFile(uri) }
    }

    /**
     * Same picker as openFilePicker, but the type code goes with the result so the matching OTA
     * screen can be chosen.
     */
    fun pickOtaFile(type: Int) {
        launchGetContents("*/*") { uri ->
            onOtaFilePicked(type, uri)
        }
    }
    /**
     * Turns a picked file into a local OTA request. A null URI ends with a toast, the same as
     * onFilePicked.
     */
    private fun onOtaFilePicked(type: Int, uri: Uri?) {
        if(uri==null){
            showToast(context?.getString(R.string.test_diag_file_select_error))
            return

        }

        // 处理文件
        val versionUpInfoList = mutableListOf<Versioninfo>()
        // Resolves the content URI to a file path. This path is the last Versioninfo argument and
        // the only one taken from the picked file.
        val path: String = FileUtils.getPath(requireActivity(), uri)

        // Every other argument is a fixed literal, so the version data is the same for any file
        // picked.
        val rtlInfo = Versioninfo("本地升级模式，本地升级文件","1212","2222","2222","",
            "","","","","123"
            ,"","","","999.999.999",1,"2"
            ,1,0,"","","uploloa", path)
        versionUpInfoList.add(rtlInfo)
        // The list passed on holds exactly this one entry.
        val sinwoWatchOtaResultsin = SinwoWatchOtaResultsin(1, versionUpInfoList)
        // A type other than 159 or 160 builds the request and opens nothing.
        when(type){
            159 -> {
                RtlOtaAc.start(requireActivity(),sinwoWatchOtaResultsin)
            }
            160 -> {
                PressureOtaTestAc.start(requireActivity(),sinwoWatchOtaResultsin)
            }
        }
    }


    /**
     * Only granted all-files access continues to the picker. Otherwise the screen stays as it was.
     */
    private fun onAllFilesAccessResult(activityResult: ActivityResult) {
        // Reads the live access state, so the result is the same whether the user granted access
        // before or during this visit to settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            openFilePicker()
        }
    }

    /**
     * Same rule as onFilePermissionsResult: a denied entry ends with a toast, and an all-granted
     * or empty map goes on. It forwards item.type, so the OTA choice survives the permission step.
     */
    private fun onItemPermissionsResult(item: TestBean, havePer: Map<String, Boolean>) {
        if (havePer.isNotEmpty()) {
            for ((_, value) in havePer) {
                if (value) {

                } else {
                    // 没有权限弹框提示
                    showToast(context?.getString(R.string.test_diag_file_permission_error))
                    return
                }
            }
            pickOtaFile(item.type)
        } else {
            pickOtaFile(item.type)
        }
    }

    /**
     * super runs first so the base class can do its own binding. Then item taps are routed to
     * handleItemClick with this fragment.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        testAdapter.setDebouncedItemClick { adapter, view, i ->
            handleItemClick(
                this,
                adapter,
                view,
                i
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // setGridLayout(2) gives a two-column grid, and its result takes the adapter in the same
        // chain. The list is filled only after the adapter is attached.
        binding.rvTest.setGridLayout(2).adapter = testAdapter
        initTestList()
    }

    /**
     * Entries appear in the order they are added, not sorted by code. Each label uses context!!,
     * so this must run while the fragment is attached.
     */
    @SuppressLint("UseRequireInsteadOfGet")

    fun initTestList() {
        // Code 14 fetches the ring log through fetchRingTestLog, which needs a connection.
        testList.add(
            TestBean(
                14,
                context?.getString(R.string.test_func_get_ring_logs)!!
            )
        )
        // Code 18 does not act directly; it opens confirmDialog.
        testList.add(
            TestBean(
                18,
                context?.getString(R.string.test_func_ring_poweroff)!!
            )
        )
        testList.add(
            TestBean(
                16,
                context?.getString(R.string.test_func_get_ring_rebootreason)!!
            )
        )
        testList.add(
            TestBean(
                17,
                context?.getString(R.string.test_func_get_ring_battery_parameter)!!
            )
        )
        // Codes 159 and 160 share the permission and picker path and differ only in the screen
        // opened after a file is chosen.
        testList.add(
            TestBean(
                159,
                context?.getString(R.string.test_func_ring_ota)!!
            )
        )
        testList.add(
            TestBean(
                160,
                context?.getString(R.string.test_func_ring_ota_stress)!!
            )
        )
        // Codes 161 and 163 open stress-test screens. Only 161 checks the connection first.
        testList.add(
            TestBean(
                161,
                context?.getString(R.string.test_func_ring_connect_stress)!!
            )
        )
        testList.add(
            TestBean(
                163,
                context?.getString(R.string.test_func_ring_unbind_stress)!!
            )
        )
        // Code 157 disconnects and unbinds the ring. Code 158 below only disconnects.
        testList.add(
            TestBean(
                157,
                context?.getString(R.string.test_func_ring_unbind)!!
            )
        )
        testList.add(
            TestBean(
                158,
                context?.getString(R.string.test_func_ring_disconnect)!!
            )
        )
        testList.add(
            TestBean(
                162,
                context?.getString(R.string.device_remind_method_setting)!!
            )
        )
        testList.add(
            TestBean(
                15,
                context?.getString(R.string.test_func_get_sleepdata_today)!!
            )
        )
        // Code 1 and codes 101 and 102 below generate sport records. Each runs its own helper in a
        // fragment-scoped coroutine.
        testList.add(
            TestBean(
                1,
                context?.getString(R.string.test_func_add_sportrecord_today)!!
            )
        )
        testList.add(
            TestBean(
                101,
                context?.getString(R.string.test_func_add_sportrecord_1dago)!!
            )
        )
        testList.add(
            TestBean(
                102,
                context?.getString(R.string.test_func_add_sportrecord_2dago)!!
            )
        )
        testList.add(
            TestBean(
                2,
                context?.getString(R.string.test_func_gen_sportrecord_detail)!!
            )
        )
        // Codes 3 to 5 call the sleep helpers for today, one day ago and two days ago.
        testList.add(
            TestBean(
                3,
                context?.getString(R.string.test_func_add_aleeprecord_today)!!
            )
        )
        testList.add(
            TestBean(
                4,
                context?.getString(R.string.test_func_add_aleeprecord_1dago)!!
            )
        )
        testList.add(
            TestBean(
                5,
                context?.getString(R.string.test_func_add_aleeprecord_2dago)!!
            )
        )
        // Codes 7 and 8 save step data for today and for one day ago.
        testList.add(
            TestBean(
                7,
                context?.getString(R.string.test_func_add_step_today)!!
            )
        )
        testList.add(
            TestBean(
                8,
                context?.getString(R.string.test_func_add_step_1dago)!!
            )
        )

        testList.add(
            TestBean(
                10,
                context?.getString(R.string.test_func_add_sos_record)!!
            )
        )
        // Codes 11 to 13 share one branch that calls sendDayTimeCommand.
        testList.add(
            TestBean(
                11,
                context?.getString(R.string.test_func_add_historydata_1dago)!!
            )
        )
        testList.add(
            TestBean(
                12,
                context?.getString(R.string.test_func_add_historydata_2dago)!!
            )
        )
        testList.add(
            TestBean(
                13,
                context?.getString(R.string.test_func_add_historydata_3dago)!!
            )
        )

        // The only entry with a literal label instead of a string resource. It runs
        // testPpiEmotion.
        testList.add(
            TestBean(
                1000, "测试ppi"
            )
        )
        // The adapter receives the full list in one call, after every entry is added.
        testAdapter.setList(testList)
    }



}
