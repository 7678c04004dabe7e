/*
 * Version pair sent with the configs. The fallback response sets both values to 0.
 */
package create.your.vpn.data.network.model

data class VersionRemote(
    val id: Int,
    val version: Int
)
