/*
 * Room row of info_app, holding traffic_month as REAL and currentMonth as INTEGER; getInfoApp in
 * the DAO watches only the row with id 1.
 */
package create.your.vpn.data.localDb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "info_app")
data class InfoAppDBModel(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "traffic_month", typeAffinity = ColumnInfo.REAL) var traffic_month: Float,
    @ColumnInfo(name = "currentMonth", typeAffinity = ColumnInfo.INTEGER) var currentMonth: Int
)
