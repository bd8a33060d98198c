/*
 * Short and long toasts from text or a string resource, plus a density readout as a percentage.
 * For example, a density of 2.75 gives 275.
 */
package com.brinobex.product.util

import android.content.Context
import android.widget.Toast

object ProductUiUtil {

    fun showToast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    fun showToastRes(context: Context, resId: Int) = Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()

    fun showLongToast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_LONG).show()

    /** Screen density as a percentage, 100 at mdpi. */
    fun getUiScale(context: Context): Int = (context.resources.displayMetrics.density * 100).toInt()
}
