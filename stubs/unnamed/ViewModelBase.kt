package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Stand-in for androidx.lifecycle's AndroidViewModel: the application, and the scope viewModelScope gives, cancelled by clear(). */
open class ViewModelBase(private val application: Application) {
    val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T

    /** Called by the view-model store when the model is no longer needed. */
    fun clear() = scope.cancel()
}
