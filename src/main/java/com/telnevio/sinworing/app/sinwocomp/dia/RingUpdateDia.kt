/*
 * A dialog announces a ring firmware version. setVersionInfo stores the info and, when updatemode
 * is 1, makes the dialog non-cancelable. onPrepare fills in the versioned title and the notes in
 * the current language, and hides cancel and its divider in that mode. Update opens RtlOtaAc with
 * forceOTA set from the same mode and closes the dialog.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import com.android.template.app.lib_base.ext.view.setDebouncedClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.getString2
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.result.Versioninfo
import com.telnevio.sinworing.app.databinding.DiaRingUpdateBinding
import com.telnevio.sinworing.app.sinwoui.ethota.RtlOtaAc
import java.util.Locale

class RingUpdateDia(con: Context) : BaseDia<DiaRingUpdateBinding>(con) {

    /**
     * Holds an empty Versioninfo until setVersionInfo replaces it.
     */
    private var versionInfo: Versioninfo = Versioninfo()
    private var enabled = true

    override fun onPrepare() {
        super.onPrepare()
        versionInfo?.let { _versionInfo ->

            viewBind.tvCancel.setVisibleOrGone(_versionInfo.updatemode != 1);//更新模式 1-强制更新
            viewBind.viewV.setVisibleOrGone(_versionInfo.updatemode != 1);

            viewBind.tvTitle.text =
                String.format(R.string.ring_update_title.getString2(), _versionInfo.version)

            // The Chinese notes are chosen when the upper-cased language string contains "ZH"; for
            // example, "zh_CN" gives desc_cn and "en" gives desc_en.
            viewBind.tvNote.text =
                if (MultiLanguages.getCurrLanguageNormal().uppercase(Locale.ROOT)
                        .contains("ZH")
                ) {
                    _versionInfo.desc_cn
                } else {
                    _versionInfo.desc_en
                }

        }

    }

    override fun onInitView() {
        viewBind.tvUpdate.setDebouncedClick {
            context.applicationContext.openActivity<RtlOtaAc>(
                "forceOTA" to (versionInfo?.updatemode == 1)
            )
            dismiss()
        }
        viewBind.tvCancel.setDebouncedClick {
            dismiss()
        }
    }

    fun setVersionInfo(versionInfo: Versioninfo) {
        // In forced mode, back presses and outside taps no longer dismiss the dialog; with
        // tvCancel hidden, Update is the only way out.
        this@RingUpdateDia.setCancelable(versionInfo.updatemode != 1)
        this@RingUpdateDia.setCanceledOnTouchOutside(versionInfo.updatemode != 1)
        this.versionInfo = versionInfo
    }

}
