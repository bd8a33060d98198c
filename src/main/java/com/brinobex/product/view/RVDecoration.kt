/*
 * Reserves spacing around RecyclerView items and paints it as solid divider strips, for linear and
 * grid layout managers. Each constructor first copies its settings from RVDecorationConfig, then
 * replaces some of them with its arguments and prepares the shared paint. RecyclerView calls
 * getItemOffsets for each child, which reserves insets based on position, span and orientation
 * together with the edge flags. It later calls onDraw, which reads those insets back from the
 * layout manager and fills them with the paint. Both callbacks read the size, color and flag
 * fields, and only the constructors and loadConfig assign them.
 */
package com.brinobex.product.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinobex.product.config.RVDecorationConfig

/**
 * RecyclerView分割线
 *
 * ## 使用方法
 *     rvHome.addItemDecoration(
 *          RVDecoration(
 *              decorationSize = DP_OF_10,
 *              decorationColor = RGB_OF_WHITE,
 *              isDrawHead = true,
 *              isDrawFoot = true,
 *              isDrawLeft = true,
 *              isDrawRight = true,
 *          )
 *      )
 */

class RVDecoration : RecyclerView.ItemDecoration {
    /**
     * Thickness in pixels of every inset this decoration reserves; a gap between neighbouring
     * items is one size wide because only one side of each shared border receives it.
     */
    private var decorationSize = 1
    private var decorationColor = 0 // 分割线颜色
    /**
     * When true, acts as if all four edge flags below were set; only loadConfig assigns it, so
     * both constructors keep the configured value.
     */
    private var includeEdges = false

    /**
     * Edge flags naming which outer border of the list gets an inset; which side each flag
     * controls depends on orientation, as traced in getItemOffsets.
     */
    private var drawHead = false
    private var drawFoot = false
    private var drawLeft = false
    private var drawRight = false

    /**
     * Created on first access through paint, which initPaint triggers at the end of each
     * constructor, so the lambda already reads the overriding color.
     */
    private val paintLazy = lazy {
        Paint().apply {
            isAntiAlias = true
            color = decorationColor
        }
    }

    /**
     * different way to config RVDecoration
     */

    constructor(decorationSize: Int, decorationColor: Int) {
        // Runs first so the explicit size and color below replace the configured ones, while the
        // edge flags and includeEdges keep their configured values.
        loadConfig()
        this.decorationSize = decorationSize
        this.decorationColor = decorationColor
        initPaint()
    }

    /**
     * Like the two-argument form, but also replaces the four edge flags; includeEdges still comes
     * from RVDecorationConfig, and when it is true these flags change nothing.
     */
    constructor(
        decorationSize: Int, decorationColor: Int,
        isDrawHead: Boolean, isDrawFoot: Boolean, isDrawLeft: Boolean, isDrawRight: Boolean
    ) {
        loadConfig()
        this.decorationSize = decorationSize
        this.decorationColor = decorationColor
        drawHead = isDrawHead
        drawFoot = isDrawFoot
        drawLeft = isDrawLeft
        drawRight = isDrawRight
        initPaint()
    }

    /**
     * Copies each setting from the matching RVDecorationConfig field as named; the constructors
     * call it before applying their own arguments.
     */
    private fun loadConfig() {
        decorationSize = RVDecorationConfig.spanCount
        decorationColor = RVDecorationConfig.dividerHeight
        includeEdges = RVDecorationConfig.showDivider
        drawHead = RVDecorationConfig.showHeader
        drawFoot = RVDecorationConfig.showFooter
        drawLeft = RVDecorationConfig.showEdge
        drawRight = RVDecorationConfig.showEdge
    }

    /**
     * Forces the lazy paint into existence and reapplies antialiasing and the current color, so
     * the paint matches decorationColor even if it was created earlier.
     */
    private fun initPaint() {
        paint.isAntiAlias = true
        paint.color = decorationColor
    }

    private val paint: Paint
        get() = paintLazy.value


    // fills each child's decoration area with the divider paint
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val adapter = parent.adapter
        // Returns when there is no adapter, or when the adapter also implements List and is empty;
        // the manager check below follows the same pattern.
        if (adapter == null || (adapter is List<*> && adapter.isEmpty())) return
        val manager = parent.layoutManager
        if (manager == null || (manager is List<*> && manager.isEmpty())) return
        val layoutManager = parent.layoutManager!!

        // GridLayoutManager extends LinearLayoutManager, so any LinearLayoutManager passes here,
        // and other managers such as staggered grids stop.
        if (layoutManager !is LinearLayoutManager && layoutManager !is GridLayoutManager) return

        // This setting persists on the RecyclerView itself after drawing, and it also lets
        // children scroll into the padding area.
        if (parent.clipToPadding) {
            // allow the dividers to be drawn into the padding area
            parent.clipToPadding = false
        }

