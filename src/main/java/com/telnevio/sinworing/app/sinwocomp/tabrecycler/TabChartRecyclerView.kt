/*
 * Horizontal tab strip that, in its constructor, attaches CenterSnapHelper, adds
 * TabCenterItemDecoration and installs TabCenterLayoutManager, then reports a selected index to
 * TabSelectListener each time scrolling comes to rest. The index is the adapter position of the
 * snapped view. When the helper finds no snapped view because the list rests at an end, the index
 * is the first or last one instead. The listener is dropped on detach.
 */
package com.telnevio.sinworing.app.sinwocomp.tabrecycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.android.template.app.lib_base.ext.logWarn
import com.telnevio.sinworing.app.sinwocomp.lis.TabSelectListener

class TabChartRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): RecyclerView(context, attrs) {

    /**
     * Nulled in onDetachedFromWindow, so it must be set again after the view is reattached.
     */
    private var tabSelectListener : TabSelectListener? = null

    fun setTabSelectListener(tabSelectListener: TabSelectListener?) {
        this.tabSelectListener = tabSelectListener
    }

    init {
        //添加辅助util
        val helper = CenterSnapHelper()
        //吸附辅助
        helper.attachToRecyclerView(this)
        //Item添加间隙
        addItemDecoration(TabCenterItemDecoration())
        // Kept in a local so the scroll listener can read the item count and visible positions
        // without casting layoutManager.
        val manager = TabCenterLayoutManager(context, HORIZONTAL, false)
        layoutManager = manager

        //Item的滑动监听
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                //当前的滑动状态并且Rv有child，若没初始化数据会出问题
                if (newState == SCROLL_STATE_IDLE && rv.childCount > 0) {
                    // Any exception thrown while working out the position is caught and ignored,
                    // so that idle event reports nothing.
                    try {
                        // When itemCount is 0, no selection is reported.
                        if (manager.itemCount!=0){
                            val centerView = helper.findSnapView(rv.layoutManager)
                            val params = centerView?.layoutParams as? RecyclerView.LayoutParams
                            //位置下标
                            val position = params?.viewAdapterPosition ?: -1
                            // -1 means there was no snap view or no RecyclerView.LayoutParams.
                            // CenterSnapHelper returns null at the ends, so the tab is inferred
                            // here: findFirstCompletelyVisibleItemPosition() of 0 selects the first tab, and anything else
                            // selects the last.
                            if (position == -1) {
                                val firstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
                                logWarn(firstVisibleItemPosition, "滑动的")
                                // With 10 items, a first completely visible position of 0 reports
                                // 0; any other value, including -1 when no item is fully visible,
                                // reports 9.
                                if (firstVisibleItemPosition == 0) {
                                    tabSelectListener?.onTabSelected(0)
                                } else {
                                    //变成下标
                                    tabSelectListener?.onTabSelected(
                                        manager.itemCount - 1
                                    )
                                }
                            } else {
                                //滑动松手时切换选中状态
                                tabSelectListener?.onTabSelected(position)
                            }
                        }
                    } catch (e: Exception) {
                    }


                }
            }
        })


    }

    /**
     * Clears the listener so this view keeps no reference to it once detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tabSelectListener = null
    }

}
