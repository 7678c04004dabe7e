/*
 * Holds one item's id, title and whether it is followed.
 */
package create.your.vpn.presenter.compose_develop.domain

data class InstagramModel(
    val id: Int,
    val title: String,
    val isFollowed: Boolean
)
