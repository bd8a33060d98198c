/*
 * Maps RecyclerView positions onto a data list for a scrolling picker, either as a finite list
 * framed by empty padding rows or as a repeating list with a very large item count. setDataList
 * and setInfinite rebuild displayList. onBindViewHolder and the update methods index displayList
 * through wrapPosition, then toDataIndex, before calling the subclass hooks with a real data
 * index. The attached RecyclerView is kept only between attach and detach, so the update methods
 * can find live view holders; they do nothing while the adapter is detached or when the position
 * has no laid-out view.
 */
package com.brinobex.product.view.picker

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinobex.product.ext.setHeight
import com.brinobex.product.ext.setInvisible
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setWrapContentWidth

abstract class PickerBaseAdapter<T, VH : PickerBaseAdapter.ViewHolder> : RecyclerView.Adapter<VH>() {

    private var infinite = false
    private var itemSpacing: Int = 0
    private var recyclerView: RecyclerView? = null //直接引用 RecyclerView

    private var dataList: MutableList<T> = mutableListOf()
    /**
     * In finite mode this holds padCount nulls, then the elements of dataList, then padCount
     * nulls; in infinite mode it holds only the elements of dataList.
     */
    private val displayList = mutableListOf<T?>()

    /**
     * Read by rebuildDisplayList, toDataIndex, getDataPosition and toUiPosition; setPadCount alone
     * does not rebuild displayList.
     */
    private var padCount = 2

    @Suppress("UNCHECKED_CAST")
    private fun findViewHolderFromView(view: View): VH? {
        if (recyclerView == null) {
            return null
        }
        return recyclerView?.getChildViewHolder(view) as VH
    }

    /**
     * 将 UI position 转换为 dataList position
     */
    private fun toDataIndex(uiPosition: Int): Int {
        if (infinite) {
            return uiPosition
        } else {
            // With padCount 2, UI position 2 is data index 0, while positions 0, 1 and any at or
            // past dataList.size + 2 are padding and give -1.
            val index = uiPosition - padCount
            return if (index < 0 || index >= dataList.size) {
                -1
            } else {
                index
            }
        }
    }

    private fun wrapPosition(position: Int): Int {
        if (infinite) {
            // Folds the large infinite range back onto dataList: with 3 items, position 7 reads
            // element 1.
            return position % dataList.size
        }

        return position
    }

    fun isInfinite(): Boolean {
        return this.infinite
    }



    fun setItemSpacing(itemSpacing: Int) {
        this.itemSpacing = itemSpacing
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): VH {
        return createItemViewHolder(parent, viewType)
    }

    //更新滚动时候的样式
    fun updateScrollProgress(position: Int, scrollYProgress: Float) {

        val viewHolder = findViewHolderAt(position) ?: return

        val dataIndex = wrapPosition(position)
        val data = displayList[dataIndex]

        val dataIndex2 = toDataIndex(dataIndex)

        // Padding rows are skipped, so progress styling reaches only real items.
        if (data == null || dataIndex2 < 0) {
            return
        }

        bindItemWithProgress(viewHolder, data, dataIndex2, scrollYProgress)
    }

    fun setDataList(dataList: MutableList<T>) {
        // The caller's list is kept by reference, while displayList gets its own copy of the
        // elements.
        this.dataList = dataList
        rebuildDisplayList()
    }

    fun rebuildDisplayList() {
        displayList.clear()
        if (infinite) {
            displayList.addAll(dataList)
        } else {
            val padCount = padCount
            displayList.addAll(dataList)

            // Each pass adds one null at each end, so 3 items with padCount 2 give 7 entries: two
            // nulls, the items, two nulls.
            repeat(padCount) {
                this.displayList.add(0, null)
                this.displayList.add(this.displayList.size, null)
            }
        }
    }


    /**
     * Unlike toDataIndex, this gives a negative or out-of-range value for padding rows instead of
     * -1.
     */
    fun getDataPosition(position: Int): Int {
        return if (infinite) {
            position % dataList.size
        } else {
            position - padCount
        }
    }


    fun setPadCount(padCount: Int) {
        this.padCount = padCount
    }

    final override fun onBindViewHolder(
        holder: VH, position: Int
    ) {
        // Every row gets wrap-content width and a height equal to itemSpacing, whether or not it
        // is shown.
        holder.itemView.setWrapContentWidth().setHeight(itemSpacing)

        val dataIndex = wrapPosition(position)
        val data = displayList[dataIndex]

        val dataIndex2 = toDataIndex(dataIndex)

        // Null padding entries and data that is an empty List are hidden rather than bound.
        val isShow = when (data) {
            null -> false
            is List<*> -> data.isNotEmpty()
            else -> true
        }

        if (isShow && dataIndex2 >= 0) {
            holder.itemView.setVisible()
            bindItem(holder, data, dataIndex2)
        } else {
            holder.itemView.setInvisible()
        }
    }


    fun setInfinite(infinite: Boolean) {
        if (this.infinite != infinite) {
            this.infinite = infinite
            rebuildDisplayList()
        }
    }

    abstract fun bindItem(holder: VH, data: T?, position: Int)

    abstract fun bindItemWithProgress(
        holder: VH, data: T?, position: Int, scrollYProgress: Float
    )

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun bindSelectedItem(holder: VH, data: T?, position: Int)

    override fun getItemCount(): Int {
        // The infinite count is the largest multiple of dataList.size not above Int.MAX_VALUE, so
        // the modulo in wrapPosition cycles through whole rounds; with 3 items it is 2147483646.
        if (infinite) {
            if (dataList.isEmpty()) {
                return 0
            }
            //无限循环
            return Int.MAX_VALUE / dataList.size * dataList.size
        }

        return displayList.size
    }


    fun findViewHolderAt(position: Int): VH? {
        val layoutManager = recyclerView?.layoutManager ?: return null
        val view = layoutManager.findViewByPosition(position) ?: return null
        return findViewHolderFromView(view)
    }

    fun rebindItem(position: Int) {
        // Restores the plain bindItem styling on one laid-out row, with the same padding checks as
        // updateScrollProgress.
        val viewHolder = findViewHolderAt(position) ?: return
        val data = displayList[wrapPosition(position)]

        val dataIndex2 = toDataIndex(wrapPosition(position))

        if (data == null || dataIndex2 < 0) {
            return
        }
        bindItem(viewHolder, data, dataIndex2)
    }


    fun toUiPosition(position: Int): Int {
        return if (infinite && dataList.isEmpty()) {
            position
        } else if (infinite) {
            // Starts near the middle on a round boundary: with 3 items, 2147483646 / 6 * 3 =
            // 1073741823, which is 0 modulo 3, so adding position lands on that data element with
            // room to scroll both ways.
            itemCount / (dataList.size * 2) * dataList.size + position
        } else {
            padCount + position
        }
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    //更新item的状态
    fun updateItem(position: Int) {

        // Applies the selected style through bindSelectedItem and skips padding rows and rows that
        // are not laid out.
        val viewHolder = findViewHolderAt(position) ?: return

        val dataIndex = wrapPosition(position)
        val data = displayList[dataIndex]

        val dataIndex2 = toDataIndex(dataIndex)

        if (data == null || dataIndex2 < 0) {
            return
        }

        bindSelectedItem(viewHolder, data, dataIndex2)
    }


}
