/*
 * Groups HealtherData readings with HR and HRV lists of SleepHr; each list starts empty but may be
 * set to null.
 */
package com.telnevio.sinworing.app.bean

import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.bean.SleepHr

data class SinwoSleepWMBean(
    var healthDataL: MutableList<HealtherData>? = ArrayList<HealtherData>(),
    var hrList: MutableList<SleepHr>? = ArrayList<SleepHr>(),
    var hrvList: MutableList<SleepHr>? = ArrayList<SleepHr>()
)
