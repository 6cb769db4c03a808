/*
 * Property delegate that keeps a String under a fixed SharedPreferences key. Reads return
 * defaultValue while the key is absent.
 */
package jp.valnerio.logic.preference

import android.content.SharedPreferences
import androidx.annotation.WorkerThread
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference(private val preferences: SharedPreferences, private val name: String,
                       private val defaultValue: String) : ReadWriteProperty<Any, String> {

    @WorkerThread
    override fun getValue(thisRef: Any, property: KProperty<*>): String = preferences.getString(name, defaultValue) ?: ""

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) = preferences.edit().putString(name, value).apply()

}
