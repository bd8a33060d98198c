/*
 * Room DAO interface that declares no queries.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao

@Dao
interface BloodSugarDetailDao {
}
