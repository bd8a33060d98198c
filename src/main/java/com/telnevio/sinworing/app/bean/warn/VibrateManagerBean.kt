package com.telnevio.sinworing.app.bean.warn

/**
 * Only resId is fixed; other fields are var so a row can be edited in place.
 */
data class VibrateManagerBean(
    val resId: Int,//图标
    var title: String,//标题
    var content: String,//内容
    var showSbv: Boolean = false,//是否展示次数选项
    var sbvCheck: Boolean = false,//是否选中
    var type: Int = -1,//标记震动类型
)
