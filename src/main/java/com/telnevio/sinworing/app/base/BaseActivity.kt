/*
 * Gives the app's activities a shared base. It localizes the context through MultiLanguages,
 * styles the title bar, and starts the Bluetooth service whenever consent is stored but the
 * service is down. It also owns a single loading dialog that fragments can reach. Subclasses wrap
 * device commands in bluetoothConnectAction so that a command runs only while a device is
 * connected.
 */
package com.telnevio.sinworing.app.base

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.android.template.app.lib_base.ext.getResColor
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_mvvm.base.activity.BaseSimpleActivity
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.ServiceUtils
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.sinwocomp.dia.LoadDialog
import com.telnevio.sinworing.app.sinwoext.connectBluetooth
import com.telnevio.sinworing.app.sinwoext.showContextToastRes
import com.telnevio.sinworing.app.sinwoservice.BluetoothService
import com.telnevio.sinworing.app.util.lis.RunListener

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseSimpleActivity<VM, VB>() {

    /**
     * Created on first access and then reused, so showLoadDialog and hideLoadDialog always act on
     * the same dialog instance.
     */
    private val mShowDia: LoadDialog by lazy {
        LoadDialog(this)
    }

    override fun attachBaseContext(newBase: Context) {
        // The incoming context passes through MultiLanguages.attach before the superclass stores
        // it.
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    override fun hasTitleBar(): Boolean = true

    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.run {
            // A transparent background lets the page's own background show behind the title.
            setBackgroundColor(getResColor(R.color.transparent))
            setTextColor(getResColor(R.color.page_title_color))
            setLeftIconRes(R.drawable.sinwo_ic_title_left)
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the dialog does not outlive the activity's window.
        hideLoadDialog()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // The service is only started after LocalSave.agree is set, and only when it isn't
        // already running.
        if (LocalSave.agree && !ServiceUtils.isServiceRunning(BluetoothService::class.java)) {
            App.getAppInstance().startBluetoothService()
        }
    }

    override fun onResume() {
        super.onResume()
        "------------->BaseActvivty Service:${ServiceUtils.isServiceRunning(BluetoothService::class.java)}".logDebug()
        // This repeats the onPause check, so the service is also restarted when a page returns to
        // the foreground.
        if (LocalSave.agree && !ServiceUtils.isServiceRunning(BluetoothService::class.java)) {
            App.getAppInstance().startBluetoothService()
        }
    }

    /**
     * connectAction runs only when BtHelper already reports a connection. Otherwise it is dropped,
     * and the user gets either a toast or a connection prompt.
     */
    fun bluetoothConnectAction(connectAction: () -> Unit) {
        if (BtHelper.instance.isConnected) {
            connectAction.invoke()
        } else {
            // If the adapter is on, the missing link is the device itself, so only a toast is
            // shown. If the adapter is off, connectBluetooth is called instead.
            if (BtUtil.isBluetoothEnabled()) {
                showContextToastRes(R.string.no_connect_device_toast)
            } else {
                connectBluetooth(object : RunListener {
                    override fun run() {
                        // Nothing to do once the connection attempt finishes.
                    }
                })
            }
        }
    }

    fun showLoadDialog(){
        mShowDia.show()
    }

    fun hideLoadDialog(){
        mShowDia.dismiss()
    }
}
