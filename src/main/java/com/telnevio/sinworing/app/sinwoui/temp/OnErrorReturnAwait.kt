/*
 * Wraps another IAwait so that any Throwable from it is caught, and an empty TemperatureDayBean is
 * posted to the VM's LiveData instead.
 */
package com.telnevio.sinworing.app.sinwoui.temp

import com.brinobex.product.util.IAwait
import com.telnevio.sinworing.app.bean.TemperatureDayBean

internal class OnErrorReturnAwait constructor(
    private val source: IAwait<Unit>,
    private val vm: TemperatureVM
) : IAwait<Unit> {

    override suspend fun await() {
        try {
            source.await()
        } catch (tr: Throwable) {
            vm.temperatureLiveData.postValue(TemperatureDayBean())
        }
    }
}
