/*
 * Connection states, each carrying a status string identical to its constant name.
 */
package create.your.vpn.utils

enum class ConnectStatus(val status: String) {
    DISCONNECTED("DISCONNECTED"),
    CONNECTED("CONNECTED"),
    WAIT("WAIT"),
    AUTH("AUTH"),
    RECONNECTING("RECONNECTING"),
    NONETWORK("NONETWORK")
}
