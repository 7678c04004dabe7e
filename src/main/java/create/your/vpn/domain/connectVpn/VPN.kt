/*
 * Holds one connection status, mutable so holders can update it.
 */
package create.your.vpn.domain.connectVpn

import create.your.vpn.utils.ConnectStatusVPN

data class VPN (
    var connectStatusVPN: ConnectStatusVPN
)
