package jp.lorlevik.fluctsdk

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import jp.lorlevik.fluctsdk.eventlogger.EventLogger
import jp.lorlevik.fluctsdk.fullscreenads.internal.obfuscated.CountdownView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The fluct SDK's part as the ad SDK that loads it calls it (README "fluct SDK"), run only when asked
 * (`mvn test -Dfluct-example`): an [EventLogger] handing its records on in batches once its delay
 * passes, and a [CountdownView] counting an ad's seconds down. It prints what each gives (`fluct:` lines).
 */
@RunWith(AndroidJUnit4::class)
class FluctExample {

    @Test
    fun example() {
        // 7 records, 200 ms delay, at most 3 a round; the first round hands its last record back once, as a failed send
        val handedOn = CountDownLatch(7)
        var handedBack = false
        val logger = EventLogger<String>(200, { records ->
            val back = if (handedBack) emptyList() else listOf(records.last())
            handedBack = true
            println("fluct: batch $records, handed back $back")
            repeat(records.size - back.size) { handedOn.countDown() }
            back
        }, 3)
        (1..7).forEach { logger.log("r$it") }
        assertTrue("all records handed on", handedOn.await(10, TimeUnit.SECONDS))

        // an ad of 10 s: the countdown's frame, hidden until it starts, holds its label
        val context = ApplicationProvider.getApplicationContext<Context>()
        val frame = FrameLayout(context).apply { visibility = View.GONE }
        val label = TextView(context).also { frame.addView(it) }
        val countdown = CountdownView(frame, label)
        fun shown() = "label '${label.text}', frame ${if (frame.visibility == View.VISIBLE) "visible" else "gone"}"
        countdown.start()
        println("fluct: countdown started: ${shown()}")
        for (elapsed in listOf(0L, 2_500L, 9_999L, 10_000L)) {
            countdown.update(elapsed, 10_000)
            println("fluct: countdown at $elapsed of 10000 ms: ${shown()}")
        }
    }
}
