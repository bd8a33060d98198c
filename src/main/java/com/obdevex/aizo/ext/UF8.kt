/*
 * UTF-8 charset descriptor; value 3 is subStringByByte's character width.
 */
package com.obdevex.aizo.ext

import com.obdevex.aizo.bean.ChartSetData

data class UF8(
    override var name: String = "UTF-8",
    override var value: Int = 3
) : ChartSetData()
