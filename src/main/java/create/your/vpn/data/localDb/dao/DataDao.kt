/*
 * Room DAO over the configs, info_app and server_request_info tables. Each table gets a read, a
 * full clear and a REPLACE insert, which overwrites any row whose primary key already exists.
 */
package create.your.vpn.data.localDb.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import create.your.vpn.data.localDb.entity.ConfigsDBModel
import create.your.vpn.data.localDb.entity.InfoAppDBModel
import create.your.vpn.data.localDb.entity.ServerRequestInfoDBModel

@Dao
interface DataDao {
    /**
     * A config whose id matches a stored one replaces that row instead of failing.
     */
    @Insert(onConflict = REPLACE)
    suspend fun saveOrUpdateConfigs(configs: List<ConfigsDBModel>)

    @Query("SELECT * FROM configs")
    suspend fun getConfigs(): List<ConfigsDBModel>

    @Query("DELETE FROM configs")
    suspend fun clearTableConfigs()

    /**
     * Observable row with id 1; the LiveData emits again whenever the info_app table changes.
     */
    @Query("SELECT * FROM info_app WHERE id = 1")
    fun getInfoApp(): LiveData<InfoAppDBModel>

    @Query("SELECT * FROM info_app")
    suspend fun getInfoAppForSave(): List<InfoAppDBModel>

    @Query("SELECT * FROM info_app WHERE id = :id")
    suspend fun getInfoAppForSaveByID(id: Long): InfoAppDBModel

    @Query("DELETE FROM info_app")
    suspend fun clearTableInfoApp()

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = REPLACE)
    suspend fun saveOrUpdateInfoApp(infoApp: InfoAppDBModel): Long


    /**
     * Null when no row with id 1 exists yet.
     */
    @Query("SELECT * FROM server_request_info WHERE id = 1")
    suspend fun getServerRequestInfo(): ServerRequestInfoDBModel?

    @Query("DELETE FROM server_request_info")
    suspend fun clearTableServerRequestInfo()

    @Insert(onConflict = REPLACE)
    suspend fun saveOrUpdateServerRequestLocalDB(serverRequestInfo: ServerRequestInfoDBModel)
}
