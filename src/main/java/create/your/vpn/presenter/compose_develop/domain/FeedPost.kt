/*
 * Describes one feed post; every field has a default, so FeedPost() alone gives a full sample
 * post.
 */
package create.your.vpn.presenter.compose_develop.domain

import create.your.vpn.R

/**
 * Default statistics hold one item per StatisticsType, listed views, likes, comments, shares,
 * unlike the enum order.
 */
data class FeedPost(
    val groupTitle: String = "/dev",
    val datePublish: String = "14:40",
    val avatarID: Int = R.drawable.ic_sila2_black,
    val postText: String = "Neque porro quisquam est qui dolorem ipsum " +
            "quia dolor sit amet, consectetur, adipisci velit...",
    val contentImageId: Int = R.drawable.canada,
    val statistics: List<StatisticsItem> = listOf(
        StatisticsItem(StatisticsType.VIEWS, 123),
        StatisticsItem(StatisticsType.LIKES, 3745),
        StatisticsItem(StatisticsType.COMMENTS, 546),
        StatisticsItem(StatisticsType.SHARES, 678)
    )
)
