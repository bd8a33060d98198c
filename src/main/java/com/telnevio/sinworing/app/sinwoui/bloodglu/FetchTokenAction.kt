/*
 * Suspending step that passes the activity's localInfo to the view model's createGluUser and
 * returns its result, which may be null.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.telnevio.sinworing.app.bean.GetActxaJWTToken

/**
 * 请求token
 */
internal class FetchTokenAction(private val ac: BloodGluMeasureAc) {
    suspend fun run(): GetActxaJWTToken? {
        val vm = ac.viewModel
        val info = ac.localInfo
        return vm.createGluUser(info)
    }
}
