/*
 * Shows OTA progress as a bar with a number, or an idle image while progress is -1. The progress
 * property returns the last value passed to setProgress, and assigning it goes through
 * setProgress.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.getInflater
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.telnevio.sinworing.app.databinding.LayOtaProgressBinding

class OtaProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    val mBind by lazy {
        LayOtaProgressBinding.inflate(getInflater(context), this, true)
    }

    init {
        // Reading mBind here forces the layout to inflate during construction, so the idle state
        // shows immediately.
        setProgress(-1)
    }

    /** The last progress set; -1 while idle. */
    var progress: Int
        /**
         * The JVM names stop these accessors from clashing with the setProgress(Int) function.
         */
        @JvmName("progressValue") get() = lastProgress
        @JvmName("assignProgress") set(value) = setProgress(value)
    private var lastProgress = -1

    fun setProgress(progress: Int) {
        lastProgress = progress
        mBind.ivNor.setVisibleOrGone(progress == -1)
        mBind.tvProgress.setVisibleOrGone(progress != -1)

        // Any negative value other than -1 still hides the idle image and shows the number view,
        // but it leaves the bar and the text unchanged.
        if (progress >= 0) {
            mBind.progress.setProgress(progress)
            mBind.tvProgress.setDescText(progress.toString()).refresh()
        }
    }
}
