/*
 * Property delegate on Context that builds its value with creator and then returns the stored
 * value on later reads.
 */
package jp.co.zenvera.android.bargain.ui.state.util

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * creator で生成した値をキャッシュする (null の場合は再生成)
 */
class CacheContextValue<T>(
    private val creator: Context.() -> T
) : ReadOnlyProperty<Context, T> {

    private var cachedValue: T? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): T =
        cachedValue ?: creator(thisRef).also { cachedValue = it }
}
