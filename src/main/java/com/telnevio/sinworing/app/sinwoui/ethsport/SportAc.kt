/*
 * Shows the sport types in a vertical list and can ask for the activity-recognition permission.
 * When the view is set up, it looks up each default sport card key in a type map on a background
 * dispatcher and passes the collected list to the adapter. Item taps go through a debounced
 * listener. A lazily built bottom dialog explains the health-data use, and its confirm button
 * starts the permission request. If the permission is denied permanently, the app settings screen
 * opens.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import android.os.Bundle
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brinobex.product.ext.linearVertical
import com.brinobex.product.ext.openAppSettings
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.SportTypeConstants
import com.telnevio.sinworing.app.bean.SinwoSportTypeBean
import com.telnevio.sinworing.app.databinding.AcSportBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.SportTypeAda
import com.telnevio.sinworing.app.sinwocomp.dia.BottomPermissionsDia
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick

class SportAc : BaseActivity<BaseViewModel, AcSportBinding>() {

    private val sportTypeAda: SportTypeAda by lazy {
        SportTypeAda()
    }

    /**
     * The dialog is created on first access, and its OK button calls requestActivityRecognition.
     */
    private val healthPermissionsDia: BottomPermissionsDia by lazy {
        BottomPermissionsDia(this).apply {
            setTitleResId(R.string.use_your_heath)
            setDescResId(R.string.use_your_heath_desc)
            setImageResId(R.drawable.sinwo_ic_use_your_health)
            setCancelResId(R.string.not_yet)
            setOkResId(R.string.dia_privacy_agree)
            setOkAction {
                requestActivityRecognition()
            }
        }
    }

    private var sportType: SinwoSportTypeBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvSport.linearVertical().adapter = sportTypeAda
        launchOnLifecycle {
            val typeList = mutableListOf<SinwoSportTypeBean>()
            // Each lookup is awaited before the next one starts, so typeList keeps the order of
            // defSportCardList. A key missing from sportTypeMap makes the !! throw.
            SportTypeConstants.defSportCardList.forEach {
                runOnDefault {
                    typeList.add(SportTypeConstants.sportTypeMap[it]!!)
                }.await()
            }
            // The adapter gets the whole list in one update, after all lookups finish.
            sportTypeAda.setList(typeList)
        }
    }

    override fun onReady() {
        super.onReady()

        sportTypeAda.setDebouncedItemClick { ada, view, i ->
            val item = sportTypeAda.data[i]
        }
    }

    private fun requestActivityRecognition() {
        XXPermissions.with(this)
            .permission("android.permission.ACTIVITY_RECOGNITION")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    if (all) sportType
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    super.onDenied(permissions, never)
                    // A never value of true means the system will not prompt again, so the
                    // settings screen is the only place left to grant the permission.
                    if (never) openAppSettings(this@SportAc)
                }
            })
    }
}
