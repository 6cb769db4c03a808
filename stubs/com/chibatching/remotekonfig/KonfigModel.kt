// Stand-in for RemoteKonfig's KonfigModel (com.chibatching.remotekonfig), which no registry serves: a
// class whose properties are remote config values, declared with the delegates below. Each property
// reads the activated value of its key on every access and falls back to its default when the key
// has no activated value or the value does not convert.
package com.chibatching.remotekonfig

import kotlin.properties.ReadOnlyProperty

interface KonfigModel {
    fun string(key: String, default: String): ReadOnlyProperty<KonfigModel, String> =
        ReadOnlyProperty { _, _ -> RemoteKonfig.activeValue(key) ?: default }

    fun int(key: String, default: Int): ReadOnlyProperty<KonfigModel, Int> =
        ReadOnlyProperty { _, _ -> RemoteKonfig.activeValue(key)?.trim()?.toIntOrNull() ?: default }

    fun boolean(key: String, default: Boolean): ReadOnlyProperty<KonfigModel, Boolean> =
        ReadOnlyProperty { _, _ -> RemoteKonfig.activeValue(key)?.trim()?.lowercase()?.toBooleanStrictOrNull() ?: default }
}
