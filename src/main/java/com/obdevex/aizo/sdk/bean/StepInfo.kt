/*
 * Holds step, calorie and distance counts for one time point.
 */
package com.obdevex.aizo.sdk.bean

data class StepInfo(var timeMillis: Long = 0, //时间
                    var step: Int = 0,  //步数
                    var cal: Int = 0,   //消耗的卡路里
                    var distance: Int = 0    //距离
)
