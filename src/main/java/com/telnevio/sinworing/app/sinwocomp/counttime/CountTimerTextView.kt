/*
 * A text view that builds a TextCountTimer lazily, starts it on demand and cancels it when
 * detached; on finish it runs whatever finishAction holds at that moment.
 */
package com.telnevio.sinworing.app.sinwocomp.counttime

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CountTimerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var finishAction: () -> Unit = {}
        /**
         * Renamed so that on the JVM the property setter does not clash with setFinishAction
         * below.
         */
        @JvmName("assignFinishAction") set

    val myCountTimer by lazy {
        TextCountTimer(this, "1").apply {
            setFinishAction {
                finishAction()
            }
        }
    }

    fun startCountdown() {
        myCountTimer.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        myCountTimer.cancel()
    }


    fun setFinishAction(value: () -> Unit) {
        finishAction = value
    }
}
