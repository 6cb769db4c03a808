/*
 * Activity helpers: one logs each onCreate with the launching intent's extras as JSON, and the
 * other creates a lazy ViewModel whose initializer receives a SavedStateHandle.
 */
package jp.co.zenvera.android.bargain.core.android.common.extension

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.json.JSONObject
import timber.log.Timber

private fun Intent?.extrasToJson(): String {
    // Returns an empty string when the intent, its extras or the key set is null, so the log line
    // still prints.
    return this?.extras?.let { bundle ->
        bundle.keySet()?.let { keys ->
            JSONObject().apply {
                // Each key's value is looked up again from the intent's extras and put into the
                // JSON object.
                keys.forEach { key ->
                    put(key, this@extrasToJson?.extras?.get(key))
                }
            }.toString()
        }
    }.orEmpty()
}

fun Activity.logOnCreate() {
    Timber.tag("zenvera").d("onCreate: ${javaClass.simpleName}, params: ${intent.extrasToJson()}")
}

/**
 * SavedStateHandle を受け取る初期化処理で ViewModel を遅延生成する
 */
inline fun <reified T : ViewModel> FragmentActivity.assistedViewModel(
    noinline initializer: (SavedStateHandle) -> T
): Lazy<T> = viewModels<T>(factoryProducer = ActivityAssistedFactoryProvider(this, initializer))
