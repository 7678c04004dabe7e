/*
 * Serves ViewModelProvider requests from a map keyed by ViewModel class.
 */
package create.your.vpn.presenter.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds each view model from the provider that ViewModelModule binds to its class.
 */
class ViewModelFactory @Inject constructor(
    private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup needs the exact class as a key. Asking for a subclass or a superclass of a
        // bound class finds nothing and throws.
        val provider = viewModelProviders[modelClass]
            ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        // The cast is unchecked. If a provider returns the wrong type, the error surfaces where
        // the caller uses the result, not here.
        return provider.get() as T
    }
}
