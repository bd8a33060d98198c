/*
 * Dialog with a ring icon that shakes while a vibration runs and a line of text for its outcome.
 * showVibrating opens it; showSuccess or showFailure then stop the shake and change the text in
 * the already open dialog.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.DiaVibrateBinding

class VibrateDialog(context: Context) : BaseDia<DiaVibrateBinding>(context) {

    /**
     * Moves the icon 10 px right over 50 ms and back, endlessly, so it jitters until
     * clearAnimation is called.
     */
    private val shakeAnimation =
        TranslateAnimation(0F, 10F, 0F, 0F).apply {
            duration = 50
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }

    override fun onInitView() {

    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun showVibrating() {
        viewBind.tvVibrate.text = context.getString(R.string.vibrating)
        viewBind.ivRing.startAnimation(shakeAnimation)
        show()
    }

    /**
     * Does not call show, so it only has an effect after showVibrating.
     */
    fun showFailure() {
        viewBind.ivRing.clearAnimation()
        viewBind.tvVibrate.text = context.getString(R.string.vib_fail)
    }

    fun showSuccess() {
        viewBind.ivRing.clearAnimation()
        viewBind.tvVibrate.text = context.getString(R.string.vib_successful)
    }

}
