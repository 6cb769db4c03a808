package jp.co.zenvera.android.common.data

/**
 * Four values in order, as [parallelQuadruple][jp.co.zenvera.android.common.extension.parallelQuadruple] returns them.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
