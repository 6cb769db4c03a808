/*
 * Supplies three composable lambdas that render the shop detail address, payments and supported
 * services items with fixed sample values. Each lambda calls its item composable with hard-coded
 * Japanese titles and text. The address sample pairs its text with a fixed LatLng, the payments
 * sample carries two icons, and the services sample has two entries, so each item can be shown
 * without loading real shop data. The payments and services items receive an empty trailing
 * lambda, so any callback they fire does nothing.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail.ui.items

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng
import jp.co.zenvera.android.bargain.feature.shopdetail.ui.states.ShopDetailData
import jp.co.zenvera.android.bargain.model.ShopDetail

internal object ShopDetailItemPreviews {
    /* -------------------------------------------------------------------------- */
    /* ------------------------ ShopDetailAddressItemKt ------------------------- */
    /* -------------------------------------------------------------------------- */

    val addressItemPreview: @Composable () -> Unit = {
        ShopDetailAddressItem(
            title = "住所",
            address = "〒000-0000 サンプル県サンプル市１丁目２−３ サンプルビル",
            latLng = LatLng(35.362222, 138.731388),
        )
    }

    /* -------------------------------------------------------------------------- */
    /* ------------------------ ShopDetailPaymentsItemKt ------------------------ */
    /* -------------------------------------------------------------------------- */

    val paymentsItemPreview: @Composable () -> Unit = {
        ShopDetailPaymentsItem(
            title = "クレジットカード",
            payments = ShopDetail.Payments(
                fallBackText = "利用可能",
                icons = listOf(
                    ShopDetail.Payments.Icon("", 40, 40),
                    ShopDetail.Payments.Icon("", 40, 40),
                ),
                description = "クレジットカード",
            )
        ) { }
    }

    /* -------------------------------------------------------------------------- */
    /* --------------------- ShopDetailSupportedServicesItemKt ------------------- */
    /* -------------------------------------------------------------------------- */

    val supportedServicesItemPreview: @Composable () -> Unit = {
        ShopDetailSupportedServicesItem(
            title = "取り扱い\nサービス",
            supportedServicesDescription = "その他のサービス",
            supportedServices = listOf(
                ShopDetailData.SupportedService(
                    id = "111",
                    name = "ATM",
                    iconUrl = "",
                ),
                ShopDetailData.SupportedService(
                    id = "222",
                    name = "宅配サービス",
                    iconUrl = "",
                )
            )
        ) { }
    }
}
