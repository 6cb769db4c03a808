/*
 * Wraps the receiver in BiBatchingSequence, which pairs consecutive elements lazily.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.widget

import kotlin.sequences.Sequence

fun <T> Sequence<T>.toBiBatchingSequence(): Sequence<Pair<T, T?>> = BiBatchingSequence(this)
