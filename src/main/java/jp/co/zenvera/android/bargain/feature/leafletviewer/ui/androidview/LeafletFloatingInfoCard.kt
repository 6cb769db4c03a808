/*
 * Declares only a nested three-value enum: SHOW, HIDE and GONE.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview

class LeafletFloatingInfoCard {
    enum class VisibleState {
        SHOW, HIDE, GONE
    }
}
