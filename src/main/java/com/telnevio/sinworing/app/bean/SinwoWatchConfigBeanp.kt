/*
 * Records which features the ring supports in mutable fields; every Boolean starts false, and the
 * Int fields start at 0 except a few at 1 or 3.
 */
package com.telnevio.sinworing.app.bean

/**
 * 戒指功能配置：每项为戒指回报的支持标志，未回报的项取这里的默认值。
 */
class SinwoWatchConfigBeanp {
    var mac: String = ""
    var alarm = false
    var sedentary = false
    var drinkWater = false
    var medicine = false
    var incomingCall = false
    var notifyMsg = false
    var findWatch = false
    var findPhone = false
    var ota = false
    var dial = false
    var customDial = false
    var customCard = false
    var heart = false
    var sleep = false
    var dayActivityTarget = false
    var daySportTarget = false
    var sportSynchronize = false
    var timeSet = false
    var tempSet = false
    var language = false
    var music = false
    var musicControl = false
    var takePhoto = false
    var alexa = false
    var weather = false
    var contact = false
    var dialNumber = false
    /**
     * dialType starts at 1 and otaType at 3, not 0.
     */
    var dialType = 1
    var otaType = 3
    /**
     * A Boolean, kept apart from the Int heartRateMonitoring field below.
     */
    var heartRateSupport = false
    var touchSet = 0
    var heartRateMonitoring = 0
    /**
     * Sleep and pressure monitoring start at 1; the other monitoring fields start at 0.
     */
    var sleepMonitoring = 1
    var pressureMonitoring = 1
    var bloodOxygenMonitoring = 0
    var bloodSugarMonitoring = 0
    var bloodPressureMonitoring = 0
    var temperatureMonitoring = 0
    var ecgMonitoring = 0
    var menstrualMonitoring = 0
    var breatheMonitoring = 0
    var supportSos = 0
    var supportNoDisturbInSleepSet = 0
    var supportAutoMeasureIntervalSet = 0
    /**
     * Starts at 1, unlike supportSos.
     */
    var sosTriggerMode = 1
    var myCare = 0
    var supportTouchBrowsingMode = 0
    var boayFatMonitoring = 0
    var vibrate = 0
    var moodMonitoring = 0
    var lanterns = 0
    /**
     * Starts at 1, while the other touch and gesture fields start at 0.
     */
    var supportTouchSleep = 1
    var supportPhilipsSleep = 0
    var supportGestureControl = 0
    var supportWakeupByGesture = 0
    var configTouchSleepDelay = 0
    var configTouchVideoMode = 0
}
