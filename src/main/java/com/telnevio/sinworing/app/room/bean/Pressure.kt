/*
 * Room row for one stress reading tied to an address; an id of 0 lets Room assign one on insert.
 */
package com.telnevio.sinworing.app.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telnevio.sinworing.app.base.AppConstants

@Entity
class Pressure(
    @PrimaryKey(autoGenerate = true)
    var id: Long=0,
    var address: String="",

    var timeInMillis: Long=0,
    var stress: Int=AppConstants.STRESS_DEFAUL_VALUE,
    var dateTime: Long=0,


    ) {

}
