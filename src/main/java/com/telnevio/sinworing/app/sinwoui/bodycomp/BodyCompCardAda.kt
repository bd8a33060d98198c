/*
 * Binds each BodyCompCard to an item_body_comp_card row: a title picked from its numeric type, its
 * value with unit, and a colored label shown only when an explanation exists.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.view.shape.ShapeTextView
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.sinwocomp.DescTextView

class BodyCompCardAda : BaseQuickAdapter<BodyCompCard, BaseViewHolder>(R.layout.item_body_comp_card) {
    override fun convert(holder: BaseViewHolder, item: BodyCompCard) {
        holder.setText(
            R.id.tv_title, when (item.type) {
                1 -> context.getString(R.string.body_fat_percentage2)
                2 -> context.getString(R.string.lean_body_mass)
                3 -> context.getString(R.string.bmi)
                4 -> context.getString(R.string.basal_metabolic_rate)
                5 -> context.getString(R.string.moisture_rate2)
                6 -> context.getString(R.string.bone_salt_content2)
                7 -> context.getString(R.string.protein)
                8 -> context.getString(R.string.skeletal_muscle_mass)
                else -> ""
            }
        )
        // A null value shows as "--", and the unit gets two leading spaces, so "kg" renders as "
        // kg".
        holder.getViewOrNull<DescTextView>(R.id.tv_data)?.setDescText(item.dataValue ?: "--")?.setDesc("  " + item.dataUnit)?.refresh()
        // This block runs even when explain is null, so recycled rows always get their label
        // visibility reset.
        item.explain.let {
            holder.setVisible(R.id.stv, it != null)
            if (it != null) {
                val tv = holder.getView<ShapeTextView>(R.id.stv)
                tv.text = it.text
                tv.shapeBackgroundColor = it.color
            }
        }
    }
}
