/*
 * Room row holding one timestamped raw blood glucose value, tied to its history record through
 * gluId.
 */
package com.telnevio.sinworing.app.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "blood_sugar_detail")
data class BloodGluDetail(
    @PrimaryKey(autoGenerate = true) val id: Long = 0, // ID
    val gluId: Long, // 血糖历史记录ID
    val millSec: Long = 0, // 毫秒时间
    val gluRawData: Int = 0, // 血糖详细值

    )
