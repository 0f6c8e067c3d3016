/*
 * Lets Room store a Joda DateTime as epoch milliseconds and read it back in UTC, keeping null as
 * null.
 */
package com.elranor.tecmark.db;

import androidx.room.TypeConverter;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DateTypeConverter {
    @TypeConverter
    public static DateTime toDate(Long timestamp) {
        return timestamp == null ? null : new DateTime(timestamp, DateTimeZone.UTC);
    }

    @TypeConverter
    public static Long toLong(DateTime date) {
        return date == null ? null : date.getMillis();
    }
}
