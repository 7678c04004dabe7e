/*
 * Five outcome values for VPN connection handling, two named after exception kinds.
 */
package create.your.vpn.utils

enum class ConnectStatusVPN {
    ACCEPT_VPN_CONNECT,
    IO_EXCEPTION,
    REMOTE_EXCEPTION,
    SUCCESS,
    FAILED
}
