/*
 * Holds a ready-made composable that renders BusinessCategoriesSelectContent with a chip for each
 * BusinessCategory entry and empty callbacks, so the content can be drawn without a view model or
 * navigation.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.components.businesscategorychip.BusinessCategoryChipState

/**
 * Because this is an object, the lambda is created once and then reused rather than rebuilt on
 * each composition.
 */
internal object ComposableSingletonsBusinessCategoriesSelectScreenKt {
    /**
     * Builds chip states from every BusinessCategory entry; all callbacks are no-ops, so
     * taps change nothing.
     */
    @JvmField
    val contentLambda: @Composable () -> Unit = {
        BusinessCategoriesSelectContent(
            businessCategories = BusinessCategoryChipState.filterByBusinessCategories(BusinessCategory.entries),
            onBusinessCategoryChanged = { _, _ -> },
            onClickNext = {},
            onClickTwemojiLicenseText = {}
        )
    }
}
