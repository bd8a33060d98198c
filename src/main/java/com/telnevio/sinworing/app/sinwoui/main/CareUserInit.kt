/*
 * Seeds the care-user list on demand: when CareUserUtil.listAll returns an empty list, one entry
 * is added with a newly taken id; otherwise only a log line is written.
 */
package com.telnevio.sinworing.app.sinwoui.main

import com.android.template.app.lib_base.ext.BooleanExt
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.logError
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.room.util.CareUserUtil
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper

/**
 * 关爱的人列表为空时，插入一条自己的数据
 */
class CareUserInit {

    /**
     * A null result from listAll skips the whole block, so nothing is inserted and invoke returns
     * null.
     */
    suspend operator fun invoke() = CareUserUtil.listAll()?.let { list ->
        val ext: BooleanExt<Any> = if (list.isEmpty()) {
            // incrementAndGet advances the shared counter before use, so if it held 4 the new
            // entry gets id 5.
            val carrierId: Int = CareHelper.savedIdCounter.incrementAndGet()
            "关爱的人内容为空。插入一条自己的数据 carrId:$carrierId".logError()
            CareUserUtil.addUser(getString2(R.string.care_user_mine), 0, 1, carrierId, "1")
            Success(Unit)
        } else {
            OtherWise
        }
        // The BooleanExt value picks the outcome: Success yields its Unit data, while OtherWise
        // logs LocalSave.carrierId rather than the counter.
        when (ext) {
            is Success -> ext.data
            OtherWise -> {
                val carrierId = LocalSave.carrierId
                "关爱里面已经有人。不需要插入数据 carrId:$carrierId".logError()
            }
        }
    }

}
