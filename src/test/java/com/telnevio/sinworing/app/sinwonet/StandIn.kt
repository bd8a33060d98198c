package com.telnevio.sinworing.app.sinwonet

import com.template.lib_rxhttp.BaseHttpInit
import standin.server.StandInServer

/** One stand-in API server on loopback for the test run; the app is pointed at it through "app.api.url". */
object StandIn {
    val server: StandInServer by lazy { StandInServer().start() }

    /** Call from @BeforeClass (before the Application starts); @Before re-checks that requests go to it. */
    fun point() {
        System.setProperty("app.api.url", server.url)
        if (BaseHttpInit.baseUrl.isNotEmpty() && BaseHttpInit.baseUrl != server.url) BaseHttpInit.baseUrl = server.url
    }
}
