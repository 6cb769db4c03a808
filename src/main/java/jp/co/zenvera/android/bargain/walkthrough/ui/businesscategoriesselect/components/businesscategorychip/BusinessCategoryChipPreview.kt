/*
 * Renders two drug-store BusinessCategoryChip instances in a Column with 12 dp gaps, the first
 * selected and the second not, so both visual states can be compared side by side. Each chip gets
 * a private no-op callback, so the preview holds no state.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.components.businesscategorychip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.feature.walkthrough.R

object BusinessCategoryChipPreview {

    @Composable
    fun render() {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Its text, icon and category match the chip below exactly, so selected is the only
            // difference the preview shows.
            BusinessCategoryChip(
                text = "ドラッグストア",
                icon = painterResource(R.drawable.business_category_drug_store),
                businessCategory = BusinessCategory.DRUG_STORE,
                selected = true,
                onSelectChanged = ::noOpCategoryChange
            )

            // This chip differs from the one above only in selected. Its callback
            // ignores the toggle, so tapping never changes the preview.
            BusinessCategoryChip(
                text = "ドラッグストア",
                icon = painterResource(R.drawable.business_category_drug_store),
                businessCategory = BusinessCategory.DRUG_STORE,
                selected = false,
                onSelectChanged = ::noOpCategoryToggle
            )
        }
    }

    /**
     * Both callbacks take the same (category, isSelected) pair as onSelectChanged and discard it.
     */
    private fun noOpCategoryToggle(category: BusinessCategory, isSelected: Boolean) {
        // No-op for preview
    }

    private fun noOpCategoryChange(category: BusinessCategory, isSelected: Boolean) {
        // No-op for preview
    }
}
