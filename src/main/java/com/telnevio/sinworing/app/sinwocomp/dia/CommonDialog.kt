/*
 * A configurable confirm dialog whose setters only store title, content, button labels, an
 * optional icon and two click actions, and onPrepare copies that state onto the bound views. Each
 * text has a literal form and a string resource id form, with -1 meaning no resource id. Whichever
 * form was set last is the one shown. The dialog ignores back presses and outside touches. Its OK
 * and cancel buttons run the stored action and then close the dialog unless that button's dismiss
 * flag is off.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import com.android.template.app.lib_base.ext.view.setClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setSize
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.databinding.DialogCommonBinding

/**
 * Keeps every setting in fields rather than writing to views, so values can be set before the
 * views are prepared.
 */
class CommonDialog(context: Context) : BaseDia<DialogCommonBinding>(context) {
    
    private var title: CharSequence? = null
    private var gravity: Int? = null
    private var okText: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var content: CharSequence? = null
    private var titleResId: Int = -1
    private var contentResId: Int = -1
    private var okResId: Int = -1
    private var cancelResId: Int = -1
    private var iconResId: Int = -1
    /**
     * Default icon box is 60dp square. No setter here changes it.
     */
    private var iconWidth: Int = 60.dpToPx()
    private var iconHeight: Int = 60.dpToPx()
    /**
     * The actions take the dialog as receiver, so they can call its methods, such as dismiss or
     * setDismissOnOk.
     */
    private var okAction: (CommonDialog.() -> Unit) = {}
    private var cancelAction: (CommonDialog.() -> Unit) = {}
    
    //取消的时候是不是要关闭界面
    var dismissOnCancel = true
        private set
    private var dismissOnOk = true

    fun setDismissOnOk(dismiss: Boolean) {
        dismissOnOk = dismiss
    }
    
    fun setIconResId(resId: Int) {
        this.iconResId = resId
    }
    
    fun setCenteredContent(string: CharSequence) {
        gravity = Gravity.CENTER
        setContent(string)
    }
    
    override fun onPrepare() {
        super.onPrepare()
        
        // The resource id is applied after the literal text, so it overwrites that text when both
        // are set. Because the text setters reset the id to -1, the last setter wins:
        // setTitleResId(a) then setTitleText("x") shows "x", while setTitleText("x") then
        // setTitleResId(a) shows a.
        content?.let {
            viewBind.tvContent.text = it
            viewBind.tvContent.setVisible()
        }
        
        if (contentResId != -1) {
            viewBind.tvContent.text = context.getString(contentResId)
            viewBind.tvContent.setVisible()
        }
        
        title?.let {
            viewBind.tvTitle.text = it
            viewBind.tvTitle.setVisible()
        }
        
        if (titleResId != -1) {
            viewBind.tvTitle.text = context.getString(titleResId)
            viewBind.tvTitle.setVisible()
        }
        
        // Button labels are only overwritten when set. Otherwise the layout's own labels remain.
        cancelText?.let {
            viewBind.tvCancel.text = it
        }
        if (cancelResId != -1) {
            viewBind.tvCancel.text = context.getString(cancelResId)
        }
        
        okText?.let {
            viewBind.tvOk.text = it
        }
        if (okResId != -1) {
            viewBind.tvOk.text = context.getString(okResId)
        }
        
        // Gravity affects only the content text, not the title.
        gravity?.let {
            viewBind.tvContent.gravity = it
        }
        
        
        // With no icon id, the image is removed from layout rather than left as an empty 60dp box.
        if (iconResId != -1) {
            viewBind.topImg.setVisible()
            viewBind.topImg.setImageResource(iconResId)
            viewBind.topImg.setSize(iconWidth, iconHeight)
        } else {
            viewBind.topImg.setGone()
        }
    }
    
    override fun onInitView() {
        // With both calls set to false, the OK and cancel buttons are the only ways to close the
        // dialog.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        viewBind.tvCancel.setClickListener {
            // The action runs before the flag is read, so an OK action that calls
            // setDismissOnOk(false) keeps the dialog open for that same click.
            getCancelAction().invoke(this)
            if (dismissOnCancel) {
                dismiss()
            }
        }
        
        viewBind.tvOk.setClickListener {
            getOkAction().invoke(this)
            if (dismissOnOk) {
                dismiss()
            }
        }
    }
    
    override fun getLayoutWidth(): Int {
        // On a 1080px-wide screen this gives 810px.
        return (ScreenUtils.getScreenWidth() * 0.75).toInt()
    }
    
    fun setTitleText(string: CharSequence) {
        this.title = string
        this.titleResId = -1
    }
    
    fun setTitleResId(resId: Int) {
        this.titleResId = resId
    }
    
    fun setCancelText(string: CharSequence) {
        this.cancelText = string
        this.cancelResId = -1
    }
    
    fun setCancelResId(resId: Int) {
        this.cancelResId = resId
    }
    
    fun setOkText(string: CharSequence) {
        this.okText = string
        this.okResId = -1
    }
    
    fun setOkResId(resId: Int) {
        this.okResId = resId
    }
    
    fun setContent(string: CharSequence) {
        this.content = string
        this.contentResId = -1
    }
    
    fun setContentResId(resId: Int) {
        this.contentResId = resId
    }
    
    /**
     * Unlike the setters, this changes the views at once and is not replayed by onPrepare. It also
     * hides view1 along with the button.
     */
    fun hideCancelButton() {
        viewBind.tvCancel.setGone()
        viewBind.view1.setGone()
    }
    
    fun getCancelAction(): (CommonDialog.() -> Unit) {
        return cancelAction
    }
    
    fun setCancelAction(cancelAction: (CommonDialog.() -> Unit)) {
        this.cancelAction = cancelAction
    }
    
    fun setOkAction(okAction: (CommonDialog.() -> Unit)) {
        this.okAction = okAction
    }
    
    fun getOkAction(): (CommonDialog.() -> Unit) {
        return okAction
    }
    
    fun setGravity2(gravity: Int) {
        this.gravity = gravity
    }

    // The names some screens use for the setters above.
    fun setMessage(resId: Int) = setContentResId(resId)
    fun setConfirmText(resId: Int) = setOkResId(resId)
    /**
     * An Int argument picks this overload and is read as a string resource id, not as text.
     */
    fun setCancelText(resId: Int) = setCancelResId(resId)
    fun setOnConfirm(okAction: CommonDialog.() -> Unit) = setOkAction(okAction)
    fun setOnCancel(cancelAction: CommonDialog.() -> Unit) = setCancelAction(cancelAction)
}
