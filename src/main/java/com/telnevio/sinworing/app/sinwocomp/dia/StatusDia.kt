/*
 * Shows a fixed 173x86 dp status popup with an icon and a caption, in one of three states:
 * progress, success or failure. The progress state starts a spinning animation on the icon, and
 * the success and failure states stop it before swapping the icon. When the view is set up, the
 * dialog opens in the progress state, using any title stored by updateTitle.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.brinobex.product.ext.dpToPx
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.StatusDiaBinding

class StatusDia constructor(context: Context): BaseDia<StatusDiaBinding>(context) {

    private var title:String? = null
    /**
     * Loaded once, on first use, and the same instance is restarted on every showProgress call.
     */
    private val anim:Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.ble_connecting) }

    override fun getLayoutWidth(): Int {
        return 173.dpToPx()
    }

    override fun getLayoutHeight(): Int {
        return 86.dpToPx()
    }

    override fun onInitView() {
        showProgress(title)
    }

    /**
     * A null title falls back to the generic "setting" string resource.
     */
    fun showProgress(title:String? = null) {
        viewBind.ivStatus.startAnimation(anim)
        viewBind.ivStatus.setBackgroundResource(R.drawable.sinwo_svg_progress_white)
        viewBind.tvStatus.text = title ?: context.getString(R.string.dialog_status_setting)
    }

    fun showSuccess(title:String? = null) {
        // The animation is stopped first so the result icon does not keep spinning from an earlier
        // progress state.
        viewBind.ivStatus.clearAnimation()
        viewBind.ivStatus.setBackgroundResource(R.drawable.sinwo_svg_dialog_success)
        viewBind.tvStatus.text = title ?: context.getString(R.string.vib_set_type_successful)
    }

    fun showFail(title:String? = null) {
        viewBind.ivStatus.clearAnimation()
        viewBind.ivStatus.setBackgroundResource(R.drawable.sinwo_svg_dialog_fail)
        viewBind.tvStatus.text = title ?: context.getString(R.string.vib_set_type_fail)
    }

    override fun onDetachedFromWindow() {
        // Stops the animation when the dialog leaves the window.
        viewBind.ivStatus.clearAnimation()
        super.onDetachedFromWindow()
    }

    fun updateTitle(title:String){
        // The stored title is read only by onInitView; later showProgress, showSuccess or showFail
        // calls made without an argument still show their default strings.
        this.title = title
        viewBind.tvStatus.text = title
    }

    fun setLoading() = showProgress()
    fun setSuccess() = showSuccess()
    fun setFailure() = showFail()
}
