package create.your.vpn

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import create.your.vpn.data.localDb.database.AppDatabase
import create.your.vpn.data.localDb.entity.ConfigsDBModel
import create.your.vpn.data.localDb.entity.InfoAppDBModel
import create.your.vpn.data.localDb.entity.ServerRequestInfoDBModel
import create.your.vpn.data.localDb.mapper.Mapper
import create.your.vpn.presenter.compose_develop.MainActivityCompose
import create.your.vpn.presenter.viewmodels.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DataTest : AppTest() {
    private val dao get() = AppDatabase(app).dataDao()
    private val hour = 3_600_000L

    @Before
    fun closeWarning() {
        settings().edit().putBoolean("warning_dialog", false).commit()
    }

    private fun start(): MainViewModel {
        val viewModel = launch(MainActivityCompose::class.java).mainViewModel
        waitUntil("servers") { viewModel.configList.isNotEmpty() }
        return viewModel
    }

    private fun cities(viewModel: MainViewModel) = viewModel.configList.map { it.city }

    private fun storeServer(city: String, requestAge: Long) = runBlocking {
        val flag = Mapper.convertBitmapToString(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        dao.saveOrUpdateConfigs(listOf(ConfigsDBModel(7, "remote $city.invalid 1194\n", city, city, flag)))
        dao.saveOrUpdateServerRequestLocalDB(ServerRequestInfoDBModel(1, Date(System.currentTimeMillis() - requestAge), 3))
    }

    private fun connect(viewModel: MainViewModel) {
        viewModel.startVpn()
        idle()
    }

    @Test
    fun backendServersAreStoredWithTheirFlagsAndTheVersion() {
        val viewModel = start()

        assertEquals(listOf("Amsterdam", "Frankfurt"), cities(viewModel))
        assertEquals(Color.rgb(0xAE, 0x1C, 0x28), viewModel.configList[0].image.getPixel(1, 1))
        assertTrue(viewModel.configList[0].press)
        waitUntil("stored") { runBlocking { dao.getServerRequestInfo()?.number_version == 3 && dao.getConfigs().size == 2 } }
    }

    @Test
    fun withoutTheBackendTheBundledHelsinkiAndTorontoAreUsed() {
        backend.stop()
        Backend.unreachable()
        val viewModel = start()

        assertEquals(listOf("Helsinki", "Toronto"), cities(viewModel))
        assertEquals(listOf(true, false), viewModel.configList.map { it.press })
        assertEquals(Color.rgb(0x00, 0x35, 0x80), viewModel.configList[0].image.getPixel(1, 1))
        assertEquals(Color.rgb(0xD5, 0x2B, 0x1E), viewModel.configList[1].image.getPixel(1, 1))
        assertTrue(viewModel.configList[0].config.contains("remote vpn-helsinki.invalid 1194\n"))
        assertEquals("Серверы Хельсинки", viewModel.textStatus.value)
    }

    @Test
    fun storedServersServeForADayAndAreFetchedAgainAfterIt() {
        storeServer("Oslo", 2 * hour)
        val viewModel = start()
        assertEquals(listOf("Oslo"), cities(viewModel))

        storeServer("Oslo", 26 * hour)
        viewModel.configsVPN()

        waitUntil("refreshed") { cities(viewModel) == listOf("Amsterdam", "Frankfurt") }
    }

    @Test
    fun connectingWithoutARemoteOrWithoutANetworkAsksToTryAgain() {
        backend.data.resolve("amsterdam.ovpn").toFile().writeText("client\ndev tun\n")
        val viewModel = start()

        connect(viewModel)
        assertEquals("Попробуйте ещё раз", viewModel.textStatus.value)

        viewModel.setIdConf(1)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        connect(viewModel)
        assertEquals("Попробуйте ещё раз", viewModel.textStatus.value)
        assertEquals("", de.blinkt.openvpn.core.OpenVPNService.getStatus())
    }

    @Test
    fun monthTrafficStartsAgainInANewMonth() {
        val lastMonth = (Calendar.getInstance().get(Calendar.MONTH) + 11) % 12
        runBlocking { dao.saveOrUpdateInfoApp(InfoAppDBModel(1, 5 * 1048576f, lastMonth)) }
        val viewModel = start()
        waitUntil("stored traffic") { viewModel.infoApp.value?.traffic_month == 5f }

        connect(viewModel)
        waitUntil("connected") { viewModel.textStatus.value == "Подключено Amsterdam" }
        waitForDatabase()
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("connectionState").putExtra("byteIn", "1048576 - 0 B/s").putExtra("byteOut", "1 - 0 B/s"))

        waitUntil("this month's traffic") { viewModel.infoApp.value?.traffic_month == 1f }
    }
}
