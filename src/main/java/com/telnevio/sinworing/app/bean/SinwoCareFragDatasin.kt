/*
 * Holds a nullable list of CareUser tabs alongside a list of Fragments.
 */
package com.telnevio.sinworing.app.bean

import androidx.fragment.app.Fragment
import com.telnevio.sinworing.app.room.bean.CareUser

data class SinwoCareFragDatasin(
    val tabList: MutableList<CareUser?>?,
    val fragList: MutableList<Fragment>
)
