package com.telnevio.sinworing.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * @Description: 运动类型bean类
 */
@Parcelize
@Serializable
data class SinwoSportTypeBean (
    // 运动类型
    var sportType:Int,
    // 运动名称
    var sportNameRes:Int,
    // 运动分类名称
    var sportToataNameRes : Int,
    // 运动记录图标
    var sportRecordRes : Int,
    // 开始图标
    var sportStartRes:Int,
    //启动id
    var sportId:Long = 0,
    //是否可以继续运动 继续运动时用
    var isResume:Boolean = false,
    //运动开始时间
    var sportStartTime:Long? = 0):Parcelable
