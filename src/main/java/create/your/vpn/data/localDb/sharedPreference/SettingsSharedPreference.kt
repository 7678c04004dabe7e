/*
 * Keeps user settings in the private SharedPreferences file named settings: the rating state, the
 * chosen theme, whether a warning dialog was dismissed, the last feedback time and a generated
 * nickname. Every method fetches that file again into mSettings before using it, so no call order
 * is needed and the field never refers to anything else. Writes go through apply, whose changes
 * are visible to later reads in the same process at once.
 */
package create.your.vpn.data.localDb.sharedPreference

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import create.your.vpn.R
import create.your.vpn.utils.Themes

import java.util.Date

import javax.inject.Inject

class SettingsSharedPreference @Inject constructor (val application: Application) {
    private lateinit var mSettings: SharedPreferences


    //запишем настройку оценки прилоения
    fun saveSettingsRatings(id: Int) {
        mSettings = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val editor = mSettings.edit()
        editor.putInt("rating", id)
        editor.apply()
    }

    fun saveAlreadyRatings(){
        mSettings = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val editor = mSettings.edit()
        editor.putBoolean("rated", true)
        editor.apply()
    }

    //получим настройку оценки прилоения
    fun readSettingsRatings(): Int {
        mSettings = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Once saveAlreadyRatings has stored the rated flag, every read resets the rating to 0
        // first, so this returns 0 from then on; otherwise it returns the stored rating, or 0 if
        // none was saved.
        if (mSettings.contains("rated")) {
            saveSettingsRatings(0)
        }
        mSettings = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        return mSettings.getInt("rating", 0)
    }

    fun readSettingsThemes(): Themes{
        mSettings = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val id = mSettings.getInt("themes", 0)
        // When no value is stored it reads as 0, which selects whichever theme has id 0; any id
        // matching none of the four themes falls back to MAIN.
        return when (id){
            Themes.BLUE.id -> Themes.BLUE
            Themes.MAIN.id -> Themes.MAIN
            Themes.DARK.id -> Themes.DARK
            Themes.LIGHT.id -> Themes.LIGHT
            else -> Themes.MAIN
        }
    }

    fun readWarningValue(): MutableLiveData<Boolean> {
        mSettings = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        return MutableLiveData<Boolean>().apply {
            // Only the presence of the key counts, so the value is true until saveWarningValue
            // writes the key and false afterwards, whatever value was stored.
            value = !mSettings.contains("warning_dialog")
        }
    }

    fun saveWarningValue(){
        mSettings = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val editor = mSettings.edit()
        editor.putBoolean("warning_dialog", false)
        editor.apply()
    }

    fun getTheme(): Int{
        return when(readSettingsThemes()){
            Themes.LIGHT -> R.style.LightTheme
            Themes.DARK -> R.style.DarkTheme
            Themes.MAIN -> R.style.DefaultTheme
            Themes.BLUE -> R.style.BlueTheme
        }
    }

    fun saveSettingsThemes(id: Int) {
        mSettings = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val editor = mSettings.edit()
        editor.putInt("themes", id)
        editor.apply()
    }

    fun readTimeSendFeedback(): Long{
        mSettings = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // A result of -1 marks that feedback was never sent; otherwise the result is the epoch
        // milliseconds saved by saveSendFeedback.
        var timeSendFeedback = -1L
        if (mSettings.contains("send_feedback")){
            timeSendFeedback = mSettings.getLong("send_feedback",0)
        }
        return timeSendFeedback
    }

    fun saveSendFeedback(){
        mSettings = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val editor = mSettings.edit()
        editor.putLong("send_feedback", Date().time)
        editor.apply()
    }

    private fun saveNickName(nickName: String){
        mSettings = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val editor = mSettings.edit()
        editor.putString("nickname", nickName)
        editor.apply()
    }

    fun getNickName(): String{
        mSettings = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // The first call generates and stores an eight-character name, and later calls return that
        // same name.
        if (!mSettings.contains("nickname")){
            saveNickName(randomName())
        }
        return mSettings.getString("nickname","").orEmpty()
    }

    private fun randomName(): String{
        return ((1..8)
            .map { "ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz0123456789".random() }
            .joinToString(""))
    }

}
