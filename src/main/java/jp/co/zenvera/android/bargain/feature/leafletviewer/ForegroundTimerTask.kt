/*
 * Adds one to the view model's foregroundSeconds each time the timer runs this task.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

import java.util.TimerTask

class ForegroundTimerTask(private val model: LeafletViewerViewModel) : TimerTask() {
    override fun run() {
        model.foregroundSeconds++
    }
}
