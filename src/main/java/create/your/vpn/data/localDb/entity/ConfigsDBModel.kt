/*
 * Room row of the configs table, keyed by id, so saving a config with an existing id replaces the
 * old row through the DAO's REPLACE insert.
 */
package create.your.vpn.data.localDb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "configs")
data class ConfigsDBModel(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "config") val config: String,
    @ColumnInfo(name = "country", typeAffinity = ColumnInfo.TEXT) var country: String,
    @ColumnInfo(name = "countryRus", typeAffinity = ColumnInfo.TEXT) var countryRus: String,
    @ColumnInfo(name = "base64", typeAffinity = ColumnInfo.TEXT) val base64: String,
)
