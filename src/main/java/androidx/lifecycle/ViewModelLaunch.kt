package androidx.lifecycle

import com.android.template.app.lib_base.scope.AndroidScope
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the block on the main thread in an AndroidScope that is closed, and so cancelled, when the
 * view model is cleared.
 */
fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope().also { addCloseable(it) }.launch(block)
