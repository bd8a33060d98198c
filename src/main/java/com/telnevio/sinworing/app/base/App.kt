/*
 * Holds the app's process-wide state and its startup order. Construction sets the pull-to-refresh
 * defaults, and attachBaseContext wraps the base context for per-app language. onCreate runs the
 * full setup only in the main process, and the privacy-gated services wait for initOnce. The same
 * object is a ViewModelStoreOwner, so screens can share application-scoped ViewModels through
 * getAppViewModelProvider. After that branch, onCreate registers the first ECG auth key with
 * ECGManager, whose diagnose refuses to run while no key is set.
 */
package com.telnevio.sinworing.app.base

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.android.template.app.lib_base.base.BaseLibInit
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.getCompatColor
import com.android.template.app.lib_base.ext.getCurrentProcessName
import com.android.template.app.lib_base.ext.getScreenHeight
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logError
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_mvvm.base.MvvmLib
import com.blankj.utilcode.util.ToastUtils
import com.obdevex.aizo.ble.callback.LogListener
import com.obdevex.aizo.ble.util.AizoLog
import com.mob.MobSDK
import com.more.languages.MultiLanguages
import com.more.languages.OnLanguageListener
import com.realsil.sdk.core.RtkConfigure
import com.realsil.sdk.core.RtkCore
import com.realsil.sdk.dfu.RtkDfu
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solbevia.ecgsdk.ECGManager
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.sinwocomp.RefreshHeadView
import com.telnevio.sinworing.app.sinwoext.finishAllActivities
import com.telnevio.sinworing.app.sinwoservice.BluetoothService
import com.telnevio.sinworing.app.util.Bugly
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.The3rdAuthUtil
import java.util.Locale
import kotlin.system.exitProcess

open class App : Application(), ViewModelStoreOwner {

