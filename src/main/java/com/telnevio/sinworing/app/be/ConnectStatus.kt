/*
 * Connection states of the device link; Fail carries an integer status that toString prints.
 */
package com.telnevio.sinworing.app.be

sealed class ConnectStatus{
    object DisConnected:ConnectStatus()
    object Connecting : ConnectStatus()
    object Connected: ConnectStatus()
    data class Fail(private val Status:Int):ConnectStatus(){
        override fun toString(): String {
            return "Fail(Status=$Status)"
        }
    }
}
