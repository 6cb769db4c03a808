/*
 * Hosts the Compose screen that summarizes shop updates. It builds launch intents that may carry
 * an initial date under the "initial_opened_date" extra, which the view model reads back from its
 * saved state. Each click from the screen is wired to a log call followed by a navigation call.
 * The click handlers run inside with(navigationProvider), so the provider's extension functions on
 * this activity can be called directly.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.ShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.UpdateShopSummaryScreen
import jp.co.zenvera.android.bargain.log.log.ShopSummaryLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.extension.putParcelableExtra

@AndroidEntryPoint
class UpdateShopSummaryActivity : Hilt_UpdateShopSummaryActivity() {

    companion object {
        /**
         * Maps the flag to a date, true giving TOMORROW and false giving TODAY, so intents built
         * here always carry the extra.
         */
        fun createTomorrowIntent(context: Context, isOpenTomorrow: Boolean): Intent {
            return createIntent(
                context,
                initialOpenedDate = if (isOpenTomorrow) BargainDate.TOMORROW else BargainDate.TODAY
            )
        }

        fun createIntent(context: Context, initialOpenedDate: BargainDate?): Intent =
            Intent(context, UpdateShopSummaryActivity::class.java).apply {
                // A null date adds no extra, which leaves the view model to fall back on its use
                // case's default date.
                if (initialOpenedDate != null) {
                    putParcelableExtra(
                        "initial_opened_date",
                        initialOpenedDate,
                    )
                }
            }
    }

    /**
     * Hilt sets this during super.onCreate, so the click lambdas below can use it; reading this
     * lateinit field before injection would throw.
     */
    @Inject
    lateinit var navigationProvider: UpdateShopSummaryActivityNavigationProvider

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent so that navigationProvider is already injected when any click
        // handler runs.
        super.onCreate(savedInstanceState)

        logOnCreate()

        setContent {
            ZenveraTheme {
                UpdateShopSummaryScreen(
                    onClickArrowBack = ::finish,
                    onClickProduct = { listItemViewModel, product ->
                        with(navigationProvider) {
                            // Logs before navigating, with the shop id, the row's list state and
                            // the product's type.
                            ShopSummaryLog.List.clickProduct(listItemViewModel.getShop().id, listItemViewModel.getListItemState(), product.getProduct().type)
                            // Coupons and products go to separate provider methods, and both are
                            // given the row's shop.
                            when (val bargainProduct = product.getProduct()) {
                                is Coupon -> openCoupon(listItemViewModel.getShop(), bargainProduct)
                                is Product -> openProduct(listItemViewModel.getShop(), bargainProduct)
                            }
                        }
                    },
                    onClickNonProduct = { listItemViewModel, type, date ->
                        with(navigationProvider) {
                            // Leaflet cells are logged through clickProduct with the leaflet's
                            // type, while announcements have their own log call.
                            when (type) {
                                is ShopSummaryListItemViewModel.Cell.Leaflet ->  {
                                    ShopSummaryLog.List.clickProduct(listItemViewModel.getShop().id, listItemViewModel.getListItemState(), type.getLeaflet().type)
                                    // Opens the leaflet for the date the screen passes in, not a
                                    // date read from the cell.
                                    openLeaflet(listItemViewModel.getShop(), date)
                                }
                                is ShopSummaryListItemViewModel.Cell.Announcement ->  {
                                    ShopSummaryLog.List.clickAnnouncement(listItemViewModel.getShop().id, listItemViewModel.getListItemState())
                                    // The announcement entity comes from the cell itself and is
                                    // handed on together with the row's shop.
                                    openAnnouncement(listItemViewModel.getShop(), type.getAnnouncement())
                                }
                            }
                        }
                    },
                    onClickShop = { listItemViewModel, date ->
                        val shop = listItemViewModel.getShop()
                        with(navigationProvider) {
                            // A shop tap and a shop-event tap both open the same product list for
                            // the given date; only the log call differs.
                            ShopSummaryLog.List.clickShop(shop.id, listItemViewModel.getListItemState())
                            openProductList(shop, date)
                        }
                    },
                    onClickShopEvent = { listItemViewModel, date ->
                        with(navigationProvider) {
                            ShopSummaryLog.List.clickShopEvent(listItemViewModel.getShop().id, listItemViewModel.getListItemState())
                            openProductList(listItemViewModel.getShop(), date)
                        }
                    },
                    onClickSearchNearShops = {
                        with(navigationProvider) {
                            // The search-near-shops action goes back through the provider instead
                            // of opening a new screen.
                            navigateBack()
                        }
                    },
                )
            }
        }
    }
    //endregion

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation closes this activity, and returning true marks the event as handled.
        finish()
        return true
    }
}
