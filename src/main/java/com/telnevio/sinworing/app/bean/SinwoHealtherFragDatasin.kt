/*
 * Groups an optional stored health record with blood-oxygen, heart-rate, temperature and sport
 * cards in one mutable holder; clean clears every slot and isAllNull reports whether all slots are
 * absent or empty.
 */
package com.telnevio.sinworing.app.bean

import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.telnevio.sinworing.app.bean.healther.SinwoBloodOxygenCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoHeartRateCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoSportCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoTemperatureCardsin
import com.telnevio.sinworing.app.room.bean.HealtherData

data class SinwoHealtherFragDatasin(
    var heaData: HealtherData? =null,
    var boData:SinwoBloodOxygenCardsin?=null,
    var hrData:SinwoHeartRateCardsin?=null,
    var tempData:SinwoTemperatureCardsin?=null,
    var spData: SinwoSportCardsin? = null
) {

    /**
     * Sets all five fields back to null so the same instance can be refilled.
     */
    fun clean(){
        heaData=null
        boData=null
        hrData=null
        tempData=null
        spData = null
    }

    fun isAllNull():Boolean{
        // True only when every slot is null or empty per isNullOrEmpty; the sport card also counts
        // as empty when its list is null or empty, because isEmpty()!=false is true for a null
        // list.
        return isNullOrEmpty(heaData) && isNullOrEmpty(boData) &&  isNullOrEmpty(hrData) && isNullOrEmpty(tempData) &&
                (isNullOrEmpty(spData)||(spData?.list?.isEmpty()!=false))
    }
}
