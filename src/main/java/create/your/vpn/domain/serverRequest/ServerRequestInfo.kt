/*
 * Holds the time of the last request and a version number, keyed by id.
 */
package create.your.vpn.domain.serverRequest

import java.util.Date

data class ServerRequestInfo(
    val id: Int,
    val last_time_request: Date,
    var number_version: Int,
)
