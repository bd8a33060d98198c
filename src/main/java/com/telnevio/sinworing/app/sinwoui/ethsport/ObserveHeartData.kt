/*
 * Passes heartList unchanged to the receiver's setHeartUINew; because it is suspend, it must run
 * inside a coroutine.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.bean.SportDetail

suspend fun SportInfoAc.observeHeartData(heartList: List<SportDetail>) {
    setHeartUINew(heartList)
}
