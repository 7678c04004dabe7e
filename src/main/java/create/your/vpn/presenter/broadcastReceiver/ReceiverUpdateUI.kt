package create.your.vpn.presenter.broadcastReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import create.your.vpn.presenter.viewmodels.MainViewModel
import javax.inject.Inject

/**
 * BroadcastReceiver для обновления пользовательского интерфейса во время открытого соединения.
 *
 * Этот BroadcastReceiver прослушивает Intent-сообщения с информацией о текущем состоянии VPN-соединения
 * и обновляет UI данными, полученными из Intent.
 *
 * @property viewModel Управляет данными интерфейса пользователя.
 */
class ReceiverUpdateUI @Inject constructor(
    private var viewModel: MainViewModel
) : BroadcastReceiver() {
    /**
     * Every extra is read as a String. A missing extra gets a default, so the view model never
     * receives null.
     */
    override fun onReceive(context: Context, intent: Intent) {
        try {
            viewModel.isServiceRunning()

            // Получение данных из Intent
            val duration = intent.getStringExtra("duration") ?: "00:00:00"
            val lastPacketReceive = intent.getStringExtra("lastPacketReceive") ?: "0"
            val byteIn = intent.getStringExtra("byteIn") ?: ""
            // Traffic counters default to an empty string, not "0", so a missing value is passed
            // on as blank.
            val byteOut = intent.getStringExtra("byteOut") ?: ""

            // Обновление данных в UI через viewModel
            viewModel.updateConnectionStatus(
                duration = duration,
                lastPacketReceive = lastPacketReceive,
                byteIn = byteIn,
                byteOut = byteOut
            )
        } catch (e: Exception) {
            // Any exception from the block is only printed. The update is then skipped and the
            // receiver does not crash.
            e.printStackTrace()
        }
    }
}
