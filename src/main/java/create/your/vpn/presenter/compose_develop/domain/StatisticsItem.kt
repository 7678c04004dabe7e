/*
 * Pairs a statistic type with its count, which defaults to zero.
 */
package create.your.vpn.presenter.compose_develop.domain

data class StatisticsItem(
    val type: StatisticsType,
    val count: Int = 0
)
