package com.telnevio.sinworing.app.bean

/**
 * 血氧测量结果bean
 */
data class SinwoBoMeasureResultsin(

    var resultCode: Int = 0,    //0正常；1失败；2过程

    var time: Long = 0L,        //测量时间

    var bloodOxygen: Int = 0    //测量得到的血氧

)
