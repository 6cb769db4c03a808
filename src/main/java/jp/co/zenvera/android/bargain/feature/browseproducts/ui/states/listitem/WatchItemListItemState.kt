/*
 * Turns watch-item models into the flat sequence of rows a list renders: section titles, single
 * watch items and a closing license link. Each row reports a span, 4 for titles and the license
 * row and 1 for an item. The companion builders pass every model through WatchItem.create, which
 * attaches a category color and a log section, then assemble rows in a fixed order and always end
 * with LicenseNotation.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.listitem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import jp.co.zenvera.android.bargain.common.ui.colors.KufuPalette
import jp.co.zenvera.android.bargain.feature.browseproducts.R
import jp.co.zenvera.android.bargain.log.log.browseproducts.BrowseProductsLog.Section
import jp.co.zenvera.android.bargain.model.browseproducts.BrowseProductsGroupedWatchItems
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount

sealed class WatchItemListItemState {
    abstract val span: Int

    data class SectionTitle(
        @param:StringRes val titleRes: Int,
        @param:DrawableRes val leadingIconRes: Int,
        val leadingIconTint: Color,
    ) : WatchItemListItemState() {
        override val span: Int = 4
    }

    data class WatchItem(
        val watchItemWithCount: WatchItemWithCount,
        val watchCategoryColor: Color,
        val logSection: Section,
    ) : WatchItemListItemState() {
        override val span: Int = 1

        companion object {
            fun create(
                model: WatchItemWithCount,
                logSection: Section,
            ): WatchItem {
                // The color is derived here from the item's category id, so the row state carries
                // it ready-made instead of the UI looking it up.
                val watchCategoryColor = KufuPalette.colorForWatchCategory(model.watchItem.watchCategoryId)
                return WatchItem(
                    watchItemWithCount = model,
                    watchCategoryColor = watchCategoryColor,
                    logSection = logSection,
                )
            }
        }
    }

    /**
     * 一覧末尾に 1 度だけ表示するライセンス表記リンク行。
     */
    data object LicenseNotation : WatchItemListItemState() {
        override val span: Int = 4
    }

    companion object {
        fun buildGroupedItems(
            model: BrowseProductsGroupedWatchItems,
        ): List<WatchItemListItemState> {
            // The same model type gets a different Section depending on which group it came from,
            // so logging can tell seasonal, regular and full-list rows apart.
            val seasonalItems = model.seasonal.mapNotNull { item ->
                WatchItem.create(item, Section.SEASONAL)
            }
            val regularItems = model.regular.mapNotNull { item ->
                WatchItem.create(item, Section.REGULAR)
            }
            val allItems = model.all.mapNotNull { item ->
                WatchItem.create(item, Section.LIST)
            }

            // The order is seasonal, regular, all, then the license row, and a group with no items
            // is dropped together with its title. Example: 2 seasonal, 0 regular and 3 all give
            // title, 2 items, title, 3 items, license, which is 8 rows.
            return buildList {
                if (seasonalItems.isNotEmpty()) {
                    add(
                        SectionTitle(
                            titleRes = R.string.browse_products_section_seasonal,
                            leadingIconRes = R.drawable.ic_browse_products_pin,
                            leadingIconTint = KufuPalette.cardTintCool,
                        ),
                    )
                    addAll(seasonalItems)
                }

                if (regularItems.isNotEmpty()) {
                    add(
                        SectionTitle(
                            titleRes = R.string.browse_products_section_regular,
                            leadingIconRes = R.drawable.ic_browse_products_bulb,
                            leadingIconTint = KufuPalette.cardTintBright,
                        ),
                    )
                    addAll(regularItems)
                }

                if (allItems.isNotEmpty()) {
                    add(
                        SectionTitle(
                            titleRes = R.string.browse_products_section_all,
                            leadingIconRes = R.drawable.ic_browse_products_list,
                            leadingIconTint = KufuPalette.cardTintAccent,
                        ),
                    )
                    addAll(allItems)
                }

                // ライセンス表記リンク（一覧末尾）
                add(LicenseNotation)
            }
        }

        /**
         * This is the flat variant with no section titles. Every item is tagged Section.LIST and
         * the license row still closes the list, so an empty input yields a one-row list.
         */
        fun buildItemList(model: List<WatchItemWithCount>): List<WatchItemListItemState> {
            val allItems = model.mapNotNull { item ->
                WatchItem.create(item, Section.LIST)
            }

            return buildList {
                if (allItems.isNotEmpty()) {
                    addAll(allItems)
                }

                // ライセンス表記リンク（一覧末尾）
                add(LicenseNotation)
            }
        }
    }
}
