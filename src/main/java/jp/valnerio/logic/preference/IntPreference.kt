/*
 * Property delegate that stores an Int under one fixed SharedPreferences key, so a property
 * declared with "by IntPreference(prefs, key, 0)" reads 0 until it is first assigned.
 */
package jp.valnerio.logic.preference

import android.content.SharedPreferences
import androidx.annotation.WorkerThread
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntPreference(private val preferences: SharedPreferences, private val name: String,
                         private val defaultValue: Int) : ReadWriteProperty<Any, Int> {

    @WorkerThread
    override fun getValue(thisRef: Any, property: KProperty<*>): Int = preferences.getInt(name, defaultValue)

    /**
     * apply() updates the in-memory value at once and writes to disk asynchronously.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) = preferences.edit().putInt(name, value).apply()

}
