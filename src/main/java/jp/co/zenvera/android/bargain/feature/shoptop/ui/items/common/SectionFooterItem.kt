/*
 * Shows the shop-top section footer by inflating its XML layout through view binding inside
 * Compose.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopSectionFooterBinding

@Composable
fun SectionFooterItem() {
    AndroidViewBinding(ListItemShopTopSectionFooterBinding::inflate)
}
