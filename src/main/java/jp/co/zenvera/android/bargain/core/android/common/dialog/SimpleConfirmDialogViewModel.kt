/*
 * Carries the dialog's outcome to whichever screen shares this view model. There are two event
 * streams, one per choice, and each payload holds the request code and optional Intent passed when
 * the dialog was created.
 */
package jp.co.zenvera.android.bargain.core.android.common.dialog

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject

/**
 * SimpleConfirmDialog 用ViewModel
 */
class SimpleConfirmDialogViewModel @Inject constructor() : ViewModel() {
    // vars
    val positiveResult = LiveEvent<ResultSet>()
    /**
     * LiveEvent does not replay past values to observers that subscribe later, so a result is not
     * delivered again after a configuration change.
     */
    val negativeResult = LiveEvent<ResultSet>()

    // Types
    data class ResultSet(val requestCode: Int, val data: Intent?)
}