        for (index in 0 until parent.childCount) {
            val view = parent.getChildAt(index)

            var left: Int
            var top: Int
            var right: Int
            var bottom: Int

            // These are the child's total recorded insets, so they include what getItemOffsets
            // returned here plus those of any other decorations added to the same RecyclerView.
            left = layoutManager.getLeftDecorationWidth(view)
            top = layoutManager.getTopDecorationHeight(view)
            right = layoutManager.getRightDecorationWidth(view)
            bottom = layoutManager.getBottomDecorationHeight(view)

            /**
             * draw left divider
             */
            if (left > 0) {
                // Side strips span only the child's height; the top and bottom strips extend by
                // the left and right widths, so each corner is filled once.
                canvas.drawRect(
                    (view.left - left).toFloat(),
                    view.top.toFloat(),
                    view.left.toFloat(),
                    view.bottom.toFloat(),
                    paint
                )
            }

            /**
             * draw top divider
             */
            if (top > 0) {
                canvas.drawRect(
                    (view.left - left).toFloat(),
                    (view.top - top).toFloat(),
                    (view.right + right).toFloat(),
                    view.top.toFloat(),
                    paint
                )
            }

            /**
             * draw right divider
             */
            if (right > 0) {
                canvas.drawRect(
                    view.right.toFloat(),
                    view.top.toFloat(),
                    (view.right + right).toFloat(),
                    view.bottom.toFloat(),
                    paint
                )
            }

            /**
             * draw bottom divider
             */
            if (bottom > 0) {
                canvas.drawRect(
                    (view.left - left).toFloat(),
                    view.bottom.toFloat(),
                    (view.right + right).toFloat(),
                    (view.bottom + bottom).toFloat(),
                    paint
                )
            }
        }
    }

    /**
     * Reserves the divider space around one child; RecyclerView asks for it per child during
     * layout, and onDraw later paints the resulting insets.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter
        if (adapter == null || (adapter is List<*> && adapter.isEmpty())) return
        val manager = parent.layoutManager
        if (manager == null || (manager is List<*> && manager.isEmpty())) return
        val layoutManager = parent.layoutManager!!

        if (layoutManager is LinearLayoutManager || layoutManager is GridLayoutManager) {
            val position = parent.getChildAdapterPosition(view)
            // Total item count from the state, not the number of attached views, so the last-row
            // and last-item tests refer to the real end of the data.
            val childCount = state.itemCount

            var left = 0
            var top = 0
            var right = 0
            var bottom = 0

            // orientation for this panel
            val orientation = if (layoutManager is GridLayoutManager)
                layoutManager.orientation
            else
                (layoutManager as LinearLayoutManager).orientation

            if (layoutManager is GridLayoutManager) {
                val spanCount = layoutManager.spanCount
                // Ceiling division; for example, 7 items in 3 spans give 2 + 1 = 3 rows, and
                // position 5 lands in column 2, row 1.
                val rowCount = childCount / spanCount + if (childCount % spanCount > 0) 1 else 0
                val column = position % spanCount
                val row = position / spanCount

                // In a vertical grid a middle cell gets only a right and a bottom inset, so each
                // shared border is one size wide. Position 5 above is in the last column and a
                // middle row, so it gets right 0 (unless includeEdges or drawRight) and bottom
                // equal to the size. With spanCount 1, every cell matches column 0 first, so each
                // gets a right inset.
                if (orientation != RecyclerView.HORIZONTAL) {
                    when {
                        column == 0 -> {
                            right = decorationSize
                            if (includeEdges || drawLeft)
                                left = decorationSize
                        }
                        column == spanCount - 1 -> {
                            if (includeEdges || drawRight)
                                right = decorationSize
                        }
                        else -> {
                            right = decorationSize
                        }
                    }

                    when {
                        // Branches are tried in order, so with a single row the row == 0 case wins
                        // and drawFoot is not consulted.
                        row == 0 -> {
                            bottom = decorationSize
                            if (includeEdges || drawHead)
                                top = decorationSize
                        }
                        row == rowCount - 1 -> {
                            if (includeEdges || drawFoot)
                                bottom = decorationSize
                        }
                        else -> {
                            bottom = decorationSize
                        }
                    }
                } else {
                    // A horizontal grid keeps the same position arithmetic but swaps roles. The
                    // row value decides left and right, using the head and foot flags. The column
                    // value decides top and bottom: column 0 checks drawRight and the last column
                    // checks drawLeft.
                    when {
                        row == 0 -> {
                            right = decorationSize
                            if (includeEdges || drawHead)
                                left = decorationSize
                        }
                        row == rowCount - 1 -> {
                            if (includeEdges || drawFoot)
                                right = decorationSize
                        }
                        else -> {
                            right = decorationSize
                        }
                    }

                    when {
                        column == 0 -> {
                            bottom = decorationSize
                            if (includeEdges || drawRight)
                                top = decorationSize
                        }
                        column == spanCount - 1 -> {
                            if (includeEdges || drawLeft)
                                bottom = decorationSize
                        }
                        else -> {
                            bottom = decorationSize
                        }
                    }
                }
            } else {
                // A linear list puts gaps along the scroll direction only; a single item takes the
                // position == 0 branch, so drawFoot is ignored for it.
                when {
                    orientation != RecyclerView.HORIZONTAL -> {
                        when {
                            position == 0 -> {
                                bottom = decorationSize
                                if (includeEdges || drawHead)
                                    top = decorationSize
                            }
                            position == childCount - 1 -> {
                                if (includeEdges || drawFoot)
                                    bottom = decorationSize
                            }
                            else -> {
                                bottom = decorationSize
                            }
                        }

                        // In a vertical list these side insets apply to every item, one per side
                        // flag.
                        if (includeEdges || drawLeft)
                            left = decorationSize
                        if (includeEdges || drawRight)
                            right = decorationSize
                    }
                    else -> {
                        // In a horizontal list each item gets its gap on the right, and the first
                        // item may also get a left inset from drawHead; drawRight and drawLeft
                        // control the top and bottom insets.
                        when {
                            position == 0 -> {
                                right = decorationSize
                                if (includeEdges || drawHead)
                                    left = decorationSize
                            }
                            position == childCount - 1 -> {
                                if (includeEdges || drawFoot)
                                    right = decorationSize
                            }
                            else -> {
                                right = decorationSize
                            }
                        }

                        if (includeEdges || drawRight)
                            top = decorationSize
                        if (includeEdges || drawLeft)
                            bottom = decorationSize
                    }
                }
            }
            // Reached only for linear and grid managers; otherwise outRect keeps the zero insets
            // the base implementation set.
            outRect.set(left, top, right, bottom)
        }
    }
}
