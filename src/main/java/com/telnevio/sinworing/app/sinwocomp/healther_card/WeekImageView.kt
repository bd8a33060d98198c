/*
 * Shows a drawable chosen by an image type and a weekday position, stretched with FIT_XY. The type
 * comes from the image_type XML attribute and defaults to 1. Callers either pass a weekday number
 * to setWeekPosition or pass a timestamp to setTime, which converts it through TimeUtil using the
 * view's shared calendar. Both paths store the position and call updateImage. Type 1 picks from
 * the recover drawables, type 2 from the sleep drawables, and type 3 always shows one activity
 * image; any other result clears the bitmap.
 */
package com.telnevio.sinworing.app.sinwocomp.healther_card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.brinobex.product.ext.loadResource
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.Calendar

class WeekImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Zero matches no map key, so types 1 and 2 show no image until a position from 1 to 7 is
     * supplied.
     */
    private var weekPosition = 0

    /**
     * Keys 1 to 7 pair with drawables named Monday through Sunday; the sleep map uses the same
     * keys.
     */
    private val recoverMap by lazy {
        mapOf(
            1 to R.drawable.sinwo_recover_mon,
            2 to R.drawable.sinwo_recover_tues,
            3 to R.drawable.sinwo_recover_wed,
            4 to R.drawable.sinwo_recover_thed,
            5 to R.drawable.sinwo_recover_fir,
            6 to R.drawable.sinwo_recover_sat,
            7 to R.drawable.sinwo_recover_sun
        )
    }

    private val sleepMap by lazy {
        mapOf(
            1 to R.drawable.sinwo_sleep_mon,
            2 to R.drawable.sinwo_sleep_tues,
            3 to R.drawable.sinwo_sleep_wed,
            4 to R.drawable.sinwo_sleep_thed,
            5 to R.drawable.sinwo_sleep_fir,
            6 to R.drawable.sinwo_sleep_sat,
            7 to R.drawable.sinwo_sleep_sun,
        )
    }

    /**
     * 1 恢复力 2睡眠 3活动量
     */
    private var imageType = 1

    /**
     * The calendar is created once on first use and then handed to TimeUtil on every setTime call.
     */
    private val calendar: Calendar by lazy {
        Calendar.getInstance()
    }

    init {
        scaleType = ScaleType.FIT_XY
        if (attrs != null) {
            // A missing attribute keeps the current imageType of 1; the typed array is recycled
            // right after reading.
            context.obtainStyledAttributes(attrs, R.styleable.WeekImageView).let {
                imageType = it.getInteger(R.styleable.WeekImageView_image_type, imageType)
                it.recycle()
            }
        }

        // This runs after the attribute is read, so the first image already matches the XML type.
        updateImage()
    }

    fun setTime(timestamp: Long){
        val weekIso= TimeUtil.getIsoWeekday(timestamp, calendar)
        setWeekPosition(weekIso)
    }

    fun setWeekPosition(weekPosi: Int) {
        weekPosition = weekPosi
        updateImage()
    }

    private fun updateImage() {
        // For example, imageType 2 with weekPosition 3 gives sinwo_sleep_wed, while imageType 1
        // with weekPosition 8 gets null, becomes -1 and clears the bitmap.
        val id = when (imageType) {
            1 -> {
                recoverMap[weekPosition]
            }
            2 -> {
                sleepMap[weekPosition]
            }
            3 -> {
                R.drawable.sinwo_activity_img
            }
            else -> {
                -1
            }
        } ?: -1
        if (id == -1) {
            setImageBitmap(null)
        }else{
            loadResource(id)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            onVisible()
        } else {
            onHidden()
        }
    }

    private fun onVisible() {

    }

    private fun onHidden() {

    }

    companion object

}
