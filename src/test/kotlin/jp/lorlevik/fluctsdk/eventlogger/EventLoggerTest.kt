package jp.lorlevik.fluctsdk.eventlogger

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * EventLogger hands its records on, no sooner than the delay, in batches of at most the batch size;
 * every record logged is handed on (one logged twice, twice), and one the callback returns comes back
 * in a later batch. The rounds are not counted: the debouncer drops calls while a window is open.
 */
class EventLoggerTest {

    @Test
    fun recordsGoInBatchesAfterTheDelayAndARequeuedOneComesBack() {
        val logged = listOf("a", "b", "c", "b", "d")
        val batches = CopyOnWriteArrayList<Pair<Long, List<String>>>()
        val retried = AtomicReference<String>()
        val start = System.nanoTime()
        val logger = EventLogger(100, EventLogger.ICallback<String> { batch ->
            batches += System.nanoTime() to batch.toList()
            if (batch.isNotEmpty() && retried.compareAndSet(null, batch[0])) listOf(batch[0]) else emptyList<String>()
        }, 2)
        logged.forEach(logger::log)
        val deadline = start + TimeUnit.SECONDS.toNanos(5)
        while (batches.sumOf { it.second.size } < logged.size + 1 && System.nanoTime() < deadline) Thread.sleep(20)

        assertTrue(batches.toString(), batches.all { it.second.size <= 2 })
        assertTrue(batches[0].first - start >= TimeUnit.MILLISECONDS.toNanos(100))
        assertEquals((logged + retried.get()).sorted(), batches.flatMap { it.second }.sorted())
        val first = batches.indexOfFirst { retried.get() in it.second }
        assertTrue(batches.toString(), batches.drop(first + 1).any { retried.get() in it.second })
    }
}
