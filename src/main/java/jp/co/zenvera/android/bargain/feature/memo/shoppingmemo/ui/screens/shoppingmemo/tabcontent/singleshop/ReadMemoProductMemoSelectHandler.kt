/*
 * Forwards a product memo unchanged to the wrapped selection callback and adds no logic of its
 * own.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import jp.co.zenvera.android.bargain.model.memo.ProductMemo

class ReadMemoProductMemoSelectHandler(
    private val onSelected: (ProductMemo) -> Unit
) : (ProductMemo) -> Unit {
    override fun invoke(productMemo: ProductMemo) = onSelected(productMemo)
}
