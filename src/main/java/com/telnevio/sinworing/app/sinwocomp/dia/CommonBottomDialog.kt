/*
 * Shows a list of strings as a screen-wide bottom dialog and reports which row was tapped.
 * setItems replaces the stored strings, and onPrepare hands them to BottomAdapter. onInitView sets
 * up a vertical list with a divider drawable and a debounced click handler. That handler passes
 * the row index to the listener and then closes the dialog.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.getScreenWidth
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.linearVertical
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.DiaComBottomLayBinding
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import androidx.recyclerview.widget.DividerItemDecoration

class CommonBottomDialog(context: Context) : BaseDia<DiaComBottomLayBinding>(context) {

    /**
     * Lazy, so the adapter is created on first use, whether that comes in onPrepare or onInitView.
     */
    private val adapter: BottomAdapter by lazy {
        BottomAdapter()
    }

    private var items = mutableListOf<String>()

    inner class BottomAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bottom_dia_lay) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.content).apply {
                text = item
                // The match is on the localized text, so any row whose text equals the cancel
                // string gets the text_6 colour.
                if (item == R.string.cancel.getString2()){
                    setTextColor(getColor(this@BottomAdapter.context,R.color.text_6))
                    textSize
                    18.dp2px
                }
            }
        }
    }

    override fun onPrepare() {
        adapter.setList(items)
    }

    override fun onInitView() {
        viewBind.rv.apply {
            linearVertical().adapter = this@CommonBottomDialog.adapter
            addItemDecoration(DividerItemDecoration(this@CommonBottomDialog.context, LinearLayoutManager.VERTICAL).apply {
                setDrawable(R.drawable.sinwo_divider_line_bg.getDrawable3()!!)
            })
        }
        // The index is the adapter position, which follows the setItems argument order. For
        // example, after setItems("A", "B", "Cancel"), tapping B passes 1. The listener runs
        // before dismiss.
        adapter.setDebouncedItemClick { adapter, view, i ->
            itemClickListener?.invoke(i)
            dismiss()
        }
    }

    override fun getLayoutWidth(): Int {
        return getScreenWidth()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * The list is cleared first, so repeated calls replace the rows instead of appending to them.
     */
    fun setItems(vararg str: String) {
        items.clear()
        items.addAll(str)
    }

    /**
     * While this is null, tapping a row only dismisses the dialog.
     */
    private var itemClickListener: ((Int) -> Unit)? = null


    fun setItemClickListener(block: ((Int) -> Unit)?) {
        itemClickListener = block
    }

}
