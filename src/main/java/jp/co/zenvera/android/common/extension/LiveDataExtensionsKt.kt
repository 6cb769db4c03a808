package jp.co.zenvera.android.common.extension

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.asFlow as liveDataAsFlow

/**
 * Emits the LiveData's values as a Flow, collected on the main thread (the lifecycle library's
 * asFlow).
 */
fun <T> LiveData<T>.asFlow(): Flow<T> = liveDataAsFlow()
