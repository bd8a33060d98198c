/*
 * A bottom-anchored, full-width dialog for choosing male (1) or female (2). Each tap goes through
 * updateGender, which stores the value and toggles both the check icon and the selected state on
 * both rows. onInitView first clears the selection to -1. onPrepare then applies initialGender
 * when it is zero or more. Confirm dismisses the dialog and reports the choice only when it is a
 * real gender that differs from initialGender.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.android.template.app.lib_base.ext.view.singleClick
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.databinding.GenderDiaBinding

/**
 * 性别选择对话框
 * 包括男，女 和 取消，确定按钮
 */
class GenderDia(context: Context) : BaseDia<GenderDiaBinding>(context) {

    var genderCallback: ((Int) -> Unit)? = null
        @JvmName("assignGenderCallback") set

    fun setGenderCallback(value: (Int) -> Unit) {
        genderCallback = value
    }

    // 性别：无：-1 男:1，女:2
    private var gender: Int = 0

    // 初始性别
    var initialGender: Int = -1
        @JvmName("assignInitialGender") set

    fun setInitialGender(value: Int) {
        initialGender = value
    }

    override fun getLayoutWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int =
        Gravity.BOTTOM

    override fun onPrepare() {
        // initialGender defaults to -1, so nothing is applied unless a caller sets it. A value of
        // 0 passes this check but falls into the else branch, which clears both rows.
        if (initialGender >= 0) {
            updateGender(initialGender)
        }
    }

    override fun onInitView() {

        // gender starts at 0, so -1 differs and passes the early return. The else branch then runs
        // and clears both rows.
        updateGender(DEFAULT_GENDER)

        viewBind.genderManLay.singleClick {
            updateGender(GENDER_MAN)
        }
        viewBind.genderWomanLay.singleClick {
            updateGender(GENDER_WOMAN)
        }


        viewBind.confirmBut.singleClick {
            dismiss()
            // For example, with initialGender 1, tapping female gives gender 2 and the callback
            // receives 2. Re-selecting male gives no callback. The dismiss happens before the
            // callback.
            if (gender > 0 && gender != initialGender) {
                if (genderCallback != null) {
                    genderCallback?.invoke(gender)
                }
            }
        }
        viewBind.cancelBut.singleClick {
            dismiss()
        }
    }

    private fun updateGender(gen: Int) {
        // Tapping the row that is already selected is a no-op and leaves the views as they are.
        if (gender == gen) return
        gender = gen
        when (gen) {
            GENDER_MAN -> {
                viewBind.manSelectIv.setVisible()
                viewBind.genderManLay.isSelected = true

                viewBind.womanSelectIv.setGone()
                viewBind.genderWomanLay.isSelected = false
            }
            GENDER_WOMAN -> {
                viewBind.manSelectIv.setGone()
                viewBind.genderManLay.isSelected = false

                viewBind.womanSelectIv.setVisible()
                viewBind.genderWomanLay.isSelected = true
            }
            else -> {
                viewBind.manSelectIv.setGone()
                viewBind.genderManLay.isSelected = false

                viewBind.womanSelectIv.setGone()
                viewBind.genderWomanLay.isSelected = false
            }
        }
    }

    companion object {
        const val GENDER_MAN = 1
        const val GENDER_WOMAN = 2
        const val DEFAULT_GENDER = -1
    }

    /**
     * This is an alias: the value only becomes visible on screen through onPrepare.
     */
    fun setGenderSelected(gender: Int) = setInitialGender(gender)
}
