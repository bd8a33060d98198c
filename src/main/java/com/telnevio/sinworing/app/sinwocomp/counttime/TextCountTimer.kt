/*
 * Runs a three-second countdown on a TextView, showing each remaining second with a grow-and-fade
 * animation and keeping the view disabled until it finishes.
 */
package com.telnevio.sinworing.app.sinwocomp.counttime

import android.os.CountDownTimer
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.android.template.app.lib_base.ext.animation_dsl.animSet
import com.brinobex.product.ext.setGone

class TextCountTimer(private var btn: TextView, private var endStrRid: String, ) : CountDownTimer(3000, 1000) { //两个参数还是（所需总时长，间隔时间）

    private var finshAction: () -> Unit = {}

    fun setFinishAction(action: () -> Unit) {
        finshAction = action
    }

    /**
     * The callback runs before the view is re-enabled and setGone is called on it.
     */
    override fun onFinish() {
        finshAction()
        btn.isEnabled = true
        btn.setGone()
    }

    override fun onTick(millisUntilFinished: Long) { //每隔一个时间间隔调用的方法，表示还剩多长时间到完成
        // Integer division truncates, so the +1 keeps the first tick at 3: 2999 ms gives 2 + 1.
        btn.text = ((millisUntilFinished / 1000)+1).toString()
        btn.isEnabled = false
        // 数字同时放大并淡出
        animSet {

            // Each animation lasts 1000 ms, matching the tick interval.
            objectAnim {
                target = btn
                scaleX = floatArrayOf(1f, 2.5f)
                scaleY = scaleX
                duration = 1000L
                interpolator = LinearInterpolator()

            } with objectAnim {
                target = btn
                alpha = floatArrayOf(1f, 0.0001f)
                duration = 1000L
                interpolator = LinearInterpolator()
            }
        }.start()

    }

    companion object

}
