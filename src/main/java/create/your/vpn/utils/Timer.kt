/*
 * Converts between a count of seconds and "HH : MM : SS" text. getTimerText rounds the value and
 * splits it into units. convertDateToLong parses colon-separated hours, minutes and seconds back
 * into seconds.
 */
package create.your.vpn.utils

class Timer {
    companion object {
        fun getTimerText(doubleTime: Double): String {
            val time = Math.round(doubleTime).toInt()

            val SECONDS = time % 60
            val MINUTES = (time % 3600) / 60
            // Hours wrap every day: 90061.4 rounds to 90061, giving 01 : 01 : 01 and dropping the
            // full day.
            val HOURS = (time % 86400) / 3600

            return formatTime(SECONDS, MINUTES, HOURS)
        }

        private fun formatTime(seconds: Int, minutes: Int, hours: Int): String {
            return String.format("%02d", hours) +
                    " : " + String.format("%02d", minutes) +
                    " : " + String.format("%02d", seconds)
        }

        fun convertDateToLong(date: String): Double {
            var time = 0.0
            try {
                val units = date.split(":")

                val hour = units[0].toDouble()
                val minutes = units[1].toDouble()
                val seconds = units[2].toDouble()

                time = (seconds + 60 * minutes + 3600 * hour)
            } catch (e: Exception) {
            }
            return time
        }
    }
}
