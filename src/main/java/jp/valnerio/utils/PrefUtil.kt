/*
 * Reads and writes single String and Int values in a private SharedPreferences file chosen by name
 * on each call. Callers must pass the same file name and key to read back what they stored.
 */
package jp.valnerio.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Preferenceヘルパークラス
 */
class PrefUtil {
  companion object {

    /**
     * Preferenceを取得する
     */
    private fun getPreference(context: Context, fileName: String): SharedPreferences {

      return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    /**
     * String Preferenceの取得
     */
    fun getString(context: Context, fileName: String, key: String): String {
      // A missing key returns an empty string, and getInt below returns 0, so callers can't tell
      // an absent key from a stored empty string or zero.
      return getPreference(context, fileName).getString(key, "") ?: ""
    }

    /**
     * Int Preferenceの取得
     */
    fun getInt(context: Context, fileName: String, key: String): Int {

      return getPreference(context, fileName).getInt(key, 0)
    }

    /**
     * String Preferenceの保存
     */
    fun setString(context: Context, fileName: String, key: String, value: String) {

      getPreference(context, fileName).edit().putString(key, value).apply()
    }

    /**
     * Int Preferenceの保存
     */
    fun setInt(context: Context, fileName: String, key: String, value: Int) {
      getPreference(context, fileName).edit().putInt(key, value).apply()
    }
  }
}
