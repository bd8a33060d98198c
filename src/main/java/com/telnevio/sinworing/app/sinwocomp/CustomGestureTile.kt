/*
 * A rounded tile that inflates its gesture layout into itself and handles the click on the custom
 * touch setting row. When BtHelper reports a connection, it opens CustomGestureSetAc. Otherwise it
 * shows a disconnect dialog, which is built once on first need and then reused.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.inflater
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.drake.serialize.intent.openActivity
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.databinding.ViewCustomGestureBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoui.ethsetting.gesture.CustomGestureSetAc

class CustomGestureTile @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BlackBaseRoundView(context, attrs, defStyleAttr) {
    /**
     * The binding is inflated with this view as parent and attached at once, so the child views
     * exist before init wires their clicks.
     */
    val mBind: ViewCustomGestureBinding = ViewCustomGestureBinding.inflate(context.inflater,this, true)

    private val beDisconnectDia: CommonDialog by lazy {
        context.buildBeDisconnectDialog()
    }

    init {
        mBind.llCustomTouchSetting.setOnThrottledClick {
            // The connection is checked at click time, not at construction, so the result follows
            // the current link state.
            if (BtHelper.instance.isConnected()){
                context.openActivity<CustomGestureSetAc>()
            }else{
                beDisconnectDia.show()
            }
        }
        mBind.llCustomTouchLove.setOnThrottledClick {
        }
    }
}
