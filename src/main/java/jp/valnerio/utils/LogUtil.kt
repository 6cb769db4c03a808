package jp.valnerio.utils

import android.util.Log

/**
 * ログユーティリティ。 isDebugModeがtrueのときのみログ出力する。
 */
class LogUtil {
  companion object {

    /**
     * Constant false, so d, i and w drop every message until this is changed.
     */
    private val isDebugMode: Boolean = false

    /**
     * ログ出力
     * @param tag ログタグ
     * @param text ログメッセージ
     */
    internal fun d(tag: String, text: String) {
      if (isDebugMode) {
        Log.d(tag, text)
      }
    }

    /**
     * ログ出力
     * @param tag ログタグ
     * @param text ログメッセージ
     */
    internal fun i(tag: String, text: String) {
      if (isDebugMode) {
        Log.i(tag, text)
      }
    }

    /**
     * ログ出力
     * @param tag ログタグ
     * @param text ログメッセージ
     */
    internal fun w(tag: String, text: String) {
      if (isDebugMode) {
        Log.w(tag, text)
      }
    }
  }
}
