/*
 * Formats a float value as a label for a drawn Y axis.
 */
package com.telnevio.sinworing.app.util.lis

interface OnDrawYFormat {

    fun format(el: Float): String?

}
