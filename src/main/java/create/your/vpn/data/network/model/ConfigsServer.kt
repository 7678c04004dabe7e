/*
 * Top-level response of the configs endpoint: the entries under configs, plus a version.
 */
package create.your.vpn.data.network.model

import com.google.gson.annotations.SerializedName

data class ConfigsServer(
    @SerializedName("configs")
    val configVPNRemotes: List<ConfigVPNRemote>,
    val version: VersionRemote
)
