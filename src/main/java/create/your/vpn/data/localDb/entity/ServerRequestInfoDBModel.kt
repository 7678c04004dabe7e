/*
 * Room row of server_request_info; last_time_request is stored as epoch milliseconds through
 * DateConverter, and the DAO reads only id 1.
 */
package create.your.vpn.data.localDb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "server_request_info")
data class ServerRequestInfoDBModel(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "last_time_request") val last_time_request: Date,
    @ColumnInfo(name = "number_version") var number_version: Int
)
