/*
 * Base for every creative's content, carrying tracking and an optional frequency-count request.
 */
package jp.co.zenvera.android.bargain.model.lam

abstract class LamContent(
    val tracking: LamTracking,
    val frequencyCountRequest: LamFrequencyCountRequest?
)
