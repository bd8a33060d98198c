/*
 * Pairs a receive state with a packet; passing only a packet sets state 0.
 */
package com.obdevex.aizo.bean

class BlePkgByteCall(val state: Int/*0=收包成功*/, val blePkgByte: BlePkgByte?) {

    constructor(state: Int) : this(state, null)

    constructor(blePkgByte: BlePkgByte?) : this(0, blePkgByte)

}
