/*
 * Feeds the care home page, a list that mixes reminder cards with title, divider and tip rows.
 * addItemTypes pairs each CareHelper constant with a layout, and convert switches on the view type
 * to fill that layout. Title rows format an Int count taken from mData, and the tip row colours
 * one phrase. The two reminder types are handed to CareGeneralBind and CareMedicineBind. The
 * context passed to the constructor is kept for string and colour lookups.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.care.SinwoMultipleItemsin
import com.telnevio.sinworing.app.sinwocomp.bind.CareGeneralBind
import com.telnevio.sinworing.app.sinwocomp.bind.CareMedicineBind
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper

class CarePageAdapter(context: Context) :
    BaseMultiItemQuickAdapter<SinwoMultipleItemsin, BaseViewHolder>() {
    private val context: Context
    /**
     * Each constant gets one layout, and convert must read view ids from that same layout, so the
     * constant, the layout and the branch below have to change together.
     */
    private fun addItemTypes() {
        addItemType(CareHelper.holidayType, R.layout.care_home_holiday)
        addItemType(CareHelper.scheduleType, R.layout.item_care_medicine)
        addItemType(CareHelper.medicineType, R.layout.fm_care_page_item_effective_title)
        addItemType(CareHelper.holidayFlag, R.layout.fm_care_page_item_invalid_title)
        addItemType(CareHelper.scheduleFlag, R.layout.fm_care_page_item_divider)
        addItemType(CareHelper.medicineFlag, R.layout.fm_care_page_item_vibrat_tip)
    }

    override fun convert(helper: BaseViewHolder, item: SinwoMultipleItemsin) {
        when (helper.itemViewType) {
            // mData must be an Int for this type, or the cast throws ClassCastException.
            CareHelper.medicineType -> {
                val textView: TextView = helper.getView(R.id.tv_effect)
                textView.text = String.format(
                    R.string.fm_care_page_item_effective_title_str.getString2(),
                    item.mData as Int
                )
            }

            // The scheduleFlag type, tied to the divider layout, has no branch and is shown as its
            // layout is.
            CareHelper.medicineFlag -> {
                val declareText = context.getString(R.string.care_vibration_tip)
                val spannableString = SpannableString(declareText)
                val spansText: String = context.getString(R.string.care_vibration)
                // Finds the first occurrence of the highlight phrase in the tip; a translation
                // that lacks the phrase gives -1 and falls back to plain text.
                val index = declareText.indexOf(spansText, 0)
                if (index != -1) {
                    val spanEndIndex = index + spansText.length
                    // The end index is exclusive and the span is EXCLUSIVE_EXCLUSIVE, so only the
                    // phrase itself is coloured.
                    spannableString.setSpan(
                        ForegroundColorSpan(context.getColor(R.color.care_blue_color)),
                        index,
                        spanEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    helper.setText(R.id.tv_vibrat_tip, spannableString)
                } else {
                    helper.setText(R.id.tv_vibrat_tip, declareText)
                }
            }

            CareHelper.holidayFlag -> {
                val textView1: TextView = helper.getView(R.id.tv_invalid)
                textView1.text = String.format(
                    R.string.fm_care_page_item_invalid_title_str.getString2(),
                    item.mData as Int
                )
            }

            // A new binder is made for each bind and gets mData untyped, so that binder decides
            // how to read it.
            CareHelper.holidayType -> CareGeneralBind().bindReminder(helper, item.mData)
            CareHelper.scheduleType -> CareMedicineBind().bind(helper, item.mData)
        }
    }

    init {
        this.context = context
        // The item types are registered when the adapter is built, before any row is bound.
        addItemTypes()
    }
}
