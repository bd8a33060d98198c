package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logException

/**
 * Any failure in cmdCommandRel is logged here and never reaches the caller.
 */
suspend fun BeDataReceive.cmdCommand1(cmd:String, data:ByteArray){
    try {
        BeDataReceive.cmdCommandRel(cmd,data)
    } catch (t:Throwable){
        t.logException()
    }
}
