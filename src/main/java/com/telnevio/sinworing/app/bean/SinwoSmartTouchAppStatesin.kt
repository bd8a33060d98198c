/*
 * Holds a switch and mode pair; both default to -1 until they are assigned.
 */
package com.telnevio.sinworing.app.bean

data class SinwoSmartTouchAppStatesin(var switch: Int = -1, var mode: Int = -1)
