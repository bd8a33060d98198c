/*
 * MainActivity hosts the app's tab pages and a side drawer with profile, privacy, version, unit
 * and language entries. Tab pages are fragments in one container, created the first time they are
 * needed and afterwards only shown or hidden. The initObserver method subscribes to Bluetooth
 * connection state, device config and about data, OTA info, the app-update check and login state;
 * those callbacks show dialogs, switch tabs and start ring-sync coroutines. initView must set
 * fragmentManager and restore the fragment references by tag before initTabs, because
 * switchFragment relies on both. After that, initView runs a startup coroutine whose background
 * steps are awaited one after another.
 */
package com.telnevio.sinworing.app.sinwoui.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.logBanner
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.logWarn
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.loadUrl
import com.brinobex.product.ext.openNotificationSettings
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisibleOrGone
import com.drake.serialize.intent.openActivity
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BeDataSend
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.be.ConnectStatus
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.databinding.ActivityMainBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.MainTabAdapter
import com.telnevio.sinworing.app.sinwocomp.dia.AppUpdataDia
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.RingUpdateDia
import com.telnevio.sinworing.app.sinwocomp.dia.SportStatesDia
import com.telnevio.sinworing.app.sinwocomp.tabX.OnTabChangeListener
import com.telnevio.sinworing.app.sinwoext.buildBluetoothOffDialogAlt
import com.telnevio.sinworing.app.sinwoext.buildNotifyOpenDialog
import com.telnevio.sinworing.app.sinwoext.getTopActivity
import com.telnevio.sinworing.app.sinwoext.observeForever
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.sinwoui.appversion.AppVersionAc
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompExplainUtil
import com.telnevio.sinworing.app.sinwoui.ethsetting.AppUnitSetAc
import com.telnevio.sinworing.app.sinwoui.ethsetting.LanguageAc
import com.telnevio.sinworing.app.sinwoui.home.HomeFmVM
import com.telnevio.sinworing.app.sinwoui.home.MainPage
import com.telnevio.sinworing.app.sinwoui.home.new_.HomeNewFm
import com.telnevio.sinworing.app.sinwoui.log.AppDebugConfigAc
import com.telnevio.sinworing.app.sinwoui.log.TotalTestFm
import com.telnevio.sinworing.app.sinwoui.login.LoginTypeAc
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil
import com.telnevio.sinworing.app.sinwoui.module_active.new_.ActiveNewFm
import com.telnevio.sinworing.app.sinwoui.module_care.CareFm
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.sinwoui.module_device.DeviceFm
import com.telnevio.sinworing.app.sinwoui.module_sleep.SleepFmX
import com.telnevio.sinworing.app.sinwoui.module_sleep.SleepNewFm
import com.telnevio.sinworing.app.sinwoui.privacy.PrivacyAc
import com.telnevio.sinworing.app.sinwoui.userinfo.UserInfoAc
import com.telnevio.sinworing.app.sinwoviewmodel.AppUploadVm
import com.telnevio.sinworing.app.sinwoviewmodel.DeviceAboutVm
import com.telnevio.sinworing.app.sinwoviewmodel.DeviceOtaVm
import com.telnevio.sinworing.app.sinwoviewmodel.UpLoadStatus
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.AuthorityUtils
import com.telnevio.sinworing.app.util.BeDataRefreshUtil
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.The3rdAuthUtil
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil
import com.telnevio.sinworing.app.util.healther.UploadInfoHelper
import kotlinx.coroutines.launch

