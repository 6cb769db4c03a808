/*
 * Property delegate on Context that runs creator at most once per delegate instance and keeps
 * whatever it returns, null included.
 */
package jp.co.zenvera.android.bargain.ui.state.util

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * creator で初回に生成した値を null も含めてキャッシュする
 */
class CacheNullableContextValue<T>(
    private val creator: Context.() -> T
) : ReadOnlyProperty<Context, T> {

    /**
     * Separates "not yet created" from "created as null", which cachedValue alone cannot show.
     */
    private var initialized: Boolean = false
    private var cachedValue: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Context, property: KProperty<*>): T {
        // After the first call, the Context passed here is ignored and the first result is
        // returned.
        if (initialized) return cachedValue as T

        initialized = true
        cachedValue = creator(thisRef)
        return cachedValue as T
    }
}
