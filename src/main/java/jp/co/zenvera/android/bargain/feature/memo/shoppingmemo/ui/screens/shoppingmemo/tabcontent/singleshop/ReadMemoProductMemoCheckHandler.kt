/*
 * Turns a tap on a product memo into a check change by reporting the opposite of its current
 * isChecked value.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import jp.co.zenvera.android.bargain.model.memo.ProductMemo

class ReadMemoProductMemoCheckHandler(
    private val onChecked: (ProductMemo, Boolean) -> Unit
) : (ProductMemo) -> Unit {
    override fun invoke(productMemo: ProductMemo) =
        onChecked(productMemo, !productMemo.isChecked)
}
