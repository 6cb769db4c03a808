package jp.co.zenvera.android.bargain.ui.composable.util

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle

/**
 * Runs onResume each time the current lifecycle owner resumes while this is in composition.
 */
@Composable
fun OnResume(onResume: () -> Unit) {
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) onResume()
    }
}

/**
 * The same, for callers that name only the resume handler.
 */
@Composable
fun OnLifecycleEvent(onResume: () -> Unit) = OnResume(onResume)
