package com.telnevio.sinworing.app.util

import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.SinwoLocalDevInfosin

/**
 * Setters update a private field and persist the value through LocalSave. Getters read only from
 * LocalSave.
 */
object LocalDevInfoUtil {


    private var touchSw: Boolean = false
    private var sosSw: Boolean = false
    private var hasSetReadingMode: Boolean = false

    private var touchMo  :Int  = -1

    private var readingMode  :Int  = -1
    private var touchVideoOpMode  :Int  = 2

    private var supportSport = true

    fun setTouchSw(value: Boolean) {
        touchSw = value
        // The apply block runs only when stored device info exists.
        LocalSave.devInfo = LocalSave.devInfo?.apply {
            setTouchSw(value)
        }
    }

    fun setSupportSport(value: Boolean) {
        supportSport = value
        LocalSave.devInfo = LocalSave.devInfo?.apply {
            setSupportSport(value)
        }
    }

    fun setSosSw(value: Boolean) {
        sosSw = value
        LocalSave.devInfo = LocalSave.devInfo?.apply {
            setSosSw(value)
        }
    }

    fun setReadingMode(value: Int)   {
        readingMode = value
        LocalSave.devInfo = LocalSave.devInfo?.apply {
            setReadingMode(value)
        }
    }


    fun getReadingMode(): Int   {
        // The !! throws NullPointerException when no device info is stored, so info must be saved
        // before any getter is called.
        return LocalSave.devInfo?.getReadingMode()!!
    }

    fun getTouchSw(): Boolean  {
        return LocalSave.devInfo?.getTouchSw()!!
    }

    fun setTouchVideoOpMode(value: Int)   {
        touchVideoOpMode = value
        LocalSave.devInfo = LocalSave.devInfo?.apply {
            setTouchVideoOpMode(value)
        }
    }

    fun getHasSetReadingMode(): Boolean  {
        return LocalSave.devInfo?.getHasSetReadingMode()!!
    }
    fun setHasSetReadingMode(value: Boolean)   {
        hasSetReadingMode = value
        LocalSave.devInfo = LocalSave.devInfo?.apply {
            setHasSetReadingMode(value)
        }
    }

    fun getTouchMo(): Int  {
        return LocalSave.devInfo?.getTouchMo()!!
    }

    fun getTouchVideoOpMode(): Int  {
        return LocalSave.devInfo?.getTouchVideoOpMode()!!
    }

    fun getSosSw()  : Boolean  {
        return LocalSave.devInfo?.getSosSw()!!
    }

    /**
     * Each setter reads and writes LocalSave separately. Reading mode resets to 4, not to its
     * field's initial -1.
     */
    fun resetDefaults() {
        setTouchSw(false)
        setTouchMo(-1)
        setSosSw(false)
        setTouchVideoOpMode(2)
        setReadingMode(4)
        setHasSetReadingMode(false)
        setSupportSport(true)
    }

    fun setTouchMo(value: Int)   {
        touchMo = value
        LocalSave.devInfo = LocalSave.devInfo?.apply {
            setTouchMo(value)
        }
    }
}
