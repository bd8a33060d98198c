/*
 * Converts any ViewGroup.LayoutParams into FlexboxLayoutManager's LayoutParams, choosing the copy
 * constructor for the runtime type so RecyclerView or margin fields carry over.
 */
package com.brinobex.product.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class ProductFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return when (lp) {
            is RecyclerView.LayoutParams -> {
                LayoutParams(lp)
            }
            is ViewGroup.MarginLayoutParams -> {
                LayoutParams(lp)
            }
            else -> LayoutParams(lp)
        }
    }

}
