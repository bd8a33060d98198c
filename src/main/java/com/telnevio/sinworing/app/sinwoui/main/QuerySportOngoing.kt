/*
 * Asks SportSyncManager whether a sport session is ongoing, passing the sportStatesDia held by the
 * given MainActivity.
 */
package com.telnevio.sinworing.app.sinwoui.main

import com.telnevio.sinworing.app.sinwoui.ethsport.SportSyncManager

class QuerySportOngoing(private val act: MainActivity) {

    suspend operator fun invoke() {
        SportSyncManager.querySportOngoing(act.sportStatesDia)
    }

}