/**
 * Some ring-side work goes through small holder objects (deviceNative, authDeviceNative,
 * moodNative, HelpNativeApi), each of which only invokes a callable class from this package.
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {
    /**
     * Each tab slot is null until switchFragment first adds that page. After recreation, initView
     * fills the slots again from the FragmentManager by tag.
     */
    private var homeFragment: Fragment? = null
    private var sleepFragment: Fragment? = null
    private var sleepNewFragment: Fragment? = null
    private var activeFragment: Fragment? = null
    private var deviceFragment: Fragment? = null
    private var careFragment: Fragment? = null
    /**
     * Assigned in initView. switchFragment dereferences it with !!, so no tab switch may happen
     * before initView has run.
     */
    private var fragmentManager: FragmentManager? = null

    /**
     * Resolved lazily from the provider that App exposes, not from this activity's viewModels().
     * The first access throws NullPointerException if App.instance is null.
     */
    val appUploadVm: AppUploadVm by lazy {
        val app = App.instance
            ?: throw NullPointerException("Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppUploadVm::class.java)
    }

    /**
     * Resolved the same way as appUploadVm. Its otaInfoLiveData feeds the ring-update dialog in
     * initObserver.
     */
    val deviceOtaVm: DeviceOtaVm by lazy {
        val app = App.instance
            ?: throw NullPointerException("Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(DeviceOtaVm::class.java)
    }

    /**
     * Resolved the same way as appUploadVm. getDeviceInfo is called on it each time
     * connectingState turns true.
     */
    val deviceAboutVm: DeviceAboutVm by lazy {
        val app = App.instance
            ?: throw NullPointerException("Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(DeviceAboutVm::class.java)
    }

    /**
     * The date last seen, set at construction and on each date change. onResume compares it with the current date to
     * decide whether the tabs need refreshing.
     */
    private var lastDate = TimeUtil.formatDashDate(System.currentTimeMillis())
    /**
     * The page at position 5, reached only through the console bar click handler.
     */
    private var testFragment: Fragment? = null

    /**
     * Keeps the last Bluetooth-off dialog so that repeated ConnectStatus.Fail events do not open a
     * second one while it is still showing.
     */
    private var connectDialog: CommonDialog? = null

    /**
     * Scoped to this activity. Its tabLiveData drives switchViewPagerTo, and onResume calls
     * refreshTab on it when the day changes.
     */
    val homeFmVm: HomeFmVM by viewModels()

    private val appUpdataDia by lazy { AppUpdataDia(this@MainActivity) }

    private val ringUpdateDia by lazy { RingUpdateDia(this@MainActivity) }

    /**
     * onResume shows this dialog on every resume while notifications are disabled. Its OK action
     * opens the system notification settings through AuthorityUtils.
     */
    private val openNotifyDia by lazy {
        this@MainActivity.buildNotifyOpenDialog().apply {
            setOkAction { AuthorityUtils.openNotificationSetting(this@MainActivity) }
        }
    }

    /**
     * Public and lazy. The confirm action is a StartSportStateHandler and the cancel action a
     * SyncSportStateHandler, each given this dialog and the activity.
     */
    val sportStatesDia by lazy {
        SportStatesDia(this@MainActivity).apply {
            okAction = StartSportStateHandler(this, this@MainActivity)
            cancelAction = SyncSportStateHandler(this, this@MainActivity)
        }
    }

    private val mainTabAdapter by lazy { MainTabAdapter(this@MainActivity) }

    private val title by lazy { arrayListOf<String>() }

    /**
     * Four drawables, index-aligned with mainUnSelectIcon in the order home, sleep, active,
     * health.
     */
    private val mainSelectIcon by lazy {
        listOf(
            R.drawable.sinwo_ic_main_tab_home_on,
            R.drawable.sinwo_ic_main_tab_sleep_on,
            R.drawable.sinwo_ic_main_tab_active_on,
            R.drawable.sinwo_ic_main_tab_health_on
        )
    }

    private val mainUnSelectIcon by lazy {
        listOf(
            R.drawable.sinwo_ic_main_tab_home_off,
            R.drawable.sinwo_ic_main_tab_sleep_off,
            R.drawable.sinwo_ic_main_tab_active_off,
            R.drawable.sinwo_ic_main_tab_health_off
        )
    }

    /**
     * Every call first hides all existing pages, then adds or shows the one page for the position.
     * For example, the first call with 2 creates ActiveNewFm and adds it under the tag
     * "ActiveNewFm"; later calls with 2 only show it. A position outside 0–5 leaves every page
     * hidden.
     */
    private fun switchFragment(position: Int) {
        val ft = fragmentManager!!.beginTransaction()
        hideAllFragments(ft)
        when (position) {
            0 -> {
                if (homeFragment == null) {
                    homeFragment = HomeNewFm()
                    // The simpleName tag is what initView looks up after recreation. Without it
                    // the page could not be found again, and a second copy would be added.
                    ft.add(R.id.container, homeFragment!!, HomeNewFm::class.simpleName)
                } else {
                    ft.show(homeFragment!!)
                }
            }

            1 -> {
                if (sleepFragment == null) {
                    sleepFragment = SleepFmX()
                    ft.add(R.id.container, sleepFragment!!, SleepFmX::class.simpleName)
                } else {
                    ft.show(sleepFragment!!)
                }
            }

            2 -> {
                if (activeFragment == null) {
                    activeFragment = ActiveNewFm()
                    ft.add(R.id.container, activeFragment!!, ActiveNewFm::class.simpleName)
                } else {
                    ft.show(activeFragment!!)
                }
            }

            3 -> {
                if (deviceFragment == null) {
                    deviceFragment = DeviceFm()
                    ft.add(R.id.container, deviceFragment!!, DeviceFm::class.simpleName)
                } else {
                    ft.show(deviceFragment!!)
                }
            }

            4 -> {
                if (careFragment == null) {
                    careFragment = CareFm()
                    ft.add(R.id.container, careFragment!!, CareFm::class.simpleName)
                } else {
                    ft.show(careFragment!!)
                }
            }
            //快速进入测试页
            5 -> {
                if (testFragment == null) {
                    testFragment = TotalTestFm()
                    ft.add(R.id.container, testFragment!!, TotalTestFm::class.simpleName)
                } else {
                    ft.show(testFragment!!)
                }
            }
        }
        // commit() throws IllegalStateException once the activity has saved its state, so tab
        // switches must happen while the activity is active.
        ft.commit()
    }

    /**
     * Runs the package-level syncVibrateStatus through deviceNative inside a lifecycle-bound
     * coroutine.
     */
    private fun syncVibrateStatus() {
        launchLifecycle(this) { deviceNative.syncVibrateStatus() }
    }

    /** true hides the care tab and false shows it; the bar itself stays. */
    private fun setNavBarGone(isCared: Boolean) {
        // The bar is forced visible on every call. Only the care tab's visibility follows the
        // flag.
        binding.navigationBar.isVisible = true
        binding.navigationBar.setCareVisible(isCared)
    }

    /**
     * Only a drawer opened in code can be closed here, because the drawer is locked closed against
     * swipes.
     */
    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    closeDrawer()
                } else {
                    //侧边栏没打开时回到桌面
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.addCategory(Intent.CATEGORY_HOME)
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * Reformats the stored birthday in both localInfo and the saved user info with
     * TimeUtil.formatBirthday. A null result is stored as an empty string, and the user info is
     * written back with saveUserInfo.
     */
    private fun syncBirthdays() {
        if (LoginManager.localInfo?.birthday != null) {
            val birthday = TimeUtil.formatBirthday(LoginManager.localInfo?.birthday!!)
            LoginManager.setBirthday(birthday ?: "")
            logDebug("本地的localInfo!!  ${LoginManager.localInfo}")
            logDebug("本地的localInfo!!.birthday  ${LoginManager.localInfo!!.birthday}")
        }
        if (LoginManager.getUserInfo()?.birthday != null) {
            LoginManager.getUserInfo()!!.birthday =
                TimeUtil.formatBirthday(LoginManager.getUserInfo()!!.birthday) ?: ""
            LoginManager.saveUserInfo(LoginManager.getUserInfo())
            logDebug("本地的userInfo  ${LoginManager.getUserInfo()}")
            logDebug("本地的userInfo.birthday  ${LoginManager.getUserInfo()!!.birthday}")
        }
    }

    /**
     * A null transaction does nothing. Otherwise every page slot that is not null is hidden in
     * that transaction, and switchFragment then shows the one it needs.
     */
    private fun hideAllFragments(f: FragmentTransaction?) {
        f?.run {
            homeFragment?.let {
                f.hide(homeFragment!!)
            }
            activeFragment?.let {
                f.hide(activeFragment!!)
            }
            deviceFragment?.let {
                f.hide(deviceFragment!!)
            }
            careFragment?.let {
                f.hide(careFragment!!)
            }
            testFragment?.let {
                f.hide(testFragment!!)
            }
            sleepFragment?.let {
                f.hide(sleepFragment!!)
            }
        }
    }

    /**
     * When logged out, the header shows the default head image and the login/register text. When
     * logged in, a null or empty imageurl also falls back to the default image, and a null
     * nickname shows as empty.
     */
    private fun refreshUserHead() {
        if (!LoginManager.isLoggedIn()) {
            //没登录的情况
            binding.headImage.setImageResource(R.drawable.sinwo_def_contact_head_image)
            binding.nickName.setText(R.string.login_register)
        } else {
            //头像
            if (LoginManager.getUserInfo()?.imageurl.isNullOrEmpty()) {
                binding.headImage.setImageResource(R.drawable.sinwo_def_contact_head_image)
            } else {
                binding.headImage.loadUrl(LoginManager.getUserInfo()?.imageurl ?: "")
            }
            //昵称
            binding.nickName.text = LoginManager.getUserInfo()?.nickname ?: ""
        }
    }

    /**
     * Home is shown before the listener is attached. After that, the navigation bar's index is
     * passed straight to switchFragment as the position.
     */
    private fun initTabs() {
        switchFragment(0)
        //头部tab
        binding.navigationBar.setOnTabChangeListener(object : OnTabChangeListener {
            override fun onTabChanged(index: Int) {
                switchFragment(index)
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        // A true value hides the console bar and false shows it.
        LocalData.showLow.observe(this) { isShow ->
            if (isShow)
                hideConsoleBar()
            else
                showConsoleBar()
        }
        binding.drawerLayout.addDrawerListener(MainDrawerListener())

        // These indices address mainViewPager, not switchFragment: HomePage 0, RecoverPage 1,
        // SleepPage 2, ActivePage 3.
        homeFmVm.tabLiveData.observeForever(this) {
            when (it) {
                is MainPage.HomePage -> {
                    switchViewPagerTo(0)
                }

                is MainPage.RecoverPage -> {
                    switchViewPagerTo(1)
                }

                is MainPage.SleepPage -> {
                    switchViewPagerTo(2)
                }

                is MainPage.ActivePage -> {
                    switchViewPagerTo(3)
                }
            }
        }

        //监听蓝牙连接状态，刷新设备信息
        BtHelper.connectingState.observeForever(this) {
            // Each true value fetches device info, uploads the ring user info, sends phone info
            // and queries any ongoing sport, the last inside a lifecycle coroutine.
            if (it) {
                deviceAboutVm.getDeviceInfo()
                UploadInfoHelper.bgUploadRingUserInfo()
                BeDataSend.sendPhoneInfoInBackground()

                launchLifecycle(this@MainActivity) {
                    authDeviceNative.syncSport()
                }
            }
        }

        DeviceManager.watchAboutLive2.observeForever(this) { msg ->
            msg?.let {
                // Each non-null about message asks for OTA info. The answer arrives in the
                // otaInfoLiveData observer below.
                deviceOtaVm.getOtaInfo()
            }
        }

        // Success with newerversion 1 shows the new-version badge and the update dialog. Any other
        // newerversion value hides the badge, Fail hides it as well, and Loading changes nothing.
        appUploadVm.uploadStatus.observe(this) { status ->
            when (status) {
                is UpLoadStatus.Loading -> {
                    //暂未处理
                }

                is UpLoadStatus.Success -> {
                    //提示用户有新版本
                    binding.tvNewVersion.setVisibleOrGone(status.data.newerversion == 1)
                    if (status.data.newerversion == 1) {
                        appUpdataDia.setLatestVersion(status.data.versioninfo)
                        appUpdataDia.show()
                    }
                }

                is UpLoadStatus.Fail -> {
                    binding.tvNewVersion.setVisibleOrGone(false)
                }

            }
        }
        // Every login emission refreshes the drawer header. A true value also asks for the latest
        // app version.
        LoginManager.loginLive.observe(this) { isLogin ->
            if (isLogin) {
                appUploadVm.getLastApp()

            }
            refreshUserHead()
        }

        BtHelper.connectStatus.observeForever(this) { status ->
            when (status) {
                is ConnectStatus.Fail -> {
                    // A failure triggers nothing while connection is blocked or a connect dialog
                    // is still showing.
                    if (!BtHelper.isConnectBlocked()) {
                        if (connectDialog?.isShowing != true) {
                            if (!BtUtil.isBluetoothEnabled()) {
                                // getTopActivity may return null, in which case connectDialog
                                // becomes null and nothing is shown.
                                connectDialog =
                                    getTopActivity()?.buildBluetoothOffDialogAlt()
                                connectDialog?.setOkAction(LaunchOnForeground::launchOnForegroundActivity)
                                connectDialog?.show()
                            } else {
                                //蓝牙已打开，但是没连接上设备
                                hasDeviceMac()
                            }
                        }
                    }
                }

                is ConnectStatus.Connected -> {
                    logDebug("蓝牙连接成功，立即同步戒指数据.")

                    syncVibrateStatus()

                    // Both calls share one coroutine, so bindUser starts only after sendPhoneInfo
                    // returns.
                    launchLifecycle(this@MainActivity) {
                        BeDataSend.sendPhoneInfo()
                        authDeviceNative.bindUser()
                    }

                    //连接成功，就刷新指数数据
                    BeDataRefreshUtil.refresh(true)
                    launchLifecycle(this@MainActivity) {
                        val hisProtocol = ProtocolManager.getDeviceProtocol()
                        // isHva5 is true only when the ring's hwModel contains "HVA5", ignoring
                        // case. When watchAbout or hwModel is null it is false, so checkHr gets 26
                        // instead of 2.
                        if (hisProtocol.isHva5) {
                            BeDataRefreshUtil.checkHr(2, true)
                        } else {
                            BeDataRefreshUtil.checkHr(26, true)
                        }

                    }
                }

                else -> {}
            }
        }

        // When logged out, the update check runs once here, because the loginLive observer above
        // requests it only on a true login value.
        if (!LoginManager.isLoggedIn()) {
            //没有账号，也取更新
            appUploadVm.getLastApp()
        }

        deviceOtaVm.otaInfoLiveData.observe(this) {
            // A dialog needs newotapacknum 1, a connected ring, and updatemode or popupreminder
            // equal to 1 on the first pack. Otherwise the result is only logged.
            if (it != null && it.newotapacknum == 1 && BtHelper.isConnected()) {
                //弹窗提示
                val updata = it.otapacks[0]
                updata?.run {
                    if (updata.updatemode == 1 || updata.popupreminder == 1) {
                        ringUpdateDia.setVersionInfo(this)
                        ringUpdateDia.show()

                    } else {
                        logDebug("获取戒指新版本不是强制升级，不弹窗")
                    }
                }
            } else {
                logDebug("没有升级包，不做任何处理")
            }
        }

        //监听设备配置
        DeviceManager.watchConfigLive2.observe(this) { msg ->
            if (BtHelper.isConnected() && (msg?.ecgMonitoring != 0)) {
                logDebug("BtHelper.connectLive 蓝牙已连接并且带ecg功能。onResume BtHelper.isConnect()")
                BtHelper.requestPriority()
            }
            AuthorityUtils.syncNotifyServiceState(applicationContext)
            if (BtHelper.isConnected() && msg?.moodMonitoring == 1) {
                // Runs only for moodMonitoring 1 on a connected ring. It checks the mood
                // authorization state for the current device MAC.
                lifecycleScope.launch { launchLifecycle(this@MainActivity) { moodNative.uploadSetting() } }

            }
            logInfo(msg?.vibrate, "------------>是否带振动模式")
            logInfo(msg?.myCare, "MainAct是否带了关怀模式")
            logInfo(LocalSave.showCared, "--------##----------->showCaredshowCaredshowCared")
            // myCare 0 hides the care tab and 1 shows it. Each case persists that state to
            // LocalSave.showCared, which initView reads before the next config arrives. Null or
            // other values leave both unchanged.
            when (msg?.myCare) {
                0 -> {
                    setNavBarGone(true)
                    LocalSave.showCared = false
                }

                1 -> {
                    setNavBarGone(false)
                    LocalSave.showCared = true
                    // Turning care on also starts the care reminder sync through CareRemindSync.
                    launchLifecycle(this@MainActivity) { HelpNativeApi.startCare() }
                }
            }
        }
        // The usertype maps to a reset request code: 2 gives 1, 3 gives 2, and any other value,
        // including a missing user, gives 0.
        LoginManager.userInfoLive.observe(this) { isLogin ->
            AppConstants.userTypeFlag = when (LoginManager.getUserInfo()?.usertype) {
                2 -> {
                    DeviceMsgCode.second_reset_request_code
                }

                3 -> {
                    DeviceMsgCode.third_reset_request_code
                }

                else -> {
                    DeviceMsgCode.first_reset_request_code
                }
            }
        }
    }

    /**
     * The start-up pieces of this screen (the classes beside it in this package), run in order.
     */
    private suspend fun startupStep1() {
        // Each piece is invoked in turn, so every suspend call finishes before the next one
        // starts.
        CareUserInit()()
        RefreshDataAction()()
        SendTodayStepsTask()()
    }

    /**
     * Runs the block at once, then adds a second observer on userInfoLive that passes each value
     * to UserTypeFlagUpdater.
     */
    private fun mainActivityCompose(block: () -> Unit) {
        block()
        LoginManager.userInfoLive.observe(this) { UserTypeFlagUpdater.updateUsertypeFlag(it) }
    }

    private object logger {
        /**
         * The message lambda is evaluated inside d, and its text is handed to the logDebug
         * extension.
         */
        fun d(message: () -> String) = message().logDebug()
    }

    /** The ring-side calls of this screen, each one of the pieces beside it. */
    private val deviceNative = object {
        // The call is fully qualified because an unqualified syncVibrateStatus() inside this
        // object would resolve to this same member and call itself.
        suspend fun syncVibrateStatus() = com.telnevio.sinworing.app.sinwoui.main.syncVibrateStatus()
        // ablity and authDeviceNative.bindUser both run a new RingAuthSync.
        suspend fun ablity() = RingAuthSync()()
    }

    private val authDeviceNative = object {
        // A new QuerySportOngoing bound to this activity runs on each call.
        suspend fun syncSport() = QuerySportOngoing(this@MainActivity)()
        suspend fun bindUser() = RingAuthSync()()
    }

    private val moodNative = object {
        // Checks the mood authorization state for the MAC that getDeviceMac returns at call time.
        suspend fun uploadSetting() = The3rdAuthUtil.checkAuthorizeStateByType(getDeviceMac(), The3rdAuthUtil.AuthType.MOOD)
    }

    private object HelpNativeApi {
        suspend fun startCare() = CareRemindSync()()
    }

    /**
     * 打开侧边栏
     */
    fun openDrawer() {
        // The lock mode set in initView blocks only swipe gestures, so this programmatic open
        // still works.
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * The order matters: user data and units first, then the back handler, the fragment restore,
     * the care-tab state and initTabs, and finally the startup coroutine.
     */
    override fun initView(savedInstanceState: Bundle?) {

        syncBirthdays()
        UnitUtil.init(this@MainActivity)
        BodyCompExplainUtil.loadExplains(this)

        registerBackHandler()

        fragmentManager = supportFragmentManager
        // After recreation the FragmentManager restores the added pages itself. Looking them up by
        // tag lets switchFragment show them instead of adding duplicates.
        if (savedInstanceState != null) {
            homeFragment = fragmentManager?.findFragmentByTag(HomeNewFm::class.simpleName)
            sleepNewFragment = fragmentManager?.findFragmentByTag(SleepNewFm::class.simpleName)
            activeFragment = fragmentManager?.findFragmentByTag(ActiveNewFm::class.simpleName)
            deviceFragment = fragmentManager?.findFragmentByTag(DeviceFm::class.simpleName)
            careFragment = fragmentManager?.findFragmentByTag(CareFm::class.simpleName)
            testFragment = fragmentManager?.findFragmentByTag(TotalTestFm::class.simpleName)
            sleepFragment = fragmentManager?.findFragmentByTag(SleepFmX::class.simpleName)
        }

        // Uses the last persisted care flag so the care tab is correct before watchConfigLive2 delivers
        // a fresh config.
        if (LocalSave.showCared) {
            setNavBarGone(false)
        } else {
            setNavBarGone(true)
        }


        initTabs()

        launchLifecycle(this@MainActivity) { }

        //设置抽屉栏禁滑
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        mainActivityCompose {
            logger.d { "**********MainActivity init head.............." }

            logger.d { "**********MainActivity init foot.............." }
        }

        // Each runOnDefault block is awaited before the next begins. The steps are startup pieces,
        // CareHelper.start, the third-party auth refresh and device activation.
        lifecycleScope.launch {
            // This reads the config value present at launch. Later configs are handled by the
            // watchConfigLive2 observer.
            if ((DeviceManager.watchConfigLive2.value)?.moodMonitoring == 1) {
                The3rdAuthUtil.checkAuthorizeStateByType(getDeviceMac(), The3rdAuthUtil.AuthType.MOOD)
            }

            runOnDefault { startupStep1() }.await()

            runOnDefault { CareHelper.start() }.await()

            runOnDefault {
                logBanner("**********更新第三方访问和认证信息**********")
                // The refresh is given an empty string and the current time in milliseconds.
                The3rdAuthUtil.refreshAuthInfo("", System.currentTimeMillis())
            }.await()

            runOnDefault {
                logBanner("**********APP启动，上报设备激活信息**********")
                // Without about data there is nothing to activate, so the block returns Unit and
                // no request is sent.
                if (null == DeviceManager.watchAbout) {
                    logBanner("开始上报服务器失败,设备信息为空!请绑定设备获取!..")
                    return@runOnDefault Unit
                }
                //设备激活
                HttpRequest.activateDevice(
                    DeviceManager.watchAbout!!,
                    LocalSave.deviceActivate,
                    HttpRequest.deviceActivationPath
                )
                if (LocalSave.deviceActivate.ecg_activate_state != "0") {
                    HttpRequest.activateDevice(
                        DeviceManager.watchAbout!!,
                        LocalSave.deviceActivate,
                        HttpRequest.ecgActivationPath
                    )
                    Success(Unit)
                } else {
                    OtherWise
                }
                //血糖激活
                if (LocalSave.deviceActivate.glu_activate_state != "0") {
                    HttpRequest.activateDevice(
                        DeviceManager.watchAbout!!,
                        LocalSave.deviceActivate,
                        HttpRequest.gluActivationPath
                    )
                    Success(Unit)
                } else {
                    OtherWise
                }
                //情绪激活
                if (LocalSave.deviceActivate.mood_activate_state != "0") {
                    HttpRequest.activateDevice(
                        DeviceManager.watchAbout!!,
                        LocalSave.deviceActivate,
                        HttpRequest.moodActivationPath
                    )
                    Success(Unit)
                } else {
                    OtherWise
                }
            }.await()
        }
    }

    fun showConsoleBar() {
        binding.consoleBar.setGoneOrVisible(true)
    }

    /**
     * The screen has no title bar, so this returns false.
     */
    override fun hasTitleBar() = false

    override fun onBindViewClick() {
        // When logged out, the class name of UserInfoAc is passed to LoginTypeAc.start along with
        // the App context.
        binding.tvUserInfo.setOnThrottledClick {
            if (LoginManager.isLoggedIn()) {
                closeDrawer()
                App.appContext.openActivity<UserInfoAc>()
            } else {
                closeDrawer()
                UserInfoAc::class.java.name.let { LoginTypeAc.start((App.appContext as App), it) }
            }
        }
        //隐私协议
        binding.tvAgreement.setOnThrottledClick {
            // The URL joins the privacy base URL with the current privacy language, and the page
            // title comes from privacy_policy.
            PrivacyAc.start(
                this@MainActivity,
                (AppDataUtil.buildUrl(
                    AppConstants.privacyBaseUrl(),
                    AppConstants.privacyLanguage()
                )), getString(R.string.privacy_policy), true
            )
            closeDrawer()
        }
        //版本号
        binding.tvVersion.setOnThrottledClick {
            this@MainActivity.openActivity<AppVersionAc>()
            closeDrawer()
        }
        //最新版本提示
        binding.tvNewVersion.setOnThrottledClick {
            this@MainActivity.openActivity<AppVersionAc>()
            closeDrawer()
        }
        // The action fires only after three throttled taps. A missing user counts as usertype 0,
        // so only usertype 2 or 3 opens the debug config screen.
        binding.ivTop.setOnThrottledClick(doActionAfterTimes = 3) {
            //只有测试用户才能打开这个
            val usertype = if (LoginManager.getUserInfo() == null) 0 else LoginManager.getUserInfo()?.usertype
            if (usertype == 2 || usertype == 3) {
                logWarn("测试用户，可以打开测试页面：usertype = $usertype")
                this@MainActivity.openActivity<AppDebugConfigAc>()
            } else {
                logWarn("非测试用户，不能打开测试页面：usertype = $usertype")
            }
            closeDrawer()
        }
        //单位设置
        binding.tvUnit.setThrottledClick {
            this@MainActivity.openActivity<AppUnitSetAc>()
            closeDrawer()
        }
        //语言
        binding.tvLanguage.setThrottledClick {
            this@MainActivity.openActivity<LanguageAc>()
            closeDrawer()
        }
        //用户信息
        binding.userLay.setThrottledClick {
            if (LoginManager.isLoggedIn()) {
                closeDrawer()
                App.appContext.openActivity<UserInfoAc>()
            } else {
                closeDrawer()
                UserInfoAc::class.java.name.let { LoginTypeAc.start((App.appContext as App), it) }
            }
        }
        //测试页面选择
        binding.consoleBar.setThrottledClick {
            // The navigation selection is cleared because the test page has no tab of its own.
            binding.navigationBar.clearSelection()
            switchFragment(5)
        }
    }

    fun closeDrawer() = binding.drawerLayout.closeDrawer(GravityCompat.START)

    fun hideConsoleBar() {
        binding.consoleBar.setGoneOrVisible(false)
    }

    /**
     * Each resume predicts the next cycle in the background, checks notifications, refreshes tabs
     * after a day change, requests ECG priority, syncs the notify service state and, when logged
     * in, runs RingAuthSync.
     */
    override fun onResume() {
        super.onResume()
        logger.d { "**********MainActivity onResume............." }
        lifecycleScope.launch {
            //预测时间
            runOnDefault {
                val nowMillis = System.currentTimeMillis()
                MenstrualUtil.predictNext(nowMillis)
            }.await()
        }
        //判断是否有通知权限
        if (!AuthorityUtils.areNotificationsEnabled(this@MainActivity)) {
            openNotifyDia.show()
        } else {
            // Setting syncProgress to true happens only when notifications are enabled. Otherwise
            // the dialog is shown instead.
            LiveDataConstants.syncProgress.value = true
        }

        //日期变了刷新数据
        if (TimeUtil.formatDashDate(System.currentTimeMillis()) != lastDate) {
            // lastDate is compared here with the date last seen, then moved to the current date.
            lastDate = TimeUtil.formatDashDate(System.currentTimeMillis())
            logVerbose("日期变化了")
            homeFmVm.refreshTab()
        }
        // A null watch config also passes this test, because null != 0 is true.
        if (BtHelper.isConnected() && DeviceManager.getWatchConfig()?.ecgMonitoring != 0) {
            logDebug("蓝牙已连接并且带ecg功能。onResume BtHelper.isConnect()")
            BtHelper.requestPriority()
        }
        AuthorityUtils.syncNotifyServiceState(applicationContext)


        launchLifecycle(this) {
            if (LoginManager.isLoggedIn()) {
                deviceNative.ablity()
            }

        }
    }

    /**
     * Any exception from setCurrentItem is caught by runCatching, so a failed switch is silently
     * ignored.
     */
    fun switchViewPagerTo(index: Int) {
        runCatching {
            binding.mainViewPager.setCurrentItem(index, false)
        }
    }

    /**
     * Opens the notification settings for the held activity. The dialog argument is not used.
     */
    private class OpenNotifyConfirm(private val activity: MainActivity) {
        fun onDialogConfirmed(it: CommonDialog) {
            openNotificationSettings(activity)
        }
    }
}

/** The ring's history protocol, read from its model. */
private class DeviceProtocol(val isHva5: Boolean)

/**
 * Builds a new DeviceProtocol from the current watchAbout on every call, so it follows whichever
 * ring is known at that moment.
 */
private object ProtocolManager {
    fun getDeviceProtocol() = DeviceProtocol(DeviceManager.watchAbout?.hwModel?.contains("HVA5", true) == true)
}

/** The reset request code that goes with each user type. */
private object DeviceMsgCode {
    /**
     * The values are 0, 1 and 2, chosen in initObserver for user types other than 2, type 2, and
     * type 3.
     */
    const val first_reset_request_code = 0
    const val second_reset_request_code = 1
    const val third_reset_request_code = 2
}
