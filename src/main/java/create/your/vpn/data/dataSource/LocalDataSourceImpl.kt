/*
 * Stores VPN configs, traffic info and server request info through appDatabase's dataDao, with
 * Mapper converting database models to domain types and back. Traffic is accumulated: the first
 * save locates or inserts the info row and caches its id in idInfoApp, and later saves add to that
 * row's total, zeroing it when the month changes. Reads present the stored total in GB with two
 * decimals. Clearing the info table also drops the cached id.
 */
package create.your.vpn.data.dataSource

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import create.your.vpn.data.localDb.database.AppDatabase
import create.your.vpn.data.localDb.entity.InfoAppDBModel
import create.your.vpn.data.localDb.entity.ServerRequestInfoDBModel
import create.your.vpn.data.localDb.mapper.Mapper
import create.your.vpn.domain.infoApp.InfoApp
import create.your.vpn.domain.serverOvpn.ConfigsLocal
import create.your.vpn.domain.serverRequest.ServerRequestInfo
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class LocalDataSourceImpl @Inject constructor(
    val application: Application,
    private val appDatabase: AppDatabase,
    private val mapper: Mapper
) : LocalDataSource {

    // -1 until the id of the stored info row is known
    private var idInfoApp: Long = -1

    /**
     * Empty needs both no stored configs and request version 0, which a missing request row also
     * yields; one stored config makes this false.
     */
    override suspend fun isDatabaseEmpty(): Boolean {
        val configsDB = getConfigFromLocalDB()
        val requestInfo = getServerRequestInfo()
        return configsDB.isEmpty() && requestInfo.number_version == 0
    }

    override suspend fun getConfigFromLocalDB(): List<ConfigsLocal> {
        return appDatabase.dataDao()
            .getConfigs()
            .map {
                mapper.mapDbModelToEntityConfig(it)
            }
    }

    override suspend fun saveConfigsToLocalDB(configsLocal: List<ConfigsLocal>) {
        appDatabase.dataDao()
            .saveOrUpdateConfigs(configsLocal.map { mapper.mapEntityToDbModelConfig(it) })
    }

    override fun getInfoFromLocalDB(): LiveData<InfoApp> {
        // A missing row maps to zero traffic stamped with the current month, which Calendar counts
        // from 0 for January.
        return Transformations.map(appDatabase.dataDao().getInfoApp()) {
            if (it == null) {
                InfoApp(0, 0f, Calendar.getInstance().get(Calendar.MONTH))
            } else {
                // Mutates the fetched model in place before mapping, so the domain object carries
                // GB.
                convertKBToGB(it)
                mapper.mapDbModelToEntityInfoApp(it)
            }
        }
    }

    /**
     * Divides by 1024 twice and rounds up to two decimals: 1572864 gives 1.5, and 1234567 gives
     * 1.1773 and becomes 1.18. Float.toString keeps BigDecimal off the float's exact binary value.
     */
    private fun convertKBToGB(it: InfoAppDBModel) {
        val trafficGB = it.traffic_month / 1024f / 1024f
        it.traffic_month = BigDecimal(java.lang.Float.toString(trafficGB))
            .setScale(2, RoundingMode.UP).toFloat()
    }

    override suspend fun saveInfoAppToLocalDB(infoApp: InfoApp) {
        if (idInfoApp != -1L) {
            // If no row has the cached id, nothing is saved.
            val infoAppFromDB = appDatabase.dataDao().getInfoAppForSaveByID(idInfoApp)
            infoAppFromDB?.let {
                checkMonth(it)
                it.traffic_month += infoApp.traffic_month
                appDatabase.dataDao().saveOrUpdateInfoApp(infoAppFromDB)
            }
        } else {
            // This call only sets the id; when a row exists, its id is adopted and infoApp's
            // traffic is not added.
            val model = appDatabase.dataDao().getInfoAppForSave()
            if (model.isNotEmpty()) {
                idInfoApp = model.first().id.toLong()
            } else {
                idInfoApp =
                    appDatabase.dataDao()
                        .saveOrUpdateInfoApp(mapper.mapEntityToDbModelInfoApp(infoApp))
            }
        }
    }

    /**
     * Stored month 4 with current month 5 zeroes the traffic and stamps 5 before the new amount is
     * added.
     */
    private fun checkMonth(infoAppDBModel: InfoAppDBModel) {
        if (infoAppDBModel.currentMonth != Calendar.getInstance().get(Calendar.MONTH)) {
            infoAppDBModel.traffic_month = 0f
            infoAppDBModel.currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        }
    }

    override suspend fun getServerRequestInfo(): ServerRequestInfo {
        // With no stored row, a placeholder with version 0 is returned, and isDatabaseEmpty
        // treats that as empty.
        val requestInfo = appDatabase.dataDao()
            .getServerRequestInfo() ?: return mapper.mapDbModelToEntityServerRequest(
            ServerRequestInfoDBModel(0, Date(), 0)
        )
        return mapper.mapDbModelToEntityServerRequest(requestInfo)
    }

    override suspend fun saveOrUpdateServerRequestLocalDB(serverRequestInfo: ServerRequestInfo) {
        appDatabase.dataDao()
            .saveOrUpdateServerRequestLocalDB(
                mapper.mapEntityToDbModelServerRequest(
                    serverRequestInfo
                )
            )
    }


    override suspend fun clearTable() {
        val dataDao = appDatabase.dataDao()
        dataDao.clearTableInfoApp()
        // Without this reset, the next save would look up the deleted row's id and save nothing.
        idInfoApp = -1
        dataDao.clearTableServerRequestInfo()
        dataDao.clearTableConfigs()
    }

    override suspend fun cleanConfig() {
        appDatabase.dataDao().clearTableConfigs()
    }

    override suspend fun cleanInfoApp() {
        appDatabase.dataDao().clearTableInfoApp()
        idInfoApp = -1
    }

    override suspend fun cleanServerRequest() {
        appDatabase.dataDao().clearTableServerRequestInfo()
    }
}
