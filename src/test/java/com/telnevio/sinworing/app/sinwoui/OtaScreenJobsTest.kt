package com.telnevio.sinworing.app.sinwoui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import android.os.Looper
import com.template.lib_rxhttp.BaseHttpInit
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.sinwoviewmodel.DeviceOtaVm
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.bean.result.SinwoWatchOtaResultsin
import com.telnevio.sinworing.app.bean.result.Versioninfo
import com.telnevio.sinworing.app.sinwoui.device.DeviceInfoAc
import com.telnevio.sinworing.app.sinwoui.ethota.RtlOtaAc
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.sinwocomp.dia.RingUpdateDia
import com.telnevio.sinworing.app.util.ota.OtaService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ring.RingStandIn
import standin.server.StandInServer
import java.io.File

/** The ring connected to the web API stand-in's package, and the firmware page opened from device info. */
abstract class OtaJobs {
    protected val files = File(System.getProperty("java.io.tmpdir"), "ota-screen-${System.nanoTime()}").apply { mkdirs() }
    protected val data = File(files, "db.json")
    protected val ring = RingStandIn()

    protected fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The ring connected, with [firmware] as the server's package (its notes, when given, in the text file beside it). */
    protected fun offer(firmware: ByteArray, notes: String? = null, then: () -> Unit) {
        val server = StandInServer(0, data, files).start()
        BaseHttpInit.baseUrl = server.url
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Robolectric creates no service on bindService: the page gets OtaService's binder as Android would give it.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, OtaService::class.java),
            Robolectric.buildService(OtaService::class.java).create().get().onBind(null))
        ring.install()
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(ring.address, ring.name))
        BtHelper.connect2(ring.address)
        waitFor { BtHelper.isConnected && DeviceManager.watchStatus != null }
        val folder = File(files, "ota/${DeviceManager.watchAbout!!.hwModel}").apply { mkdirs() }
        folder.resolve("9.9.9.bin").writeBytes(firmware)
        notes?.let { folder.resolve("9.9.9.txt").writeText(it) }
        try {
            then()
        } finally {
            runBlocking { BtHelper.replaceBtDevice(null) }
            server.stop()
        }
    }

    /** Opens the firmware page from the device info page with [firmware] as the server's package and starts it. */
    protected fun update(firmware: ByteArray, then: (RtlOtaAc) -> Unit) = offer(firmware) {
        val info = Robolectric.buildActivity(DeviceInfoAc::class.java).setup().get()
        waitFor { info.binding.itemUpload.mBind.tvRight.text == info.getString(R.string.ring_new_version) }
        info.binding.itemUpload.performClick()
        val page = Robolectric.buildActivity(RtlOtaAc::class.java, shadowOf(info).nextStartedActivity).setup()
        page.get().binding.llOtaMain.performClick()
        try {
            then(page.get())
        } finally {
            page.pause().stop().destroy()
        }
    }
}

/** The firmware update as the device tab's info page opens it: the server's package goes onto the ring. */
@RunWith(RobolectricTestRunner::class)
class OtaScreenJobsTest : OtaJobs() {
    @Test
    fun aRingTooLowToTakeTheFirmwareShowsWhyTheInstallFailed() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        ring.battery = 20
        ring.install()
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(ring.address, ring.name))
        BtHelper.connect2(ring.address)
        waitFor { BtHelper.isConnected && DeviceManager.watchStatus != null }
        val packs = SinwoWatchOtaResultsin(1, mutableListOf(Versioninfo(version = "9.9.9")))
        val page = Robolectric.buildActivity(RtlOtaAc::class.java, Intent(app, RtlOtaAc::class.java).putExtra("watchOtaResultTest", packs)).setup()
        try {
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals(app.getString(R.string.ring_ota_install_fail_for_prepare_install),
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent)!!.text.toString())
        } finally {
            page.pause().stop().destroy()
            runBlocking { BtHelper.replaceBtDevice(null) }
        }
    }

    @Test
    fun theHomesUpdateDialogShowsThePackagesNotes() = offer(ByteArray(8192), "Steadier heart rate at night.\n") {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            waitFor { ShadowDialog.getShownDialogs().any { it is RingUpdateDia } }
            assertEquals("Steadier heart rate at night.",
                ShadowDialog.getShownDialogs().first { it is RingUpdateDia }.findViewById<TextView>(R.id.tvNote)!!.text.toString())
        } finally {
            main.pause().stop().destroy()
        }
    }

    @Test
    fun anImageTheRingRefusesShowsTheInstallFailedDialog() = update(ByteArray(0)) { ota ->
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(ota.getString(R.string.ring_ota_install_fail_for_install),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent)!!.text.toString())
    }
}

/**
 * The update that succeeds, in a JVM of its own: the ring it leaves on new firmware reconnects after the test,
 * and a test after it in the same JVM found the ring connected with no status.
 */
@RunWith(RobolectricTestRunner::class)
class OtaUpdateJobsTest : OtaJobs() {
    @Test
    fun theRingIsUpdatedFromTheServersPackageAndTheResultReported() = update(ByteArray(8192) { it.toByte() }) { ota ->
        waitFor(60_000) { ota.binding.tvOta.text == ota.getString(R.string.ota_update_ok) }
        assertEquals(100, ota.binding.otaProgress.progress)
        waitFor { data.readText().let { "uploadwatchupdateresult" in it && "9.9.9" in it } }
        // Having reported, the app lifts its block and reconnects: that link's reads must land before the link is dropped.
        waitFor { BtHelper.isConnected && DeviceManager.watchStatus != null }
        // The ring runs the package's firmware: device info reads its version back, and no newer one is offered.
        val info = Robolectric.buildActivity(DeviceInfoAc::class.java).setup().get()
        val otaInfo = App.instance.getAppViewModelProvider()[DeviceOtaVm::class.java].otaInfoLiveData
        waitFor { info.binding.itemVersion.mBind.tvRight.text == "9.9.9" && otaInfo.value?.newotapacknum == 0 }
        assertEquals("", info.binding.itemUpload.mBind.tvRight.text.toString())
    }
}
