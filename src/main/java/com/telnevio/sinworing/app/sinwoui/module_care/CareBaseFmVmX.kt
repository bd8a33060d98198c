/*
 * Runs a caller-supplied command function with op inside a flow and emits a single flag saying
 * whether the reply marks success.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 关怀模块基本ViewModel
 */
class CareBaseFmVmX : BaseViewModel() {
    fun connect(op: Int, function: ((Int) -> ByteArray?)?): Flow<Boolean> {
        return flow {
            // True only when the function is non-null and returns at least 3 bytes whose third
            // byte equals 1. Otherwise the result is false.
            emit(function?.invoke(op)?.let {
                it.size >= 3 && it[2] == 0x1.toByte()
            } ?: false)
        }.flowOnIo()
    }
}
