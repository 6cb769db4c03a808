package jp.co.zenvera.android.bargain.feature.leafletviewer.page

import androidx.lifecycle.DefaultLifecycleObserver

interface LeafletImageContract {

    /**
     * Being a DefaultLifecycleObserver lets the ViewModel be added to a lifecycle for callbacks.
     */
    interface ViewModel : DefaultLifecycleObserver
}
