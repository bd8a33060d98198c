package com.telnevio.sinworing.app.bean

import androidx.fragment.app.Fragment

/**
 * 日历栏Tab列表及其对应的Fragment列表，isSuccess表示是否创建成功
 */
data class SinwoHomeFragDatasin(val isSuccess : Boolean = false, val tabList: List<SinwoDayTabsin>, val fragList: List<Fragment>)
