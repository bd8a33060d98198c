/*
 * Shows a bottom dialog with two mutually exclusive choices: 1 for "has" and 2 for "none". A
 * caller can preselect a value with setSavedSelection, which onPrepare applies, and can register a
 * listener. Confirm reports the choice only when it is 1 or 2 and differs from the saved value.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.android.template.app.lib_base.ext.view.setClickListener
import com.telnevio.sinworing.app.databinding.DiabetesDiaBinding

@SuppressLint("InflateParams")
class DiabetesDia(context: Context) : BaseDia<DiabetesDiaBinding>(context) {

    /**
     * -1 means nothing has been saved, and onPrepare then leaves the choice cleared.
     */
    private var savedSelection: Int = -1
    override fun onPrepare() {
        if (savedSelection >= 0) applySelection(savedSelection)
    }


    /**
     * Starts at 0, so the first applySelection(-1) is not skipped and clears both options.
     */
    private var selected = 0

    override fun onInitView() {
        applySelection(-1)

        viewBind.familyDiabetesHas.setClickListener { applySelection(1) }
        viewBind.familyDiabetesNone.setClickListener { applySelection(2) }

        viewBind.confirmBut.setClickListener {
            dismiss()
            // Example: with a saved value of 2, confirming 2 fires nothing, while confirming 1
            // calls the listener with 1.
            if (selected > 0 && selected != getSavedSelection()) getListener()?.invoke(selected)
        }
        viewBind.cancelBut.setClickListener {
            dismiss()
        }
    }

    fun setSavedSelection(selection: Int) {
        savedSelection = selection
    }

    fun getSavedSelection(): Int = savedSelection

    private var listener: ((value: Int) -> Unit)? = null

    fun getListener(): ((value: Int) -> Unit)? = listener

    fun setListener(listener: ((value: Int) -> Unit)?) {
        this.listener = listener
    }

    private fun applySelection(select: Int) {
        // Returns early on a repeated value, so the view states are only rewritten when the choice
        // changes.
        if (selected == select) return
        selected = select
        when (select) {
            1 -> {
                viewBind.familyDiabetesHas.isSelected = true
                viewBind.familyDiabetesNone.isSelected = false
            }
            2 -> {
                viewBind.familyDiabetesHas.isSelected = false
                viewBind.familyDiabetesNone.isSelected = true
            }
            else -> {
                viewBind.familyDiabetesHas.isSelected = false
                viewBind.familyDiabetesNone.isSelected = false
            }
        }
    }

    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getGravity() = Gravity.BOTTOM

    /**
     * Same as setSavedSelection. It only takes effect the next time onPrepare runs.
     */
    fun setSelected(selection: Int) = setSavedSelection(selection)
}
