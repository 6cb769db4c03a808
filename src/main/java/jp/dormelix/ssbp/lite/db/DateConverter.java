package jp.dormelix.ssbp.lite.db;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores a date as epoch milliseconds; no date is stored as 0 and reads back as null.
 */
public class DateConverter {

  @TypeConverter
  public Date toDate(long value) {
    return value == 0 ? null : new Date(value);
  }

  @TypeConverter
  public long fromDate(Date date) {
    return date == null ? 0 : date.getTime();
  }
}
