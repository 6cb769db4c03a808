package jp.co.zenvera.android.bargain.common.ui.ad

import android.view.View

/**
 * Controls loading and lifecycle of an ad view.
 */
interface AdViewController {
    val view: View?
    fun load()
    fun start()
    fun pause()

    /**
     * resume from pause state
     */
    fun resume()

    /**
     * Called on detach or model change. The container drops the controller afterwards.
     */
    fun release()
}
