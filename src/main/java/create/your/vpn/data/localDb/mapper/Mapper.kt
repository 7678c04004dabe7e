/*
 * Translates between domain objects and their local database models, with one pair of functions
 * per type, and holds no state of its own. Config models store the domain Bitmap as Base64 text:
 * convertBitmapToString produces that text on the way in, and convertStringToBitmap rebuilds the
 * image on the way out. A round trip therefore re-encodes the image rather than keeping the same
 * Bitmap object.
 */
package create.your.vpn.data.localDb.mapper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import create.your.vpn.data.localDb.entity.ConfigsDBModel
import create.your.vpn.data.localDb.entity.InfoAppDBModel
import create.your.vpn.data.localDb.entity.ServerRequestInfoDBModel
import create.your.vpn.domain.infoApp.InfoApp
import create.your.vpn.domain.serverOvpn.ConfigsLocal
import create.your.vpn.domain.serverRequest.ServerRequestInfo

import java.io.ByteArrayOutputStream

import javax.inject.Inject

class Mapper @Inject constructor(){

    companion object {

        /**
         * Encodes as PNG, which is lossless, so the quality argument of 100 has no effect;
         * Base64.DEFAULT breaks the output into lines, which Base64.decode with the same flag
         * accepts.
         */
        fun convertBitmapToString(bitmap: Bitmap): String {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            return  Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        }

        fun convertStringToBitmap(base64: String): Bitmap {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }


    }

    /**
     * The domain city and cityRus values go into the model's country and countryRus fields, and
     * mapDbModelToEntityConfig reverses that pairing.
     */
    fun mapEntityToDbModelConfig(configsLocal: ConfigsLocal) = ConfigsDBModel(
        id = configsLocal.id,
        config = configsLocal.config,
        country = configsLocal.city,
        countryRus = configsLocal.cityRus,
        base64 = convertBitmapToString(configsLocal.image)

    )

    fun mapDbModelToEntityConfig(configsDBModel: ConfigsDBModel) = ConfigsLocal(
        id = configsDBModel.id,
        config = configsDBModel.config,
        city = configsDBModel.country,
        cityRus = configsDBModel.countryRus,
        image = convertStringToBitmap(configsDBModel.base64)
    )

    /**
     * Copies fields one to one with no conversion; the InfoApp and ServerRequestInfo functions
     * below follow the same pattern.
     */
    fun mapEntityToDbModelInfoApp(infoApp: InfoApp) = InfoAppDBModel (
        id = infoApp.id,
        traffic_month = infoApp.traffic_month,
        currentMonth = infoApp.currentMonth

    )

    fun mapDbModelToEntityInfoApp(infoAppDBModel: InfoAppDBModel) = InfoApp(
        id = infoAppDBModel.id,
        traffic_month = infoAppDBModel.traffic_month,
        currentMonth = infoAppDBModel.currentMonth
    )

    fun mapEntityToDbModelServerRequest(serverRequestInfo: ServerRequestInfo) = ServerRequestInfoDBModel (
        id = serverRequestInfo.id,
        last_time_request = serverRequestInfo.last_time_request,
        number_version = serverRequestInfo.number_version

    )

    fun mapDbModelToEntityServerRequest(serverRequestInfoDBModel: ServerRequestInfoDBModel) = ServerRequestInfo(
        id = serverRequestInfoDBModel.id,
        last_time_request = serverRequestInfoDBModel.last_time_request,
        number_version = serverRequestInfoDBModel.number_version
    )


}
