/*
 * Carries a typed view binding alongside the base holder so bind code can reach its views
 * directly.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VbViewHolder<VB : ViewBinding>(view: View, val binding: VB) : BaseViewHolder(view)
