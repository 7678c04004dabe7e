/*
 * Groups compile-time constants in a companion object. They include the database file name,
 * language codes, server base URLs, shared-preference file and key names, and small numeric
 * values.
 */
package create.your.vpn.utils

class Constants {
    companion object {
        const val NULL_VALUE = 0

        // data base
        const val DATABASE_NAME = "vpn.db"

        // languages
        const val RU = "ru"
        const val UK = "uk"
        const val KK = "kk"
        const val BE = "be"
        const val HY = "hy"

        // url
        const val PROM_Telegram = "http://203.0.113.10:8090"
        /**
         * The DEV base URLs end with a slash while PROM and LOCAL do not, so paths appended to
         * them differ.
         */
        const val DEV_Telegram = "http://203.0.113.20:8090/"
        /**
         * The local URLs use the Android emulator's alias for the host machine's loopback
         * interface.
         */
        const val LOCAL_URL_Telegram = "http://10.0.2.2:8080"
        const val PROM = "http://203.0.113.10:8080"
        const val DEV = "http://203.0.113.20:8080/"
        const val LOCAL_URL = "http://10.0.2.2:8080"

        // app names preference
        const val APP_PREFERENCES = "settings"
        const val APP_PREFERENCES_NICKNAME = "nickname"
        const val APP_PREFERENCES_THEMES = "themes"
        const val APP_PREFERENCES_SETTINGS = "rating"
        const val APP_PREFERENCES_ALREADY_RATED = "rated"
        const val APP_PREFERENCES_WARNING_DIALOG = "warning_dialog"
        const val APP_PREFERENCES_SEND_FEEDBACK = "send_feedback"
        // app temp
        const val VERSION_APP = 3
        const val OPEN_SETTINGS_EVENT = 60
    }
}
