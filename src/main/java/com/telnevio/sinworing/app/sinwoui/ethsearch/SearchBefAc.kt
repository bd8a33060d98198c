/*
 * Shows an intro screen with a device-connection image and no title bar or status bar. It offers a
 * back button and a next button that opens SearchAc.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.loadResource
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.SearchBefAcBinding

class SearchBefAc : BaseActivity<BaseViewModel, SearchBefAcBinding>() {

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onInit(savedInstanceState: Bundle?) {
        binding.image.loadResource(R.drawable.sinwo_devices_connect)
    }

    override fun onReady() {
        super.onReady()
        binding.back.setThrottledClick {
            onBackPressed()
        }

        binding.toNext.setOnThrottledClick {
            startActivity(Intent(this@SearchBefAc, SearchAc::class.java))
            // Finishing here removes this screen from the back stack, so pressing back from
            // SearchAc does not return to it.
            finish()
        }
    }

    override fun hasStatusBar(): Boolean {
        return false
    }
}
