/*
 * Reports a BLE request's send result, its returned packet, or an error.
 */
package com.obdevex.aizo.commend.callback

import com.obdevex.aizo.bean.BlePkgByte

interface OnBleRequrestCallback {

    fun sendPackage(isSuccess: Boolean)
    fun onSuccess(blePkgByte: BlePkgByte)
    fun onError(state: Int, throwable: Throwable?, uuid: String)
}
