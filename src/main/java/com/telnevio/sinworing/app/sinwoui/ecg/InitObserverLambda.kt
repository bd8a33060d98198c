/*
 * A no-argument callback that does nothing, shared as a single instance.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import kotlin.jvm.internal.Lambda

/**
 * initObserver中使用的空回调
 */
object InitObserverLambda : Lambda<Unit>(0), Function0<Unit>{
    override fun invoke() {

    }
}
