/*
 * Gson model for one server configuration entry, with its image data read from the JSON key
 * images.
 */
package create.your.vpn.data.network.model

import com.google.gson.annotations.SerializedName

data class ConfigVPNRemote(
    val city: String,
    @SerializedName("cityRus")
    val cityRus: String,
    val config: String,
    val id: Int,
    @SerializedName("images")
    val imagesRemote: ImagesRemote
)
