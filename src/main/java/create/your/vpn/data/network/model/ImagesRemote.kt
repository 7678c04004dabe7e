/*
 * Image record nested in each configuration entry, holding an id, a name and base64 text.
 */
package create.your.vpn.data.network.model

data class ImagesRemote(
    val base64: String,
    val id: Int,
    val name: String
)
