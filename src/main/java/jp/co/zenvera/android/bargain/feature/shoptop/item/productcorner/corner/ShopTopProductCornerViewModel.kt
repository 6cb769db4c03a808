/*
 * Marker type for shop-top product corner view models; it declares no members.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner

interface ShopTopProductCornerViewModel
