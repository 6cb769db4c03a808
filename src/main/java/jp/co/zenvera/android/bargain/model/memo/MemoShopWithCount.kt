package jp.co.zenvera.android.bargain.model.memo

import kotlinx.coroutines.flow.Flow

/**
 * Each count is its own Flow.
 */
data class MemoShopWithCount(
    val memoShop: MemoShop,
    val memoCount: Flow<Int>,
    val textMemoCount: Flow<Int>,
    val productMemoCount: Flow<Int>,
    val leafletMemoCount: Flow<Int>,
)
