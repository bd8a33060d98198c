/*
 * Holds a RoomDatabase for the BloodSugarDetail DAO but defines no query or write methods, and it
 * reports that it needs no type converters.
 */
package com.telnevio.sinworing.app.room.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodSugarDetailDao_Impl implements BloodSugarDetailDao {
  private final RoomDatabase __db;

  public BloodSugarDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
