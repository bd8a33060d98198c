/*
 * A bottom-anchored dialog, full screen width and 250dp high, shows schedule events in a
 * five-column grid and lets the user pick one. setItems copies the events in, and onPrepare gives
 * them to the adapter, selects the first one and writes its title into the header. Tapping a cell
 * moves the single selection and refreshes the header. OK passes the selected event, or null, to
 * callback and closes the dialog; Cancel only closes it.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getScreenWidth
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getColor
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin
import com.telnevio.sinworing.app.databinding.DiaRecyclerBottomLayBinding
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick

class RecyclerDia(context: Context) : BaseDia<DiaRecyclerBottomLayBinding>(context) {

    /**
     * Created lazily, so onInitView and onPrepare use the same adapter instance.
     */
    private val bottomAdapter by lazy { BottomAdapter() }

    /**
     * setItems fills this list, and the adapter receives it only when onPrepare calls setList.
     */
    private val items: MutableList<SinwoCareScheduleEventXsin> = mutableListOf()

    /**
     * Called on OK with the selected event; this is null when the list is empty, because nothing
     * can be selected.
     */
    var callback: ((SinwoCareScheduleEventXsin?) -> Unit)? = null
        /**
         * The JVM name keeps this setter from clashing with the explicit setCallback function
         * below.
         */
        @JvmName("assignCallback") set


    /**
     * The adapter and view parameters only satisfy the listener signature; only position is used.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        bottomAdapter.selectItem(position)
        viewBind.title.text =
            String.format(R.string.ac_care_custom_detail_week.getString2(), bottomAdapter.getSelectedItem()?.title)
    }

    override fun onPrepare() {
        bottomAdapter.setList(items)
        // With an empty list selectItem(0) does nothing, so the header is formatted with a null
        // title.
        bottomAdapter.selectItem(0)
        viewBind.title.text =
            String.format(R.string.ac_care_custom_detail_week.getString2(), bottomAdapter.getSelectedItem()?.title)
    }


    override fun onInitView() {
        val gridLayoutManager = GridLayoutManager(context, 5)
        viewBind.rv.adapter = bottomAdapter
        viewBind.rv.layoutManager = gridLayoutManager

        bottomAdapter.setDebouncedItemClick(listener = ::onItemClick)

        viewBind.cancel.setThrottledClick {
            dismiss()
        }

        viewBind.ok.setThrottledClick {
            callback?.invoke(bottomAdapter.getSelectedItem())
            dismiss()
        }
    }


    override fun getLayoutHeight(): Int =
        250.dp2px.toInt()

    override fun getLayoutWidth(): Int =
        getScreenWidth()

    override fun getGravity(): Int =
        Gravity.BOTTOM

    /**
     * The dialog keeps its own copy of the references, so later changes to the caller's list are
     * not shown.
     */
    fun setItems(list: List<SinwoCareScheduleEventXsin>) {
        items.clear()
        items.addAll(list)
    }


    inner class BottomAdapter :
        BaseQuickAdapter<SinwoCareScheduleEventXsin, BaseViewHolder>(R.layout.item_recycler_dia_lay) {
        /**
         * The select flag drives both the activated state and the text colour: white when
         * selected, text_999 otherwise.
         */
        override fun convert(holder: BaseViewHolder, item: SinwoCareScheduleEventXsin) {
            holder.getView<TextView>(R.id.content).apply {
                isActivated = item.select
                text = item.title
                val color = if (item.select) {
                    R.color.white
                } else {
                    R.color.text_999
                }
                setTextColor(color.getColor())
            }
        }

        /**
         * Out-of-range positions are ignored. Otherwise every flag is rewritten so at most one is
         * true; for example, position 2 in four items gives false, false, true, false, and the
         * whole grid then rebinds.
         */
        fun selectItem(position: Int) {
            if (position >= 0 && position < data.size) {
                data.indices.forEach {
                    data[it].select = (position == it)
                }
                notifyDataSetChanged()
            }
        }

        /**
         * Returns the first flagged event, or null if none is flagged.
         */
        fun getSelectedItem(): SinwoCareScheduleEventXsin? {
            return data.firstOrNull { it.select }
        }
    }


    fun setCallback(value: ((SinwoCareScheduleEventXsin?) -> Unit)?) {
        callback = value
    }
}
