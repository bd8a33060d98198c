/*
 * Wraps body fat queries in one-value flows passed through flowOnIo. One flow looks a record up by
 * id; the other pairs the latest record with up to seven chart points, each a date label and a
 * body fat rate.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.room.bean.BodyFat
import com.telnevio.sinworing.app.room.util.BodyfatUtil
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BodyCompInfoVm: BaseViewModel() {

  /**
   * 根据id查询
   */
  fun queryById(id: Long) = flow {
    emit(BodyfatUtil.queryById(id))
  }.flowOnIo()

  /**
   * 获取最近一次数据及最多7个不同日期的图表数据
   */
  fun getLastAndChartData(): Flow<Pair<BodyFat?, List<Pair<String, Float>>>> = flow {
    val list = mutableListOf<Pair<String, Float>>()
    var last: BodyFat? = null
    try {
      last = BodyfatUtil.getLast()
      val allList = BodyfatUtil.getAll()
      // 按日期去重
      val distinctList = allList.distinctBy {
        it.dateTime
      }
      // 处理distinct后的结果
      val normList = if (distinctList.size > 7) {
        distinctList.subList(0, 7) // 取前7个数据
      } else {
        distinctList // 使用当前的数据
      }

      // Inserting at index 0 reverses the order: records A, B, C become C, B, A.
      normList.forEach { bean ->
        list.add(0, TimeUtil.formatMonthDaySlash(bean.dateTime) to bean.bodyfatRate)
      }

      if (list.size < 7) {
        // 不足7条时补充占位数据
        repeat(7 - list.size) {
          // Placeholders go after the real points; with 3 dates, four "-/-" entries of 0 are
          // appended.
          list.add("-/-" to 0f)
        }
      }

    } catch (e: Throwable) {
      // A failure is only logged, and whatever last and list hold at that point is still emitted.
      e.logException("getLastAndChartData")
    }
    emit(last to list) // Emit the result
  }.flowOnIo()
}
