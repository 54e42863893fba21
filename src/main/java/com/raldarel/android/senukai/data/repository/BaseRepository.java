/*
 * Base class that gives every repository one static BriteDatabase and a helper that reads a query
 * cursor into a value or a fallback.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.sqlbrite.BriteDatabase;

public abstract class BaseRepository {
  /**
   * Shared by all subclasses; constructor arguments after the first one are ignored.
   */
  public static BriteDatabase database;

  public BaseRepository(@NonNull BriteDatabase database) {
    // the first repository created provides the shared database
    if (BaseRepository.database == null) {
      BaseRepository.database = database;
    }
  }

  /**
   * Returns def when the cursor is null or has no rows. A non-null cursor is closed even if func
   * throws.
   */
  public <T> T parseCursor(Cursor cursor, T def, Func<T> func) {
    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          def = func.call(cursor);
        }
      } finally {
        cursor.close();
      }
    }
    return def;
  }

  public BriteDatabase getDatabase() {
    return database;
  }

  public interface Func<T> {
    T call(Cursor c);
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface FetchType {}
}
