/*
 * Shows a connection state as one of four icons and animates the icon only while loading. The XML
 * attribute and every show method go through the status setter, which swaps the drawable and
 * starts or clears the animation, so the image always follows the latest assignment.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.telnevio.sinworing.app.R

class BeConnectStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    companion object {
        const val NOR = 0
        const val LOADING = 1
        const val SUCCESS = 2
        const val FAIL = 3
    }

    /**
     * Each assignment, including a repeat of the same value, runs updateStatus. The NOR
     * initializer sets the field directly, so no image is set until the XML attribute or a show
     * method assigns it.
     */
    private var status = NOR
        set(value) {
            field = value
            updateStatus(value)
        }

    /**
     * Loaded on first use, which is the first LOADING state, and then reused on every later
     * LOADING.
     */
    private val anim by lazy {
        AnimationUtils.loadAnimation(context, R.anim.ble_connecting)
    }

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.BleConnectStatusView)
            // The current status, NOR, is the fallback when the attribute is absent. This
            // assignment goes through the setter, so the XML state is drawn at construction.
            status = ta.getInt(R.styleable.BleConnectStatusView_ble_connect_status, status)
            ta.recycle()
        }
    }

    private fun updateStatus(v: Int) {
        setImageResource(
            when (v) {
                NOR -> R.drawable.sinwo_ic_ble_connect_nor_blue
                LOADING -> R.drawable.sinwo_ic_ble_connect_load_blue
                SUCCESS -> R.drawable.sinwo_ic_ble_connect_success
                FAIL -> R.drawable.sinwo_ic_ble_connect_fail
                else -> R.drawable.sinwo_ic_ble_connect_nor_blue
            }
        )

        if (v == LOADING) {
            startAnimation(anim)
        } else {
            clearAnimation()
        }
    }

    fun showNormal() {
        status = NOR
    }

    fun showLoading() {
        status = LOADING
    }

    fun showSuccess() {
        status = SUCCESS
    }

    fun showFail() {
        status = FAIL
    }

    override fun onDetachedFromWindow() {
        // Stops the running animation when the view leaves the window. The status field is left
        // unchanged.
        clearAnimation()
        super.onDetachedFromWindow()
    }

    fun showDefault() = showNormal()
}
