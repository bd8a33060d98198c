/*
 * Fragment whose initData does nothing, so it only loads the shared HealtherFragVM and
 * NullFragBinding without setting up views.
 */
package com.telnevio.sinworing.app.sinwoui.home

import android.os.Bundle
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.databinding.NullFragBinding

/**
 * Placeholder fragment without content.
 */
class NullFragment: BaseFragment<HealtherFragVM, NullFragBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
    }
}
