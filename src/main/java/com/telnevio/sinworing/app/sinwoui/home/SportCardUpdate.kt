/*
 * Puts new sport totals into the fragment's sport card, creating and inserting one if absent, and
 * mirrors it into healtherData.spData; it returns 2 for a new card and 1 otherwise.
 */
package com.telnevio.sinworing.app.sinwoui.home

import com.telnevio.sinworing.app.bean.healther.SinwoSportCardsin
import com.telnevio.sinworing.app.room.bean.SportTotal
import com.telnevio.sinworing.app.bean.healther.SinwoTemperatureCardsin

/**
 * 运动卡片数据更新流程
 */
suspend fun updateSportCard(frag:HealtherFrag,list:List<SportTotal>):Int{
    val index = frag.healthCardList.indexOfFirst { it is SinwoSportCardsin }
    kotlin.runCatching {
        val cardsin = if (index < 0) SinwoSportCardsin() else {
            frag.healthCardList[index] as SinwoSportCardsin
        }
        cardsin.list = list
        frag.healtherData.spData = cardsin
        // 新建的运动卡片插在体温卡片之后
        if(!frag.healthCardList.contains(cardsin)){
            // With no temperature card indexOfFirst gives -1, so the sport card goes to position
            // 0.
            frag.healthCardList.add(frag.healthCardList.indexOfFirst { it is SinwoTemperatureCardsin } +1,cardsin)
        }
    }
    return if (index < 0) 2 else 1
}
