package com.telnevio.sinworing.app.bean.result

//血糖风险监测
data class SinwoBSRiskAnalysisResultsin(
    val measurement_id:String,//string//监测业务流水号
    val user_id:String,//string//用户ID
    val start_time:String,//string//开始采集时间
    val end_time:String,//string//结束采集时间
    val model_no:String,//string//模型编号
    val lower_bound:Float,//number//低风险
    val upper_bound:Float,//number//高风险
    val fasting:Boolean,//boolean//是否空腹
    val within_2hrs_meal:Boolean,//boolean//是否餐后2小时内
    val completed_progress:Boolean  //boolean//是否完成进度
)
