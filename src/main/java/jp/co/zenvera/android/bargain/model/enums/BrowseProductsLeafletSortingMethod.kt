/*
 * Three leaflet sort orders as plain constants, with no properties, conversion or lookup logic.
 */
package jp.co.zenvera.android.bargain.model.enums

enum class BrowseProductsLeafletSortingMethod {
    PRICE_LOWEST,
    NEW,
    NEAR,
}
