/*
 * Keeps the unused part of a refresh interval across pauses, so ad auto-refresh restarts only once
 * the leftover time passes. start resets the budget; pause cancels the pending job, calls
 * pauseAutoRefresh and subtracts the time since the last mark; resume launches a single job that
 * calls resumeAutoRefresh after the remainder. Callers pass the clock readings, and stop cancels
 * the job without resetting the budget.
 */
package jp.co.zenvera.android.bargain.ad.viewmodel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AutoRefreshTimer(
  refreshSeconds: Int,
  private val resumeAutoRefresh: () -> Unit,
  private val pauseAutoRefresh: () -> Unit,
  private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : CoroutineScope {
  override val coroutineContext: CoroutineContext = dispatcher + Job()

  private val refreshMilliSec = refreshSeconds * 1000L

  private var timerJob: Job? = null
  private var remainingMilliSec: Long = refreshMilliSec
  private var lastTimeMillis: Long = 0

  private fun cancelTimer() {
    timerJob?.cancel()
    timerJob = null
  }

  private fun startTimer(delayMilliSeconds: Long) {
    timerJob?.cancel()
    timerJob = launch(dispatcher) {
      delay(delayMilliSeconds)
      if (isActive) {
        resumeAutoRefresh()
      }
    }
  }

  fun start(nowMilliSec: Long) {
    lastTimeMillis = nowMilliSec
    remainingMilliSec = refreshMilliSec
  }

  fun pause(nowMilliSec: Long) {
    cancelTimer()
    pauseAutoRefresh()
    // With a 30 s refresh, start at 0 and pause at 12000: 18000 ms remain, which resume then
    // waits.
    remainingMilliSec -= nowMilliSec - lastTimeMillis
    lastTimeMillis = nowMilliSec
  }

  fun resume(nowMilliSec: Long) {
    val remainingMilliSec = remainingMilliSec
    // Nothing to resume while the full interval is still untouched
    if (remainingMilliSec == refreshMilliSec) return
    lastTimeMillis = nowMilliSec
    startTimer(remainingMilliSec)
  }

  fun stop() {
    cancelTimer()
  }
}
