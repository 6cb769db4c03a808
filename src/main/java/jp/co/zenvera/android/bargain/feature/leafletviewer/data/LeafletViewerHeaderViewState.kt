package jp.co.zenvera.android.bargain.feature.leafletviewer.data

import android.content.Context
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue
import jp.co.zenvera.android.common.util.PeriodText
import org.threeten.bp.ZoneId

sealed class LeafletViewerHeaderViewState {

    /**
     * レギュラー・PR/タイアップヘッダー用の表示データ.
     *
     * @property isVisiblePrLogo PRロゴ表示をするか.
     * @property shopName 店舗名.
     * @property logo ロゴ画像.
     * @property clickAction バナークリック時
     */
    class Shop(shopLeaflet: ViewerLeafletViewModel.ShopLeaflet, val isVisiblePrLogo: Boolean) : LeafletViewerHeaderViewState() {

        val shopName = shopLeaflet.publisher.shopModel.name
        val clickAction: () -> Unit = {
            shopLeaflet.onClickHeader(shopLeaflet)
        }
        // 開始日・終了日から期間テキストを作る
        private val subTitleValue = CacheContextValue {
            // The dates are taken at midnight Tokyo time, and a missing date is passed on as null.
            PeriodText.formatZonedRange(
                    this,
                    shopLeaflet.startDate?.atStartOfDay(ZoneId.of("Asia/Tokyo")),
                    shopLeaflet.endDate?.atStartOfDay(ZoneId.of("Asia/Tokyo"))
                )
        }
        /**
         * This is an extension property, so callers need a Context receiver to read it.
         */
        val Context.subTitle: String by subTitleValue

        val logo = shopLeaflet.publisher.logoViewState
    }

    /**
     * レギュラー・PR/タイアップヘッダー用の表示データ.
     *
     * @property shopName 店舗名.
     * @property title タイトル.
     * @property icon サブタイトル表示用のアイコン画像.
     * @property clickAction タイアップ全体をタップした時の処理.
     * @property action タイアップのリンクをタップした時の処理.
     */
    class Tieup(tieup: ViewerLeafletViewModel.Tieup) : LeafletViewerHeaderViewState() {

        val shopName = tieup.publisher.shopModel.name
        val clickAction: () -> Unit = {
            tieup.onClickHeader(tieup)
        }
        val action: (() -> Unit)? = tieup.goToLinkAction
        val title = tieup.title
        val logo = tieup.publisher.logoViewState
        val icon = tieup.logoState
    }


    /**
     * Carries only the advertiser name, with no shop data or actions.
     */
    data class AdAreaTargetingImage(val advertiserName: String) : LeafletViewerHeaderViewState()
}
