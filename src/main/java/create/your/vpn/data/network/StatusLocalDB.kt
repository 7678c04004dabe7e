/*
 * Two-value status enum with the states CLEAR and NOT_CLEAR.
 */
package create.your.vpn.data.network

enum class StatusLocalDB {
    CLEAR,
    NOT_CLEAR
}
