/*
 * Property delegate that keeps a Long under a fixed SharedPreferences key. Reads return
 * defaultValue while the key is absent.
 */
package jp.valnerio.logic.preference

import android.content.SharedPreferences
import androidx.annotation.WorkerThread
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPreference(private val preferences: SharedPreferences, private val name: String,
                        private val defaultValue: Long) : ReadWriteProperty<Any, Long> {

    @WorkerThread
    override fun getValue(thisRef: Any, property: KProperty<*>): Long = preferences.getLong(name, defaultValue)

    /**
     * apply() makes a following read see the new value at once, while the disk write finishes
     * asynchronously.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) = preferences.edit().putLong(name, value).apply()

}
