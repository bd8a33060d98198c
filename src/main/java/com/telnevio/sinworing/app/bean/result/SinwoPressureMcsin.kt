/*
 * Holds a time value, an integer list and one integer, all mutable.
 */
package com.telnevio.sinworing.app.bean.result

data class SinwoPressureMcsin(var time:Long,
var stList:List<Int>,
var avgP:Int)
