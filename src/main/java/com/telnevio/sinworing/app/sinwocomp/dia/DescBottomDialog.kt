/*
 * A full-width bottom dialog, 200dp shorter than the screen. It shows an optional header item with
 * a title and progress, above a list of title/content rows given as string resource id pairs.
 * setData only stores the header and rows. onPrepare binds them, hides the header when it is null,
 * and scrolls the list to its last row. The close button is the only dismiss path set up here.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getScreenHeight
import com.android.template.app.lib_base.ext.getScreenWidth
import com.android.template.app.lib_base.ext.scrollToLast
import com.android.template.app.lib_base.ext.view.setClickListener
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.linearVertical
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.DiaDescBottomLayNewBinding

class DescBottomDialog(context: Context) : BaseDia<DiaDescBottomLayNewBinding>(context) {
    
    override fun getLayoutHeight(): Int {
        // For example, on a 2340px screen at density 3, this gives 2340 - 600 = 1740px.
        return getScreenHeight() - 200.dp2px.toInt()
    }
    
    override fun getLayoutWidth(): Int {
        return getScreenWidth()
    }
    
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
    
    private val bottomAdapter: BottomAdapter by lazy {
        BottomAdapter()
    }
    
    private var topItem: Pair<CharSequence, Int>? = null
    private val items = mutableListOf<Pair<Int, Int>>()
    
    /**
     * Replaces the previous rows instead of appending. Passing null for topItem hides the header
     * on the next prepare.
     */
    fun setData(topItem: Pair<CharSequence, Int>?, vararg pair: Pair<Int, Int>) {
        this.topItem = topItem
        items.clear()
        items.addAll(pair)
    }
    
    override fun onPrepare() {
        this.topItem?.run {
            viewBind.item1.setTitle(this.first)
            // The progress is set to 0 without animation before the stored value is passed, so
            // that call starts from 0 and not from an earlier value.
            viewBind.item1.setProgressWithAnim(0, isAnim = false)
            viewBind.item1.setProgressWithAnim(this.second)
        }
        bottomAdapter.setList(items)
        viewBind.item1.setVisibleOrGone(topItem != null)
        // Posted so the scroll runs after the current pass, once the adapter has taken the new
        // list.
        viewBind.rvContent.post {
            viewBind.rvContent.scrollToLast()
        }
    }
    
    
    override fun onInitView() {
        viewBind.rvContent.linearVertical().setAdapter(bottomAdapter)
        viewBind.close.setClickListener {
            dismiss()
        }
    }
    
    inner class BottomAdapter : BaseQuickAdapter<Pair<Int, Int>, BaseViewHolder>(
        R.layout.item_bottom_lay
    ) {
        /**
         * Both values in a pair are string resource ids. These overloads of setText resolve them
         * to text.
         */
        override fun convert(holder: BaseViewHolder, item: Pair<Int, Int>) {
            holder.setText(R.id.tvTitle, item.first)
                .setText(R.id.tvContent, item.second)
        }
    }
    
}
