/*
 * Shows a bottom sheet made of an optional header row, with a title and a progress value, above a
 * list of title and content pairs given as string resource ids. Callers store data with setItems
 * and then call show. show refreshes the views and only shows the dialog if it is hidden, so
 * calling it again while visible just refreshes the content. onCreate runs inside the first
 * super.show; it sets up the window and captures the sheet behavior that later refreshes and the
 * dismiss listener reset.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.android.template.app.lib_base.ext.getInflater
import com.android.template.app.lib_base.ext.getScreenHeight
import com.android.template.app.lib_base.ext.scrollToLast
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brinobex.product.ext.linearVertical
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.DiaDescBottomLayBinding
import view.window.WindowLayoutUtils

@SuppressLint("InflateParams")
class DescBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    private val mBind by lazy {
        DiaDescBottomLayBinding.inflate(context.getInflater(), null, false)
    }

    private val bottomAdapter by lazy {
        BottomAdapter()
    }

    /**
     * Header data: the title text and the progress value; null hides the header row.
     */
    private var topItem: Pair<CharSequence, Int>? = null

    /**
     * Each pair holds a string resource id for the row title and one for its content.
     */
    private var items: MutableList<Pair<Int, Int>> = mutableListOf()

    /**
     * Stays null until onCreate, so the first refreshContent, which runs before super.show creates
     * the dialog, skips the behavior block.
     */
    private var behavior: BottomSheetBehavior<View>? = null

    inner class BottomAdapter :
        BaseQuickAdapter<Pair<Int, Int>, BaseViewHolder>(R.layout.item_bottom_lay) {
        override fun convert(holder: BaseViewHolder, item: Pair<Int, Int>) {
            // Both values are bound as string resource ids, not as literal numbers.
            holder.setText(R.id.tvTitle, item.first)?.setText(R.id.tvContent, item.second)
        }
    }

    override fun show() {
        refreshContent()
        if (!isShowing) {
            super.show()
        }
    }

    /**
     * Pushes the stored header and rows into the views. Because mBind is lazy, this also works
     * before onCreate has run.
     */
    fun refreshContent() {
        topItem?.apply {
            mBind.item1.setTitle(first)
            //先归零，再设置进度
            mBind.item1.updateProgress(0, 0, false)
            mBind.item1.updateProgress(second)
        }
        // Rows are read from items here, so setItems takes effect only on the next show or
        // refreshContent.
        bottomAdapter.setList(items)

        behavior?.apply {
            //半展开参数
            peekHeight = getScreenHeight() * 3 / 5
            isFitToContents = true
            //展开状态(STATE_EXPANDED)、折叠状态(STATE_COLLAPSED)、半展开状态(STATE_HALF_EXPANDED)、完全展开状态(STATE_EXPANDED)、隐藏状态(STATE_HIDDEN)、拖拽状态(STATE_DRAGGING)、滑动状态(STATE_SETTLING)
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        mBind.item1.setVisibleOrGone(topItem != null)
        // The scroll is posted so that it runs after the list has laid out the rows just set.
        mBind.rvContent.post {
            scrollToLast(mBind.rvContent)
        }
    }


    /**
     * Skips super.dismiss when the dialog is not showing.
     */
    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(true)
        setContentView(mBind.root)

        // The window is given the full screen height and extends under cutouts and system bars, so
        // the sheet can be dragged up to the top edge.
        window?.apply {
            // Any failure while looking up or recoloring the title divider is swallowed, so it
            // cannot stop the dialog from being created.
            try {
                findViewById<View>(
                    context.resources.getIdentifier(
                        "android:id/titleDivider",
                        null,
                        null
                    )
                )?.setBackgroundColor(Color.TRANSPARENT)
            } catch (ignore: Throwable) {
            }

            val windowParams = attributes
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowParams.height = getScreenHeight()
            windowParams.gravity = Gravity.BOTTOM

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowLayoutUtils.setLayoutInDisplayCutoutMode(
                    windowParams,
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                )
            }
            attributes = windowParams
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            //背景蒙层的暗度
            setDimAmount(0.6f)
        }

        mBind.rvContent.linearVertical().adapter = bottomAdapter

        // This must come after setContentView, because only then is the root's parent the sheet
        // container that carries the BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(mBind.root.parent as View)
        behavior?.apply {
            //半展开参数
            peekHeight = getScreenHeight() * 3 / 5
            isFitToContents = true
        }

        // 通过Dialog的OnDismissListener监听Dialog消失
        setOnDismissListener {
            // Resets the sheet so that the next show starts collapsed.
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Replaces the header and every row. Passing no pairs leaves the list empty.
     */
    fun setItems(topItem: Pair<CharSequence, Int>?, vararg pair: Pair<Int, Int>) {
        this.topItem = topItem
        items.clear()
        items.addAll(pair)
    }
}
