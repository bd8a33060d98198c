package com.telnevio.sinworing.app.bean.care

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 服药日程 RV 多 Type Item 顶层抽象基类
 */
abstract class SinwoMultipleItemsin : MultiItemEntity {
    /**
     * Separate from itemType, which picks the view; stays -1 until set.
     */
    var type: Int = -1
    var mData: Any? = null
    // 是否隐藏，false：隐藏， true：可见
    var valid: Boolean = true
}
