package create.your.vpn.domain.serverOvpn

import android.graphics.Bitmap

/**
 * Equality includes press, so toggling it makes otherwise equal configs compare unequal.
 */
data class ConfigsLocal(
    var id: Int, //ид файла конфигурации
    var config: String, //строка конфигурации
    var city:String, //город на английском
    var cityRus:String, // город на русском
    val image:Bitmap,
    var press:Boolean = false,
    )
