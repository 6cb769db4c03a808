package jp.co.zenvera.android.bargain.feature.updateshopsummary.widget

import kotlin.collections.AbstractIterator
import kotlin.sequences.Sequence

/**
 * Groups consecutive elements into pairs; with an odd count the last element is paired with null.
 */
internal class BiBatchingSequence<T> constructor(
    val source: Sequence<T>
) : Sequence<Pair<T, T?>> {
    override fun iterator(): Iterator<Pair<T, T?>> = object : AbstractIterator<Pair<T, T?>>() {
        private val sourceIterator = source.iterator()
        override fun computeNext() {
            // The second hasNext check pairs an odd last element with null, e.g. a,b,c gives
            // (a,b),(c,null).
            if (sourceIterator.hasNext()) setNext(sourceIterator.next() to if (sourceIterator.hasNext()) sourceIterator.next() else null)
            else done()
        }
    }
}