    companion object {
        /**
         * Assigned only in the main-process branch of onCreate; because it is lateinit, reading it
         * before that, or in any other process, throws.
         */
        lateinit var instance: App

        val appContext: Context
            get() = instance

        fun getApp(): App {
            return instance
        }

        fun getAppInstance(): App = instance
        /**
         * Every SmartRefreshLayout gets over-scroll drag and bounce enabled by default.
         */
        private fun initRefreshLayout(context: Context, layout: RefreshLayout): Unit {
            layout.setEnableOverScrollDrag(true)
            layout.setEnableOverScrollBounce(true)
        }
        private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            // The default header is a RefreshHeadView on a transparent background, so whatever is
            // behind the list shows through it.
            return RefreshHeadView(context).apply {
                setBackgroundColor(getColor(R.color.transparent))
            }
        }
    }

    /**
     * Runs when the Application object is constructed, before attachBaseContext and onCreate, and
     * in every process, so these defaults are set before any layout is inflated.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            initRefreshLayout(context, layout)
        }

        SmartRefreshLayout.setDefaultRefreshHeaderCreator {
                context, layout -> createRefreshHeader(context, layout)
        }
    }

    private var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Lives as long as the App object, so ViewModels kept here are not cleared when an activity
     * finishes.
     */
    private val mAppViewModelStore by lazy { ViewModelStore() }

    private fun initRtkOta() {
        val config = RtkConfigure.Builder()
            .debugEnabled(false)
            .printLog(false)
            .logTag("Ble_OTA")
            .build()
        RtkCore.initialize((this), config)
        RtkDfu.initialize(this, false)
    }

    /**
     * Created on the first call and reused after that; AndroidViewModelFactory hands this App to
     * AndroidViewModel constructors.
     */
    private fun getViewModelFactory(): ViewModelProvider.Factory {
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return viewModelFactory!!
    }

    override fun getViewModelStore() = mAppViewModelStore

    /**
     * Each call makes a new provider, but all of them use mAppViewModelStore, so asking for the
     * same ViewModel class returns the same instance across the app.
     */
    fun getAppViewModelProvider(): ViewModelProvider = ViewModelProvider(this, getViewModelFactory())

    private fun initRoomDb() {
        // Only fetches a DAO from RoomDb.db and discards it, so the database is reached during
        // startup.
        RoomDb.db.sleepDetailDao()
    }

    /**
     * Guards initOnce so its steps run at most once per process, however often it is called.
     */
    private var started = false

    /**
     * 开启蓝牙服务，Android O 及以上以前台服务方式启动
     */
    fun startBluetoothService() {
        logDebug("----------->开启蓝牙服务startAppService")
        try {
            // From Android O a service started from the background must go through
            // startForegroundService. The service then has to call startForeground promptly, or
            // the system stops the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                logDebug("----------->开启蓝牙服务startAppService >=Build.VERSION_CODES.O")
                    startForegroundService(Intent(this, BluetoothService::class.java))


            } else {
                startService(Intent(this, BluetoothService::class.java))
            }
        } catch (e: Throwable) {
            // Any failure, including a start the system refuses, is only logged, and the app
            // carries on without the service.
            logError(e, "----------->开启蓝牙服务startAppService 发生错误")
        }
    }

    /**
     * 需要用户同意隐私协议之后初始化，只执行一次
     * 包括：
     * 1、蓝牙服务
     * 2、MobSDK.submitPolicyGrantResult(true)
     * 3、Bugly
     */
    fun initOnce() {
        if (started) return
        started = true
        startBluetoothService()
        MobSDK.submitPolicyGrantResult(true)
        Bugly.initBugly(applicationContext)
    }

    override fun attachBaseContext(base: Context) {
        // The context is wrapped first so it carries the chosen language; MultiDex is installed
        // with the unwrapped base.
        super.attachBaseContext(MultiLanguages.attach(base))
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()

        // 仅在主进程中初始化
        val packageName = packageName
        val processName = getCurrentProcessName(this)
        // onCreate runs in every process; only the main one initializes. instance stays unset
        // elsewhere, so getApp() there throws.
        if (processName != null && processName.equals(packageName, ignoreCase = true)) {
            MultiLanguages.init(this)
            // Set before the rest of the setup, so any step below that reads App.instance finds
            // it.
            instance = this
            registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
            // 初始化
            initRoomDb()
            // 初始化核心库
            BaseLibInit.init(this) {
                logTag = "AizoRing"
                debug = false
                normalLogPath = getNormalLogDir()
                extLogPath = getExtLogDir()
            }
            MvvmLib.app = this
            // 初始化ToastUtils
            ToastUtils.getDefaultMaker().apply {
                setBgResource(R.drawable.sinwo_bg_toast)
                setTextColor(getCompatColor(R.color.white))
                // The toast is centred at the bottom with a y offset of half the screen height
                // minus 50dp, which puts it about 50dp below mid-screen. For example, on a 2000 px
                // screen at 3x density the offset is 1000 − 150 = 850 px from the bottom.
                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, getScreenHeight() / 2 - 50.dp2px().toInt())
            }
            // 如果同意了隐私政策，执行部分初始化
            if (LocalSave.agree) initOnce()
            // 刷新登录状态
            LoginManager.updateLoginState()
            // 接口请求初始化
            RxhttpInit.init(this)

            BtUtil.init(this)


            initRtkOta()
            // Ring SDK logging is switched off, and the listener sends anything it still emits to
            // the app's info log.
            AizoLog.setDebug(false)
            AizoLog.setLogListener(object : LogListener {
                override fun log(log: String) {
                    log.logInfo()
                }
            })
            // 语言更新
            MultiLanguages.setOnLanguageListener(object : OnLanguageListener {
                override fun onAppLocaleChange(
                    oldLocale: Locale,
                    newLocale: Locale
                ) {
                    // 无需处理
                }

                // A change of system language closes every activity and ends the process with
                // status 0, while a change of the app language needs no handling.
                override fun onSystemLocaleChange(oldLocale: Locale, newLocale: Locale) {
                    finishAllActivities()
                    exitProcess(0)
                }
            })
        }
        // This call is outside the main-process check, so it runs in every process. With no auth
        // info or a null authKey nothing is registered, and ECGManager.diagnose then fails its
        // check with IllegalStateException.
        The3rdAuthUtil.getFirstEcgAuthInfo()?.authKey?.let {
            ECGManager.shared().register(this,  it)
        }


    }
}
