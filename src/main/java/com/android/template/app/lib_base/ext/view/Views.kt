/*
 * Holds process-wide state for view helpers: a click record for each view id, used to throttle or
 * count clicks, and a map from each EditText to a posted Runnable and a listener, which a
 * lifecycle observer removes on destroy.
 */
package com.android.template.app.lib_base.ext.view

import android.view.View
import android.widget.EditText
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

object Views {

    /**
     * The value is (clicks required, clicks counted so far, time in ms of the last recorded
     * click).
     */
    private val clickMap by lazy {
        hashMapOf<Int, Triple<Int, Int, Long>>()
    }

    private val textChangeMap by lazy {
        hashMapOf<EditText, Pair<Runnable?, Any?>>()
    }

    private val textChangeObserver by lazy {
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyed() {
                // Each EditText has its pending runnable and stored listener removed; then the
                // observer detaches from the first key's activity and the map is cleared.
                for ((textView, _) in textChangeMap) {
                    val watcherInfo = textChangeMap[textView]
                    textView.removeCallbacks(watcherInfo?.first)
                    if (watcherInfo != null) {
                        (watcherInfo.second as? TextWatcher)?.let(textView::removeTextChangedListener)
                    }
                    textView.removeTextChangedListener(null)
                }
                if (textChangeMap.isNotEmpty()) {
                    textChangeMap.keys.first().let {
                        (it.context as? FragmentActivity)?.lifecycle?.removeObserver(this)
                    }
                    textChangeMap.clear()
                }
            }
        }
    }



    fun setOnClickListenerThrottled(
        view: View,
        doActionAfterTimes: Int,
        millisecondInterval: Int,
        action: (View) -> Unit
    ) = view.setOnClickListener {
        val id = view.ensureViewId()
        val clickInfo = clickMap[id]
        val newTimes = if (doActionAfterTimes < 1) 1 else doActionAfterTimes
        val currentTime = System.currentTimeMillis()
        // Clicks within millisecondInterval of the last run are dropped and not recorded, so with
        // 500 ms, clicks at 0, 300 and 600 run at 0 and 600.
        if (newTimes == 1) {
            if (clickInfo == null || currentTime - clickInfo.third >= millisecondInterval) {
                action(it)
                clickMap[id] = Triple(1, 1, currentTime)
            }
        } else {
            // Each click within the interval of the previous one counts, and a longer gap resets
            // the count to 1; with 3 and 500 ms, clicks at 0, 200 and 400 run the action at 400
            // and clear the record.
            if (clickInfo == null) {
                clickMap[id] = Triple(newTimes, 1, currentTime)
            } else {
                if (currentTime - clickInfo.third >= millisecondInterval) {
                    clickMap[id] = Triple(newTimes, 1, currentTime)
                } else {
                    val newCount = clickInfo.second + 1
                    val newInfo = clickInfo.copy(second = newCount, third = currentTime)
                    clickMap[id] = newInfo
                    if (newInfo.second == newInfo.first) {
                        action(it)
                        clickMap.remove(id)
                    }
                }
            }
        }
    }

}
