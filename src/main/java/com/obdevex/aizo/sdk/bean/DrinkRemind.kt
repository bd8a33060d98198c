package com.obdevex.aizo.sdk.bean

//喝水
data class DrinkRemind(var mac:String="",//mac地址
                       var isOpen:Boolean=false,//是否开启状态
                       var startTime:Int=0,//开始时间 秒
                       var endTime:Int=0,//结束时间 秒
                       var isNotDisturb:Boolean=false//true:不在勿扰模式内 false:在勿扰模式内
)
