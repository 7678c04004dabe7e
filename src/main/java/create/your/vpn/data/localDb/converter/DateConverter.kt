/*
 * Room converters that store a Date as its epoch-millisecond Long and turn it back, with null
 * passing through unchanged both ways.
 */
package create.your.vpn.data.localDb.converter

import androidx.room.TypeConverter

import java.util.Date

class DateConverter {

    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return if (dateLong == null) null else Date(dateLong)
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}
