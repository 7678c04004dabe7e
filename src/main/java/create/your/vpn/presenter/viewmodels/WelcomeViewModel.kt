/*
 * Exposes a read-only LiveData that turns true when a one-second CountDownTimer finishes. Calling
 * timer() creates and starts that countdown.
 */
package create.your.vpn.presenter.viewmodels

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class WelcomeViewModel @Inject constructor() : ViewModel() {
    /**
     * Mutable backing field, written only here and exposed through the read-only timer property.
     */
    private val _timer = MutableLiveData<Boolean>()
    val timer : LiveData<Boolean>
        get() = _timer
    fun timer() {
        viewModelScope.launch {
            // Signals the welcome screen to move on after one second
            val timerCountDown = object : CountDownTimer(1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // setValue is allowed because viewModelScope launches on the main thread, and
                    // CountDownTimer delivers callbacks on the thread that created it.
                    _timer.value = true
                }
            }
            timerCountDown.start()
        }
    }
}
