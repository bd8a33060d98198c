/*
 * A rounded panel that offers three fixed sport types to start and shows at most one sport record
 * beneath them. Taps on a sport type pass its bean to startSportAction, taps on the record open
 * SportInfoAc with that record's type and id, and taps on the record area call sportHisClick.
 * Callers assign both callbacks after construction and push records through setData, which may be
 * called repeatedly.
 */
package com.telnevio.sinworing.app.sinwocomp.module_active.newstyle

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.setupLayout
import com.android.template.app.lib_base.ext.view.setThrottledClickListener
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.SportTypeConstants
import com.telnevio.sinworing.app.bean.SinwoSportTypeBean
import com.telnevio.sinworing.app.databinding.ViewStartSportBinding
import com.telnevio.sinworing.app.room.bean.SportTotal
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.adapter.SportHisNewAda
import com.telnevio.sinworing.app.sinwocomp.adapter.StartSportAda
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import com.telnevio.sinworing.app.sinwoui.ethsport.SportInfoAc

class StartSportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child.
     */
    val mBind: ViewStartSportBinding =
        ViewStartSportBinding.inflate(context.layoutInflater, this, true)

    private val startSportAda: StartSportAda by lazy { StartSportAda() }
    /**
     * The no-op default makes taps before assignment harmless; the lambda is read at click time,
     * so later reassignment takes effect.
     */
    var startSportAction: (sportBean: SinwoSportTypeBean) -> Unit = {}

    private val sportHisAda by lazy { SportHisNewAda() }

    var sportHisClick: () -> Unit = {}

    init {
        mBind.rvSport.setupLayout(3).adapter = startSportAda
        mBind.rvRecord.setupLayout().adapter = sportHisAda
        // This order fixes what each click position means: position 0 is running, 1 walking, 2
        // cycling.
        startSportAda.setList(mutableListOf<SinwoSportTypeBean>().apply {
            add(
                SinwoSportTypeBean(
                    SportTypeConstants.sportType10001,
                    R.string.sport_running,
                    R.string.sport_running,
                    R.drawable.sinwo_icon_running_smart,
                    R.drawable.sinwo_ic_running
                )
            )
            add(
                SinwoSportTypeBean(
                    SportTypeConstants.sportType10000,
                    R.string.sport_walking,
                    R.string.sport_walking,
                    R.drawable.sinwo_icon_walk_smart,
                    R.drawable.sinwo_ic_walking
                )
            )
            add(
                SinwoSportTypeBean(
                    SportTypeConstants.sportType10002,
                    R.string.sport_cycling,
                    R.string.sport_cycling,
                    R.drawable.sinwo_icon_cy_smart,
                    R.drawable.sinwo_ic_cycling
                )
            )
        })
        // The bean is looked up from the adapter's current data on each click rather than captured
        // here.
        startSportAda.setDebouncedItemClick { adapter, view, position ->
            startSportAction(startSportAda.data[position])
        }
        sportHisAda.setDebouncedItemClick { adapter, view, position ->
            val bean = sportHisAda.getItem(position)
            SportInfoAc.start(context, bean.sportType, bean.sportId)
        }
        // This fires even while the record list is hidden, since setData toggles only rvRecord.
        mBind.rlRecordLay.setThrottledClickListener {
            sportHisClick()
        }
    }


    /**
     * Null or empty data hides the record list; otherwise only the first entry is shown, so five
     * records still display just data[0].
     */
    fun setData(data: List<SportTotal>?) {
        mBind.rvRecord.setVisibleOrGone((data != null && data.isNotEmpty()))
        sportHisAda.setList(data?.take(1))
    }

}
