package com.telnevio.sinworing.app.bean

/**
 * 0：无通知
 * 1：当日
 * 2：次日
 * 3：前日
 * */
class SinwoCareMedicineTimeBeanjn : ArrayList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>(){
    /**
     * timeFlag follows the class comment's 0 to 3 codes; type counts Sunday as 1, Saturday 7.
     */
    data class CareMedicineTimeBeanItem(
        /**唯一id*/
        var id : Int,
        /**时分*/
        var time : String,
        /**周日-周六,1-7*/
        var type : Int,
        /**标记当日  次日  前  0无效   1-3分别是当前时间段 次日 前一天*/
        var timeFlag : Int,
    )
}
