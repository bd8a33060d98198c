package com.obdevex.aizo.sdk.bean

/**
 * Sorts by otaFileType ascending, e.g. type 1 before 3; path is ignored.
 */
data class OtaFileBean(val otaFileType: Int, val otaFilePath: String) : Comparable<OtaFileBean> {
    /**
     * if other is equal this, return 0.
     * if other more than this, return negative.
     * if other less than this, return positive.
     */
    override fun compareTo(other: OtaFileBean) = otaFileType - other.otaFileType
}
