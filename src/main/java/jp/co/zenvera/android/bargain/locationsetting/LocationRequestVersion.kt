/*
 * latest returns the entry with the highest versionCode, which is SWITCH_SMILE (5) here; UNKNOWN
 * is only the fallback for an empty entries list.
 */
package jp.co.zenvera.android.bargain.locationsetting

/**
 * 位置情報権限を必要とする機能を利用しようとした際の権限周りの書き方を表すenum.
 */
enum class LocationRequestVersion(val versionCode: Int) {
  UNKNOWN(0),

  BEACON_BANK(1),

  BEACON_BANK_EVEN_WITHOUT_BG_PERMISSION(2),

  TANGERINE_NEAR_ME(3),

  FOR_ANDROID12(4),

  SWITCH_SMILE(5);

  companion object {
    val latest get() = entries.maxByOrNull { it.versionCode } ?: UNKNOWN
  }
}
