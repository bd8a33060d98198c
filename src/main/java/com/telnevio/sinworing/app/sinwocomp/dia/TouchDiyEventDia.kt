/*
 * Shows a 450 dp full-width bottom sheet that lists the touch mode events held in CacheData, with
 * the current mode marked as selected. Tapping a row dismisses the sheet and then hands that row's
 * item to the listener. Call setMode before onPrepare runs so that the selection reflects it.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.databinding.TouchDiyEventDiaBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.TouchDiyModeEventAdapter
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick

class TouchDiyEventDia(context: Context) : BaseDia<TouchDiyEventDiaBinding>(context) {
    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return 450.dpToPx()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Holds the default mode until setMode replaces it.
     */
    private var mode:Int = AppConstants.getDefaultMode()

    private val adapter: TouchDiyModeEventAdapter by lazy {
        TouchDiyModeEventAdapter().also {
            // Clicks are debounced. The sheet is dismissed before the listener gets the item,
            // which is typed as Any.
            it.setDebouncedItemClick { _, _, position ->
                dismiss()
                getOnItemSelectedListener()?.invoke(it.getItem(position))
            }
        }
    }

    override fun onPrepare() {
        super.onPrepare()
        // Pushes the stored mode into the adapter so the matching row shows as selected.
        adapter.setSelectedValue(mode)
    }

    override fun onInitView() {
        viewBind.closeIcon.setThrottledClick{dismiss()}
        // Reads the shared event list each time the view is set up.
        adapter.setList(CacheData.touchModeEventList)
        viewBind.tdedRv.adapter = adapter
    }
    private var onItemSelected:((Any)->Unit)? = null

    fun setOnItemSelectedListener(listener: ((Any)->Unit)?){
        onItemSelected = listener
    }

    fun getOnItemSelectedListener():((Any)->Unit)?{
        return onItemSelected
    }

    /**
     * Only stores the value; it reaches the adapter when onPrepare next runs.
     */
    fun setMode(mode:Int){
        this.mode = mode
    }
}
