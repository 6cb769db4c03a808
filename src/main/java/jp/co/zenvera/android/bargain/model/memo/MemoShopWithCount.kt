package jp.co.zenvera.android.bargain.model.memo

import kotlinx.coroutines.flow.Flow

/**
 * Each count is its own Flow of nullable values, so collectors must handle null.
 */
data class MemoShopWithCount(
    val memoShop: MemoShop,
    val memoCount: Flow<Integer?>,
    val textMemoCount: Flow<Integer?>,
    val productMemoCount: Flow<Integer?>,
    val leafletMemoCount: Flow<Integer?>,
)
