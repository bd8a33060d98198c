/*
 * A full-width dialog anchored to the bottom of the screen that asks the user to start a workout
 * and, for some sports, lets them pick one of two variants first. setPendingSport stores the
 * requested sport. onPrepare maps it to a pair of beans, selects the first one, or hides the
 * choice row. show puts the go button into its pulsing "stay ready" state. Tapping go switches the
 * button to a rotating "preparing" state and hands the selected bean to selectListener.
 * setPendingSport has to be called before onPrepare runs, or the row reflects the previous sport.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setVisibleOrInvisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.SportTypeConstants
import com.telnevio.sinworing.app.bean.SinwoSportTypeBean
import com.telnevio.sinworing.app.databinding.StartSportDiaBinding

class StartSportDia(context: Context) : BaseDia<StartSportDiaBinding>(context) {

    /**
     * Read only in onPrepare. When it is null, the choice row is hidden.
     */
    private var pendingSport: SinwoSportTypeBean? = null
    /**
     * The two selectable variants, with the outdoor one as sport1Bean. onPrepare clears both
     * first, so a pair left over from an earlier sport never carries into a sport that has no
     * choice.
     */
    private var sport1Bean: SinwoSportTypeBean? = null
    private var sport2Bean: SinwoSportTypeBean? = null

    /**
     * 0 points at sport1Bean and 1 at sport2Bean. The go button passes a bean on only when the
     * index is 0 or 1 and the matching bean is non-null.
     */
    private var selectedIndex = -1

    /**
     * Each animation resource is loaded once, on first access, and then reused on every show and
     * every tap.
     */
    private val sizeAnimLazy = lazy {
        AnimationUtils.loadAnimation(context, R.anim.start_sport_size_deformation)
    }
    private val sizeAnim by sizeAnimLazy

    private val rotateAnimLazy = lazy {
        AnimationUtils.loadAnimation(context, R.anim.sport_rotating)
    }
    private val rotateAnim by rotateAnimLazy

    override fun getLayoutHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * The JVM setter name is changed so it does not clash with the explicit setSelectListener
     * function below. Both routes write the same field.
     */
    var selectListener: ((SinwoSportTypeBean) -> Unit)? = null
        @JvmName("assignSelectListener") set

    override fun onInitView() {
        viewBind.closeIcon.setThrottledClick {
            dismiss()
        }

        // The pulse is cleared before anything else. If no listener is set, the tap only stops the
        // animation and the button stays in its ready image.
        viewBind.sportGo.setThrottledClick {
            clearGoAnimation()
            selectListener?.apply {
                showPreparing()
                when (selectedIndex) {
                    0 -> {
                        sport1Bean?.let {
                            selectListener?.invoke(it)
                        }
                    }

                    1 -> {
                        sport2Bean?.let {
                            selectListener?.invoke(it)
                        }
                    }
                }
            }
        }
        viewBind.sportLay1.setThrottledClick {
            // Tapping the item that is already selected does nothing, which avoids a pointless
            // redraw.
            if(selectedIndex != 0){
                selectedIndex = 0
                refreshSportItems()
            }
        }
        viewBind.sportLay2.setThrottledClick {
            if(selectedIndex != 1){
                selectedIndex = 1
                refreshSportItems()
            }
        }
    }

    /**
     * Clearing here stops a pulse or rotation still attached to the button from running after the
     * dialog closes.
     */
    override fun dismiss() {
        clearGoAnimation()
        super.dismiss()
    }

    override fun show() {
        // This resets the image and text, because a previous tap on go may have left the preparing
        // icon and message in place.
        viewBind.sportGo.setImageRes(R.drawable.sinwo_start_sport_go_bg_icon)
        viewBind.sportGo.startAnimation(sizeAnim)
        viewBind.tvSportState.setText(context.getString(R.string.plase_stay_readly))
        super.show()
        startGoAnimation()
    }

    fun setPendingSport(byFitnessType: SinwoSportTypeBean?) {
        this.pendingSport = byFitnessType
    }

    override fun onPrepare() {
        super.onPrepare()
        sport1Bean = null
        sport2Bean = null
        // Only these sport types offer an outdoor/indoor choice; otherwise the choice row is hidden
        pendingSport?.apply {
            when (sportType) {
                SportTypeConstants.sportType10001,
                SportTypeConstants.sportType10000,
                SportTypeConstants.sportType10002 -> {
                    viewBind.sportLay.setVisible()
                    when (sportType) {
                        SportTypeConstants.sportType10001 -> {
                            sport1Bean =
                                SportTypeConstants.sportTypeMap[SportTypeConstants.outdoorRunning]
                            sport2Bean =
                                SportTypeConstants.sportTypeMap[SportTypeConstants.indoorRunning]
                        }

                        SportTypeConstants.sportType10000 -> {
                            sport1Bean =
                                SportTypeConstants.sportTypeMap[SportTypeConstants.outdoorWalking]
                            sport2Bean =
                                SportTypeConstants.sportTypeMap[SportTypeConstants.indoorWalking]
                        }

                        SportTypeConstants.sportType10002 -> {
                            sport1Bean =
                                SportTypeConstants.sportTypeMap[SportTypeConstants.outdoorCycling]
                            sport2Bean =
                                SportTypeConstants.sportTypeMap[SportTypeConstants.indoorCycling]
                        }

                        else -> {
                            viewBind.sportLay.setGone()
                            return
                        }
                    }
                    // The first item (outdoor) is the default, and the row is redrawn to match.
                    selectedIndex = 0
                    refreshSportItems()
                }

                else -> {
                    viewBind.sportLay.setGone()
                    return
                }
            }
        } ?: kotlin.run {
            viewBind.sportLay.setGone()
            return
        }
    }

    /**
     * Only non-null beans are redrawn. Example: with selectedIndex 1, sport1 gets the description
     * color and its icon turns invisible, while sport2 gets the title color and a visible icon.
     * Invisible rather than gone keeps the row layout from shifting.
     */
    private fun refreshSportItems() {
        sport1Bean?.let {
            viewBind.sport1.setText(it.sportNameRes)
            viewBind.sport1.setTextColor(
                if (selectedIndex == 0)
                    ContextCompat.getColor(context, R.color.item_title_color)
                else
                    ContextCompat.getColor(context, R.color.item_desc_color)
            )
            viewBind.sportIcon1.setVisibleOrInvisible(selectedIndex == 0)
        }
        sport2Bean?.let {
            viewBind.sport2.setText(it.sportNameRes)
            viewBind.sport2.setTextColor(
                if (selectedIndex == 1)
                    ContextCompat.getColor(context, R.color.item_title_color)
                else
                    ContextCompat.getColor(context, R.color.item_desc_color)
            )

            viewBind.sportIcon2.setVisibleOrInvisible(selectedIndex == 1)
        }
    }

    private fun startGoAnimation() {
        viewBind.sportGo.startAnimation(sizeAnim)
    }

    private fun clearGoAnimation() {
        viewBind.sportGo.clearAnimation()
    }

    /**
     * The rotating icon and "prepare start" text stay until show resets them.
     */
    private fun showPreparing() {
        viewBind.sportGo.setImageRes(R.drawable.sinwo_start_sport_go_rote_bg_icon)
        viewBind.sportGo.startAnimation(rotateAnim)
        viewBind.tvSportState.setText(context.getString(R.string.dialog_sport_prepare_start))
    }

    /**
     * This has the same effect as assigning selectListener directly.
     */
    fun setSelectListener(value: ((SinwoSportTypeBean) -> Unit)?) {
        selectListener = value
    }
}
