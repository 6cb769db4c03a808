/*
 * Pairs a list of leaflet products with a selected index; both properties are private and are
 * reachable only through the generated data class members.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.states

data class LeafletProductViewerControllerState(
    private val leafletProducts: List<Any?>,
    private val selectedLeafletProductIndex: Int,
)
