/*
 * Defines integer sport-type codes and maps six of them (indoor and outdoor running, walking and
 * cycling) to resource beans. The getter functions resolve a code's name or drawable in two steps.
 * First they check the map and wrap the hit in Success, or return OtherWise on a miss. Then a when
 * unwraps the result, so any code without an entry gets outdoor-running resources. The map and
 * lists are built lazily on first access and reused after that.
 */
package com.telnevio.sinworing.app.base

import com.android.template.app.lib_base.ext.BooleanExt
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoSportTypeBean

object SportTypeConstants {

    private val NO_SPORT_TYPE = -1

    /**
     * Codes are plain Ints rather than an enum, so the getters accept any integer, including ones
     * that have no map entry.
     */
    val sportType1 = 1
    private val sportType2 = 2
    val sportType3 = 3
    val sportType4 = 4
    val indoorWalking = 5
    val sportType6 = 6
    val indoorCycling = 7
    val indoorRunning = 8
    val outdoorWalking = 9
    val outdoorRunning = 10
    val outdoorCycling = 11
    val sportType12 = 12

    val sportType10000 = 10000

    val sportType10001 = 10001

    val sportType10002 = 10002
    val sportType10004 = 10004

    private val sportType13 = 13

    private val sportType15 = 15

    private val sportType16 = 16
    private val sportType17 = 17
    private val sportType18 = 18
    private val sportType19 = 19
    private val sportType20 = 20
    private val sportType21 = 21
    private val sportType22 = 22
    private val sportType23 = 23
    private val sportType24 = 24
    private val sportType25 = 25
    private val sportType28 = 28
    private val sportType29 = 29
    private val sportType32 = 32
    private val sportType33 = 33
    private val sportType34 = 34
    private val sportType35 = 35
    private val sportType36 = 36
    private val sportType37 = 37
    private val sportType38 = 38
    private val sportType39 = 39
    private val sportType40 = 40
    private val sportType41 = 41
    private val sportType48 = 48
    private val sportType49 = 49
    private val sportType50 = 50
    private val sportType51 = 51
    private val sportType52 = 52

    private val sportType58 = 58

    private val sportType59 = 59

    private val sportType60 = 60

    private val sportType61 = 61

    private val sportType62 = 62

    /**
     * Only six codes have entries here. Each bean repeats the same string id twice and the same
     * drawable id twice.
     */
    val sportTypeMap: Map<Int, SinwoSportTypeBean> by lazy {
        mapOf(
            outdoorRunning to SinwoSportTypeBean(
                outdoorRunning,
                R.string.outdoor_running,
                R.string.outdoor_running,
                R.drawable.sinwo_ic_outdoor_running,
                R.drawable.sinwo_ic_outdoor_running
            ),
            indoorRunning to SinwoSportTypeBean(
                indoorRunning,
                R.string.indoor_running,
                R.string.indoor_running,
                R.drawable.sinwo_ic_indoor_running,
                R.drawable.sinwo_ic_indoor_running
            ),
            outdoorWalking to SinwoSportTypeBean(
                outdoorWalking,
                R.string.outdoor_walking2,
                R.string.outdoor_walking2,
                R.drawable.sinwo_ic_outdoor_walking,
                R.drawable.sinwo_ic_outdoor_walking
            ),
            indoorWalking to SinwoSportTypeBean(
                indoorWalking,
                R.string.indoor_walking,
                R.string.indoor_walking,
                R.drawable.sinwo_ic_indoor_walking,
                R.drawable.sinwo_ic_indoor_walking
            ),
            outdoorCycling to SinwoSportTypeBean(
                outdoorCycling,
                R.string.outdoor_cycling,
                R.string.outdoor_cycling,
                R.drawable.sinwo_ic_outdoor_cycling,
                R.drawable.sinwo_ic_outdoor_cycling
            ),
            indoorCycling to SinwoSportTypeBean(
                indoorCycling,
                R.string.indoor_cycling,
                R.string.indoor_cycling,
                R.drawable.sinwo_ic_indoor_cycling,
                R.drawable.sinwo_ic_indoor_cycling
            )
        )
    }

    /**
     * Several codes here, such as sportType1 or sportType10000, have no entry in sportTypeMap.
     * Being in this list does not mean a code has names or icons.
     */
    private val useDistList: List<Int> by lazy {
        listOf(
            sportType1,
            sportType3,
            sportType4,
            sportType6,
            indoorWalking,
            indoorRunning,
            outdoorWalking,
            outdoorRunning,
            sportType12,
            sportType10000,
            sportType10001,
            sportType10004
        )
    }

    /**
     * Lists the outdoor trio first, then the indoor trio. Every code here is a key of
     * sportTypeMap, so the getters never fall back for these codes.
     */
    val defSportCardList: List<Int> by lazy {
        listOf(
            outdoorRunning,
            outdoorWalking,
            outdoorCycling,
            indoorRunning,
            indoorWalking,
            indoorCycling
        )
    }

    /**
     * Holds the same six codes as defSportCardList, but grouped as outdoor/indoor pairs per
     * activity.
     */
    private val defSupportedSport: List<Int> by lazy {
        listOf(
            outdoorRunning, indoorRunning,
            outdoorWalking, indoorWalking,
            outdoorCycling, indoorCycling
        )
    }

    // Falls back to the outdoor running name for unknown sport types
    fun getSportNameRes2(sportType: Int): Int {
        // containsKey runs first so the !! below cannot throw. For example, code 8 yields Success
        // with the indoor running name, while code 3 yields OtherWise.
        val ext: BooleanExt<Any> = if (sportTypeMap.containsKey(sportType)) {
            Success(sportTypeMap[sportType]!!.sportNameRes)
        } else {
            OtherWise
        }
        // Only an Int resource id is ever wrapped above, so the cast to Int holds.
        return when (ext) {
            is Success -> ext.data as Int
            OtherWise -> R.string.outdoor_running
        }
    }

    /**
     * Uses the same lookup and fallback as getSportNameRes2, but returns the start drawable. An
     * unknown code such as 12 gets the outdoor running icon.
     */
    fun getSportStartRes2(sportType: Int): Int {
        val ext: BooleanExt<Any> = if (sportTypeMap.containsKey(sportType)) {
            Success(sportTypeMap[sportType]!!.sportStartRes)
        } else {
            OtherWise
        }
        return when (ext) {
            is Success -> ext.data as Int
            OtherWise -> R.drawable.sinwo_ic_outdoor_running
        }
    }

    /**
     * The fallback sinwo_ic_outdoor_run_his is not used by any mapped bean. An unknown code
     * therefore gets a different record icon than outdoor running itself.
     */
    fun getSportRecordRes2(sportType: Int): Int {
        val ext: BooleanExt<Any> = if (sportTypeMap.containsKey(sportType)) {
            Success(sportTypeMap[sportType]!!.sportRecordRes)
        } else {
            OtherWise
        }
        return when (ext) {
            is Success -> ext.data as Int
            OtherWise -> R.drawable.sinwo_ic_outdoor_run_his
        }
    }
}
