/*
 * Reports firmware update progress as a float percent, plus success or an error code for each
 * file.
 */
package com.obdevex.aizo.sdk.listener

import com.obdevex.aizo.sdk.bean.OtaFileBean

interface OtaListener {
    fun allSuccess()
    fun success(otaFileBean: OtaFileBean)
    fun error(otaFileBean: OtaFileBean, errorCode: Int)
    fun otaProgress(otaFileBean: OtaFileBean, progress: Float)
}
