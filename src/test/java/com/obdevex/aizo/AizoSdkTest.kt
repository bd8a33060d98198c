/*
 * Tests the Aizo SDK frame codec, then whole SDK sessions against RingStandIn. The first four
 * tests build frames with CoPackage.getPkgHex. They check that RingStandIn joins split frames and
 * drops frames with a bad CRC, and that BlePkgByte reassembles fragments and reports its check
 * through close. The session tests share connect, which grants Bluetooth permissions, enables the
 * adapter, sets up AizoProvider, installs the ring and connects an AizoDevice. They also share
 * waitFor, which runs the main looper until a condition holds or 30 seconds pass. Callback results
 * are collected as strings in events.
 */
package com.obdevex.aizo

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.obdevex.aizo.base.AizoProvider
import com.obdevex.aizo.bean.BlePkgByte
import com.obdevex.aizo.sdk.AizoDevice
import com.obdevex.aizo.sdk.bean.WeatherLive
import com.obdevex.aizo.sdk.callback.AizoBatteryCallback
import com.obdevex.aizo.sdk.callback.AizoDeviceConnectCallback
import com.obdevex.aizo.sdk.callback.AizoHeartRateCallback
import com.obdevex.aizo.sdk.callback.SendDialListener
import com.obdevex.aizo.util.CoPackage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ring.RingStandIn

@RunWith(RobolectricTestRunner::class)
@Config(manifest = Config.NONE, application = Application::class)
class AizoSdkTest {
    /**
     * A two-byte payload shared by the frame tests.
     */
    private val payload = byteArrayOf(0x01, 0x02)

    @Test
    fun theRingTakesAFrameOfTheAppAndAnswersIt() {
        val ring = RingStandIn().apply { battery = 40 }
        val frame = CoPackage.getPkgHex(payload)

        // The frame goes in as two pieces split after byte 5; take must hold the partial frame and
        // answer once it is whole.
        val replies = ring.take(frame.copyOfRange(0, 5)) + ring.take(frame.copyOfRange(5, frame.size))

        assertArrayEquals(payload, ring.received.single())
        // The single reply carries the battery value, 40, at index 3.
        assertEquals(40, replies.single()[3].toInt())
    }

    @Test
    fun aFrameWithAWrongCrcIsDropped() {
        val ring = RingStandIn()
        // Adding one to the last byte must make the frame fail its CRC, so the ring answers
        // nothing and counts one dropped frame.
        val frame = CoPackage.getPkgHex(payload).also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }

        assertEquals(emptyList<ByteArray>(), ring.take(frame))
        assertEquals(1, ring.droppedFrames)
    }

    @Test
    fun fragmentsAreJoinedAndTheCrcChecked() {
        // Dropping the first six bytes of the frame leaves the body BlePkgByte works on; its size
        // is given as the expected length.
        val body = CoPackage.getPkgHex(ByteArray(30) { it.toByte() }).let { it.copyOfRange(6, it.size) }
        val pkg = BlePkgByte(0, 0, 0, 0, body.size)
        // The body is fed in 14-byte chunks, the last one possibly shorter, and isOver must be
        // true after the last chunk.
        body.asList().chunked(14).forEach { pkg.add(it.toByteArray()) }

        assertEquals(true, pkg.isOver())
        // close returns 0 on a good check, and bytes then hold exactly the original 30-byte
        // payload.
        assertEquals(0, pkg.close())
        assertArrayEquals(ByteArray(30) { it.toByte() }, pkg.bytes)
    }

    @Test
    fun aPacketWithAWrongCrcIsRefused() {
        // Overwriting the first body byte with 9 must make close return 1.
        val body = CoPackage.getPkgHex(payload).let { it.copyOfRange(6, it.size) }.also { it[0] = 9 }
        val pkg = BlePkgByte(0, 0, 0, 0, body.size).apply { add(body) }

        assertEquals(1, pkg.close())
    }

    /**
     * The list is synchronized so that callbacks and the test thread can both use it.
     */
    private val events: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each round lets tasks posted to the main looper run; without this, waitFor would
            // only sleep.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun connect(ring: RingStandIn): AizoDevice {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        Robolectric.setupContentProvider(AizoProvider::class.java)
        ring.install()
        val device = AizoDevice.Build().apply {
            mac = ring.address
            workmode = 1
            compId = "SDK-TEST"
        }.build()
        device.addCallback(object : AizoDeviceConnectCallback {
            override fun connect() { events += "connect" }
            override fun disconnect() { events += "disconnect" }
            override fun connectError(throwable: Throwable, state: Int) { events += "error $state" }
        })
        device.addBatteryCallback(object : AizoBatteryCallback {
            override fun onBattery(electricity: Int, workingMode: Int) { events += "battery $electricity" }
        })
        device.connect()
        return device
    }

    @Test
    fun theSdkConnectsToTheRingAndReportsItsBattery() {
        val device = connect(RingStandIn().apply { battery = 55 })

        waitFor { events.containsAll(listOf("connect", "battery 55")) }
        // Whether a disconnect was reported is not fixed, so it is removed before the comparison.
        device.disconnect()

        assertEquals(setOf("connect", "battery 55"), events.toSet() - "disconnect")
    }

    @Test
    fun theSdkReadsTheRingsStepsAndHeartRate() {
        val device = connect(RingStandIn().apply { steps = 5000; heartRate = 66 })
        device.addHeartRateCallback(object : AizoHeartRateCallback {
            // The last byte of the data is taken as the heart rate value.
            override fun onHeartRate(data: ByteArray) { events += "heart rate ${data.last()}" }
        })
        waitFor { "connect" in events }

        device.refreshHeartRate()
        val steps = runBlocking { device.getStepInfo() }
        waitFor { "heart rate 66" in events }
        device.disconnect()

        // With 5000 steps set on the ring, the SDK must report step 5000, cal 250 and distance
        // 3500.
        assertEquals(listOf(5000, 250, 3500), steps?.run { listOf(step, cal, distance) })
        assertTrue("heart rate 66" in events)
    }

    @Test
    fun theRingAnswersFindWatchWeatherAndReset() {
        val device = connect(RingStandIn())
        waitFor { "connect" in events }

        // Each call suspends until the ring answers, and all three answers must be true.
        val answers = runBlocking { listOf(device.startFindWatch(), device.sendWeatherLive(WeatherLive(1, 22)), device.resetDevice()) }
        device.disconnect()

        assertEquals(listOf(true, true, true), answers)
    }

    @Test
    fun aSecondDialSentWhileTheFirstIsUnderWayIsRefusedAtOnce() {
        val device = connect(RingStandIn())
        // Sending waits until the watch config reports the dial flag as well as a connection.
        waitFor { "connect" in events && device.getWatchConfig().dial }
        val listener = object : SendDialListener {
            override fun progress(progress: Int) {}
            override fun success() { events += "dial sent" }
            override fun error(throwable: Throwable, state: Int) { events += "dial error ${throwable.message}" }
        }

        device.sendDialId("101", listener)
        // The second send starts while the first is still running; the first dial event must be
        // its refusal, with the message below.
        device.sendDialId("101", listener)
        waitFor { events.any { it.startsWith("dial") } }
        device.disconnect()

        assertEquals("dial error 表盘文件发送失败", events.first { it.startsWith("dial") })
    }
}
