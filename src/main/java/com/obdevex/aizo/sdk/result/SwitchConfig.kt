/*
 * Mutable settings holder whose fields default to zero, except contactCount at ten.
 */
package com.obdevex.aizo.sdk.result

data class SwitchConfig(
    var volume: Int = 0,
    var brightness: Int = 0,
    var screenOfftime: Int = 0,
    var switchConfig: Int = 0,
    var heartRateWarning: Int = 0,
    var timeStamp:Long = 0L ,
    var contactCount:Int = 10,
    var heartRateInterval:Int = 0,
    var internalDialNum: Int = 0,
    var installDialNum: Int = 0,
){
    /**
     * Adds the two dial counts, so 3 installed plus 2 internal gives 5.
     */
    fun getMaxDialNum():Int = installDialNum+internalDialNum
}
