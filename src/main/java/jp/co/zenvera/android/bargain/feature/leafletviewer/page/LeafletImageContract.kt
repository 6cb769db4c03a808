/*
 * Declares what a leaflet image page expects from its view model, which exposes images, memos, an
 * overlay drawer and errors as observable state and takes reload and load-finished calls.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.page

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.feature.leafletviewer.overlay.LeafletLinkTagOverlayDrawer
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

interface LeafletImageContract {

    /**
     * Extending DefaultLifecycleObserver lets an implementation be registered with a lifecycle
     * owner for its callbacks.
     */
    interface ViewModel : DefaultLifecycleObserver {
        val memoList: LiveData<List<LeafletMemo>>
        val highResolutionImage: LiveData<String>
        val detailImage: LiveData<String>
        val isMemoEnabled: Boolean
        val linkTagOverlayDrawer: LeafletLinkTagOverlayDrawer?
        val combinedError: LiveData<Exception>

        fun reloadImages()
        fun onImageLoaded()
    }
}
