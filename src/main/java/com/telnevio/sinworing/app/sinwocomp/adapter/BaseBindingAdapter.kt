/*
 * Base for adapters whose rows come from a ViewBinding. Each holder gets a binding made by
 * reflection on VB's static inflate method, and convert hands that binding to bindItem. The layout
 * id passed up is 0 because the row view comes from the binding, so subclasses only implement
 * bindItem.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.android.template.app.lib_mvvm.base.ext.createBinding as createGenericBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseBindingAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VbViewHolder<VB>>(0, data) {

    // 反射调用 VB 的静态 inflate(LayoutInflater, ViewGroup, Boolean) 创建绑定
    private fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // The block gets a class from createGenericBinding and looks up its
        // inflate(LayoutInflater, ViewGroup, Boolean) method.
        return createGenericBinding<ViewBinding>(this) {
            val inflate =
                it.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
            // The receiver is null because inflate is static. attachToParent is false because
            // RecyclerView attaches the row view itself.
            inflate.invoke(null, inflater, parent, false) as ViewBinding
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VbViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createBinding(inflater, parent)
        val view = binding.root
        // This is an unchecked cast, so it depends on the reflected class actually being VB.
        return VbViewHolder(view, binding as VB)
    }

    override fun convert(holder: VbViewHolder<VB>, item: T) {
        // The holder is passed along too, so subclasses can read positions.
        bindItem(holder.binding, item, holder)
    }

    abstract fun bindItem(
        binding: VB,
        item: T,
        holder: BaseViewHolder,
    )
}
