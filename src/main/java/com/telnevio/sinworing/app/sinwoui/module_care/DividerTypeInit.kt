/*
 * Factory that returns a new SinwoDividerViewTypesin on every call.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.bean.care.SinwoDividerViewTypesin

internal object DividerTypeInit : () -> SinwoDividerViewTypesin {
    override fun invoke() = SinwoDividerViewTypesin()
}
