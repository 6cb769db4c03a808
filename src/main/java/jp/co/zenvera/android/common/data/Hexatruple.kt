package jp.co.zenvera.android.common.data

/**
 * Six values in order.
 */
data class Hexatruple<out A, out B, out C, out D, out E, out F>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
)
