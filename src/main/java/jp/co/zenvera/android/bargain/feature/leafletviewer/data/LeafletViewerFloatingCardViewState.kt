/*
 * Builds the display data for the floating card shown over a leaflet, with one subclass per card
 * kind: shop subscribe, tie-up and overlay link banner. The base class takes the leaflet and logo.
 * From the leaflet's publisher it derives the subscribe button. It also builds a click handler
 * that asks the leaflet to close this card. Each subclass fills in the title, icon, shop name,
 * visibility, clickability and actions from its own source. enabled is the only property that can
 * change after construction.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.data

import jp.co.zenvera.android.bargain.ui.androidview.viewmodel.ShopSubscribeButtonViewModel
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState

sealed class LeafletViewerFloatingCardViewState(viewerLeaflet: ViewerLeafletViewModel,
                                                val logo: ShopLogoViewState) {

    var enabled = true

    abstract val title: String

    abstract val icon: ShopLogoViewState?

    abstract val shopName: String

    abstract val visible: Boolean

    abstract val clickable: Boolean

    abstract val primaryAction: () -> Unit

    abstract val secondaryAction: (() -> Unit)?

    val clickHandler: () -> Unit = {
        viewerLeaflet.onCloseFloatingCard(this)
    }

    /**
     * Only a shop publisher yields a subscribe button; for any other publisher this is null, and
     * ShopSubscribe's primaryAction then does nothing.
     */
    val subscribeButton: ShopSubscribeButtonViewModel? = when(val publisher = viewerLeaflet.publisher){
        is ViewerPublisherViewModel.Shop -> publisher.subscribeButtonViewModel
        else -> null
    }

    /**
     * True only for OverlayLinkBanner cards.
     */
    val isOverlay: Boolean by lazy { this is OverlayLinkBanner }

    /**
     * カード表示用のリーフレットデータ
     * (ショップサブスク)
     *
     * @param prLeaflet PRリーフレットデータ.
     * @property logo ロゴ.
     * @property title カプションタイトル.
     * @property shopName 店舗名.
     * @property primaryAction クリック時のアクション.
     */
    class ShopSubscribe(prLeaflet: ViewerLeafletViewModel.ShopLeaflet)
        : LeafletViewerFloatingCardViewState(
        prLeaflet,
        prLeaflet.publisher.logoViewState
    ) {

        /**
         * Unlike the other cards, this caption uses the shop's message and displayName rather
         * than name.
         */
        override val title: String = prLeaflet.publisher.shopModel.detail?.messageFromShop.orEmpty()
        override val icon: ShopLogoViewState? = null
        override val shopName: String = prLeaflet.publisher.shopModel.displayName
        /**
         * Clicks the subscribe button resolved by the base class rather than calling a use case
         * directly.
         */
        override val primaryAction: () -> Unit = { subscribeButton?.click() }
        override val visible: Boolean = true
        override val clickable = true
        override val secondaryAction: (() -> Unit)? = null
    }

    /**
     * カード表示用のリーフレットデータ
     * (タイアップ)
     *
     * @param tieup タイアップデータ.
     * @property logo ロゴ.
     * @property title カプションタイトル.
     * @property shopName 店舗名.
     * @property icon カプション左に表示をするアイコン.
     * @property primaryAction クリック時のアクション.
     */
    class Tieup(tieup: ViewerLeafletViewModel.Tieup) :
            LeafletViewerFloatingCardViewState(
            tieup,
            tieup.publisher.logoViewState) {

        override val title: String = tieup.title
        override val icon: ShopLogoViewState? = tieup.logoState
        override val shopName: String = tieup.publisher.shopModel.name
        /**
         * Without a link the primary action falls back to an empty lambda, while secondaryAction
         * below stays null.
         */
        override val primaryAction: () -> Unit = tieup.goToLinkAction ?: {}
        override val visible: Boolean = true
        override val clickable = false
        override val secondaryAction: (() -> Unit)? = tieup.goToLinkAction
    }

    /**
     * カード表示用のリーフレットデータ
     * (他用途: オーバーレイリンクバナー表示バナー)
     *
     * @param normalLeaflet レギュラーリーフレットデータ.
     * @param overlayLinkBanner カプションタイトルとクリック時のアクションの元データ.
     * @property logo ロゴ.
     * @property shopName 店舗名.
     * @property primaryAction クリック時のアクション.
     */
    class OverlayLinkBanner(
        normalLeaflet: ViewerLeafletViewModel.ShopLeaflet.Normal,
        overlayLinkBanner: LeafletViewerLinkBannerViewState)
        : LeafletViewerFloatingCardViewState(
        normalLeaflet,
        normalLeaflet.publisher.logoViewState
    ) {

        override val title: String = overlayLinkBanner.text
        override val icon: ShopLogoViewState? = null
        override val shopName: String = normalLeaflet.publisher.shopModel.name
        override val primaryAction: () -> Unit = overlayLinkBanner.clickAction
        /**
         * This card is built but neither shown nor clickable; both of its actions run the banner's
         * clickAction, which passes false as the last onClick argument.
         */
        override val visible: Boolean = false
        override val clickable: Boolean = false
        override val secondaryAction: (() -> Unit)? = overlayLinkBanner.clickAction
    }

}
