package create.your.vpn.domain.infoApp

/**
 * Fields are vars, so a record can be edited before being saved.
 */
data class InfoApp(
    var id: Int,
    var traffic_month: Float, // трафик за месяц
    var currentMonth: Int, // Текущий месяц
)
