/*
 * Filters a LiveData through a mapper, forwarding mapped values and dropping nulls.
 */
package jp.co.zenvera.android.feature.todayproducts.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * `LiveData`を拡張し、[mapper]で変換した値がnullでない場合のみ通知する`LiveData`を返す
 * @param mapper [T]型の値を変換する関数。nullを返した場合は通知しない
 */
fun <T> LiveData<T>.mapNotNull(mapper: (T) -> T?): LiveData<T> {
    val output = MediatorLiveData<T>()
    // A null result keeps the previous output value, and the source is observed only while the
    // output has active observers.
    output.addSource(this) { value ->
        mapper(value)?.let { output.value = it }
    }
    return output
}
