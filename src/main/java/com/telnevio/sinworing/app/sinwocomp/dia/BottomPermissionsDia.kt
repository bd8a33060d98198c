/*
 * A full-width confirmation dialog anchored to the bottom of the screen, used to ask for
 * permissions, with optional title, description, image and two buttons. Callers set resource ids,
 * actions and dismiss flags before the dialog is shown. onPrepare copies those values into the
 * bound views, and onInitView wires the two buttons to the actions. Unset resource ids hold -1,
 * and onPrepare skips them.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.android.template.app.lib_base.ext.view.setThrottledClick
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setSize
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.databinding.DiaBottomPermissionBinding

class BottomPermissionsDia(context: Context) : BaseDia<DiaBottomPermissionBinding>(context) {

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private var title: CharSequence? = null
    var titleResId = -1
        @JvmName("assignTitleResId") set
    private var gravity: Int? = null
    private var ok: CharSequence? = null
    private var cancel: CharSequence? = null
    private var desc: CharSequence? = null
    var descResId = -1
        @JvmName("assignDescResId") set
    var okResId = -1
        @JvmName("assignOkResId") set
    var cancelResId = -1
        @JvmName("assignCancelResId") set
    var imageResId = -1
        @JvmName("assignImageResId") set
    /**
     * The image size in pixels, converted from 80 dp. It is applied only when imageResId is set.
     */
    private var imageWidth = 80.dpToPx()
    private var imageHeight = 80.dpToPx()
    /**
     * Both actions receive the dialog itself and default to a no-op, so a button with no action
     * still just dismisses.
     */
    var okAction: ((Dialog) -> Unit) = {}
        @JvmName("assignOkAction") set
    var cancelAction: ((Dialog) -> Unit) = {}
        @JvmName("assignCancelAction") set

    //默认点击 确定或取消 dia都会消失
    var cancelDismiss = true
    /**
     * Setting either flag to false keeps the dialog open after its action runs, leaving dismissal
     * to the action.
     */
    var okDismiss = true


    override fun onPrepare() {
        super.onPrepare()
        desc?.let {
            viewBind.tvDesc.text = it
            viewBind.tvDesc.setVisible()
        }
        // The resource id is checked after the raw text. If both are set, the resource string
        // overwrites it. A title or description shows only when one of them is given.
        if (descResId != -1) {
            viewBind.tvDesc.text = context.getString(descResId)
            viewBind.tvDesc.setVisible()
        }

        title?.let {
            viewBind.tvTitle.text = it
            viewBind.tvTitle.setVisible()
        }
        if (titleResId != -1) {
            viewBind.tvTitle.text = context.getString(titleResId)
            viewBind.tvTitle.setVisible()
        }

        cancel?.let {
            viewBind.tvCancel.text = it
        }
        if (cancelResId != -1) {
            viewBind.tvCancel.text = context.getString(cancelResId)
        }

        ok?.let {
            viewBind.btOk.text = it
        }
        if (okResId != -1) {
            viewBind.btOk.text = context.getString(okResId)
        }
        // The custom gravity affects only the description text, not the title or buttons.
        gravity?.let {
            viewBind.tvDesc.setGravity(it)
        }

        if (imageResId != -1) {
            viewBind.ivImg.setVisible()
            viewBind.ivImg.setImageResource(imageResId)
            viewBind.ivImg.setSize(imageWidth, imageHeight)
        } else {
            // Gone rather than hidden, so a dialog without an image takes no space for it.
            viewBind.ivImg.setGone()
        }
    }


    override fun onInitView() {
        // Back press and outside touches cannot close the dialog, so only the two buttons dismiss
        // it.
        setCancelable(false)
        //是否可以触屏外关闭
        setCanceledOnTouchOutside(false)

        viewBind.tvCancel.setThrottledClick {
            // The action runs before dismiss, so it sees the dialog still showing and can change
            // okDismiss or cancelDismiss in time.
            cancelAction(this)
            if (cancelDismiss)
                dismiss()
        }

        viewBind.btOk.setThrottledClick {
            okAction(this)
            if (okDismiss)
                dismiss()
        }
    }



    /**
     * Plain setters for Java-style callers. Each is equivalent to assigning the property.
     */
    fun setCancelAction(value: ((Dialog) -> Unit)) {
        cancelAction = value
    }

    fun setCancelResId(value: Int) {
        cancelResId = value
    }

    fun setDescResId(value: Int) {
        descResId = value
    }

    fun setImageResId(value: Int) {
        imageResId = value
    }

    fun setOkAction(value: ((Dialog) -> Unit)) {
        okAction = value
    }

    fun setOkResId(value: Int) {
        okResId = value
    }

    fun setTitleResId(value: Int) {
        titleResId = value
    }
}
