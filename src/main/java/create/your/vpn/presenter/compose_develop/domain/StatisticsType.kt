/*
 * Names the four kinds of count a post's statistics can hold.
 */
package create.your.vpn.presenter.compose_develop.domain

enum class StatisticsType {
    VIEWS,
    COMMENTS,
    SHARES,
    LIKES
}
