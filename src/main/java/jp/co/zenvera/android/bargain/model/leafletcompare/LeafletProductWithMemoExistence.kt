/*
 * Pairs a leaflet product with a flow of whether it has a memo.
 */
package jp.co.zenvera.android.bargain.model.leafletcompare

import kotlinx.coroutines.flow.Flow

data class LeafletProductWithMemoExistence(
    val leafletProduct: LeafletProduct,
    val hasMemo: Flow<Boolean>,
)
