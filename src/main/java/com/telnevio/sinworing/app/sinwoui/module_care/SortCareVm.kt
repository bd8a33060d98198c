/*
 * Loads the stored care users into listData when created and on each refresh, and offers cancel,
 * which sends op and caId through a caller-given connect function and emits whether the reply
 * marks success.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import androidx.lifecycle.MutableLiveData
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.brinobex.product.ext.launchViewModel
import com.telnevio.sinworing.app.room.bean.CareUser
import com.telnevio.sinworing.app.room.util.CareUserUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SortCareVm : BaseViewModel() {

    /**
     * 关怀列表数据
     */
    val listData by lazy { MutableLiveData<MutableList<CareUser>>() }

    init {
        refresh()
    }

    fun refresh() {
        launchViewModel {
            // If listAll returns null, listData is set to null rather than to an empty list.
            runOnDefault { CareUserUtil.listAll()?.toMutableList() }.await().run {
                listData.value = this
            }
        }
    }

    /**
     * 关怀重发/取消
     * @return 成功失败：true成功，false失败
     */
    fun cancel(
        op: Int, caId: Int, connect: (cmdID: Int, op: Int) -> ByteArray?
    ): Flow<Boolean> = flow {
        // A null or empty reply, or one shorter than three bytes, emits false; a reply such as [x,
        // y, 1] emits true.
        val bs = connect(op, caId)
        // 第三个字节为 1 表示成功
        emit(if (bs.isNullOrEmpty()) false else (bs!!.size > 2 && bs[2].toInt() == 1))
    }.flowOnIo()

}
