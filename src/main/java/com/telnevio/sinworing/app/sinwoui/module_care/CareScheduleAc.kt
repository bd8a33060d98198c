/*
 * Shows the cached care schedule list in a three-column grid for one care id. When an entry is
 * tapped, CareReminderAc opens with that entry's type, title and this screen's careId. The adapter
 * is created lazily from CareCacheData.scheduleList and is first built when onInit attaches it.
 * The span lookup asks the same adapter for item view types, so title rows fill a whole grid row.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.delegate.lazyField
import com.drake.serialize.intent.openActivity
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.CareCacheData
import com.telnevio.sinworing.app.bean.SinwoCareScheduleBeanVK
import com.telnevio.sinworing.app.databinding.AcCareScheduleBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.CareScheduleAdapter
import com.telnevio.sinworing.app.sinwocomp.adapter.ItemDecoration
import com.telnevio.sinworing.app.sinwocomp.adapter.OnItemClickListener

class CareScheduleAc : BaseActivity<BaseViewModel, AcCareScheduleBinding>() {

    /**
     * With a null key the intent extra named "careId" is read. If it is absent the value is -1,
     * and that -1 is passed on to CareReminderAc unchanged.
     */
    val careId: Int by lazyField(CareScheduleAcIntExtra(null, -1))

    private val adapter by lazy {
        CareScheduleAdapter(this, CareCacheData.scheduleList).apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(info: SinwoCareScheduleBeanVK) {
                    logInfo("info: ${info.title},type:${info.type}", "------->")
                    when (info.type) {
                        // Tapping an entry of type 19 or 20 does nothing. Every other type opens
                        // the reminder screen.
                        19, 20 -> {
                            // 19、20类型不跳转
                        }
                        else -> {
                            this@CareScheduleAc.openActivity<CareReminderAc>(
                                "type" to info.type,
                                "title" to info.title,
                                "careId" to careId
                            )
                        }
                    }
                }

            })
        }

    }

    override fun onInit(savedInstanceState: Bundle?) {
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A title row takes all 3 spans, so it sits alone on its line. Other items take 1
                // span each and fill three per row.
                return if (adapter.getItemViewType(position) == AppConstants.typeTitle) 3 else 1
            }
        }
        binding.rv.setLayoutManager(gridLayoutManager)
        // The 7 dp spacing is converted to pixels and truncated to Int before the decoration uses
        // it.
        binding.rv.addItemDecoration(ItemDecoration(spaceSize = dp2px(7).toInt()))
        binding.rv.adapter = adapter
    }
}
