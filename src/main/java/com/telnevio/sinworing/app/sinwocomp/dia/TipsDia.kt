/*
 * Shows a full-width tips dialog whose OK button dismisses it. The body shows either plain text or
 * a list of tip items, and each setter hides the other view so only one is visible. Both setters
 * return the dialog so calls can be chained.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.bean.BaseDiaTipsBean
import com.telnevio.sinworing.app.databinding.TipDialBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.DeviceBaseDiaTipsAdapter

class TipsDia constructor(context: Context) : BaseDia<TipDialBinding>(context){

    /**
     * Created once and reused, so repeated setItems calls replace the rows instead of creating a
     * new adapter.
     */
    private val adapter: DeviceBaseDiaTipsAdapter by lazy { DeviceBaseDiaTipsAdapter() }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onInitView() {
        viewBind.okBut.setThrottledClick { dismiss() }
    }

    fun setContent(title:String, content:String): TipsDia {
        viewBind.tipsContent.text = content
        viewBind.rvTips.visibility = View.GONE
        viewBind.tipsContent.visibility = View.VISIBLE
        return this
    }

    fun setItems(list:List<BaseDiaTipsBean>): TipsDia {
        // The adapter is attached again on each call; setList replaces any earlier rows.
        viewBind.rvTips.adapter = adapter
        adapter.setList(list)
        viewBind.rvTips.visibility = View.VISIBLE
        viewBind.tipsContent.visibility = View.GONE
        return this
    }
}
