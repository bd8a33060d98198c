/*
 * Cancels the activity's scopes, then launches startConnect in a new network-lifecycle scope kept
 * in bindScope, logging any failure.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.android.template.app.lib_base.ext.launchOnNetLifecycle

internal class BehelpLambda(private val ac: BeConnectAc) : () -> Unit {
    override fun invoke() {
        ac.cancelScopes()
        ac.bindScope = ac.launchOnNetLifecycle {
            ac.startConnect()
        }.onCatch(BehelpLogError)

    }
}
