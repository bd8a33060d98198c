/*
 * Reads all body-fat records and groups them into (year-month label, records) pairs for the
 * history screen. listAll emits once. Groups keep the order in which their month first appears in
 * getAll's results, because mutableMapOf keeps insertion order.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.room.bean.BodyFat
import com.telnevio.sinworing.app.room.util.BodyfatUtil
import kotlinx.coroutines.flow.flow
import java.util.Calendar
import java.util.Locale

class BodyCompHistoryVm : BaseViewModel() {
    private val isZhCN by lazy {
        Locale.getDefault().language.equals("ZH", true)
    }

    /**
     * For year Y and month 3 this gives Y年3月 when the default language is Chinese, and Y-3
     * otherwise. The month is not zero-padded.
     */
    private fun Int.formatYearMonth(month: Int) = "$this${if (isZhCN) "年${month}月" else "-$month"}"

    fun listAll() = flow {
        val result = mutableListOf<Pair<String, MutableList<BodyFat>>>()
        // A failure while reading or grouping is caught, so the flow still emits what was
        // collected, which may be an empty list.
        runCatching {
            val all = BodyfatUtil.getAll()
            val groupMap = mutableMapOf<String, MutableList<BodyFat>>()
            for (each in all) {
                val instance = Calendar.getInstance().apply {
                    timeInMillis = each.measureTime
                }
                val groupKey =
                    instance.get(Calendar.YEAR).formatYearMonth(instance.get(Calendar.MONTH) + 1)
                groupMap.getOrPut(groupKey) {
                    mutableListOf()
                }.add(each)
            }

            for (key in groupMap.keys) {
                runCatching {
                    result.add(Pair(key, groupMap[key]!!))
                }
            }
        }
        emit(result)
    }.flowOnIo()

}
