/*
 * Maps each top-screen card state to the composable that draws it, passing the card's data and
 * callbacks into that section. A caller supplies one TopSectionState and an impression sink, and
 * the when dispatch picks the matching section. Most sections call back with the card's sectionLog
 * when they report an impression. Some branches also log per-content impressions or clicks through
 * TopContentsLog or the card's own logging methods. Both ad branches keep their AdViewState in
 * remember keyed on the model id, so recompositions reuse it.
 */
package jp.co.zenvera.android.bargain.top

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.incidentbanner.IncidentBanner
import jp.co.zenvera.android.bargain.top.section.ad.TopAdSection
import jp.co.zenvera.android.bargain.top.section.areapickup.TopAreaPickupLeafletSection
import jp.co.zenvera.android.bargain.top.section.browseproducts.TopBrowseProductsSections
import jp.co.zenvera.android.bargain.top.section.campaign.TopCampaignSection
import jp.co.zenvera.android.bargain.top.section.commercialvideo.TopSectionCommercialVideo
import jp.co.zenvera.android.bargain.top.section.coupon.TopCouponsSection
import jp.co.zenvera.android.bargain.top.section.date.TopDateSection
import jp.co.zenvera.android.bargain.top.section.groupserviceannouncements.TopGroupServiceAnnouncementsSection
import jp.co.zenvera.android.bargain.top.section.grouptitle.GroupTitle
import jp.co.zenvera.android.bargain.top.section.grouptitle.MyAreaGroupTitle
import jp.co.zenvera.android.bargain.top.section.incidentbanner.TopIncidentBannerSection
import jp.co.zenvera.android.bargain.top.section.leafletcomparelist.TopLeafletCompareSection
import jp.co.zenvera.android.bargain.top.section.leaflets.TopLeafletsCoachMark
import jp.co.zenvera.android.bargain.top.section.leaflets.TopLeafletsSection
import jp.co.zenvera.android.bargain.top.section.myareaempty.MyAreaEmptySection
import jp.co.zenvera.android.bargain.top.section.newshopnotifybanner.NewShopNotifyBannerSection
import jp.co.zenvera.android.bargain.top.section.pickupshop.TopPickupShopSection
import jp.co.zenvera.android.bargain.top.section.recipes.TopRecipesSection
import jp.co.zenvera.android.bargain.top.section.tieup.TopTieUpAdSection
import jp.co.zenvera.android.bargain.top.section.todaypickup.TopTodayPickUpsSection
import jp.co.zenvera.android.bargain.top.section.todayproduct.TopTodayProductsSection
import jp.co.zenvera.android.bargain.top.section.tokubainews.TopZenveraNewsSection
import jp.co.zenvera.android.bargain.log.log.top.TopSectionLogType
import jp.co.zenvera.android.bargain.top.states.TopSectionState

/**
 * Renders one top-screen card by dispatching on its TopSectionState subtype. Every branch forwards
 * the card's own sectionLog to onImpSection when its section reports an impression. isEnabled is
 * read only by the new-shop banner, which shows its loading state while it is false. The incident
 * banner and the new-shop banner are not given modifier.
 */
@Composable
internal fun TopCardItem(
    card: TopSectionState,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onImpSection: (TopSectionLogType) -> Unit
) {
    // when runs only the first branch whose is-check matches, so branch order matters wherever one
    // state type is also another. The three group-title branches pass no impression callback, so
    // they never reach onImpSection.
    when (card) {
        is TopSectionState.FollowGroupTitle -> {
            // card.onClick is passed as the read-more handler, while the my-area fallback and the
            // living-info titles pass null instead.
            GroupTitle(
                title = stringResource(R.string.top_follow_group_title),
                onClickReadMore = card.onClick,
                modifier = modifier
            )
        }

        is TopSectionState.MyAreaGroupTitle -> {
            // With an area set, the title shows its cityName and a settings action. When myArea is
            // null, the elvis falls back to a plain GroupTitle with a fixed string and a null
            // read-more handler. The let body yields Unit, not null, so the fallback runs only
            // when the area is missing.
            card.myArea?.let { myArea ->
                MyAreaGroupTitle(
                    name = myArea.cityName,
                    onClickMyAreaSettings = card.onClickMyAreaSettings,
                    modifier = modifier
                )
            } ?: GroupTitle(
                title = stringResource(R.string.top_myarea_group_title),
                onClickReadMore = null,
                modifier = modifier
            )
        }

        is TopSectionState.LivingInfoGroupTitle -> {
            // Fixed title string with no read-more handler and no impression callback.
            GroupTitle(
                title = stringResource(id = R.string.top_living_info_group_title),
                onClickReadMore = null,
                modifier = modifier
            )
        }

        is TopSectionState.TopIncidentBanner -> {
            val incidentBanner: IncidentBanner = card.incidentBanner
            // The click hands card.incidentBanner back to card.onClick so the receiver gets the
            // tapped banner. The impression only forwards sectionLog and writes no per-content
            // log.
            TopIncidentBannerSection(
                incidentBanner = incidentBanner,
                onClick = {
                    card.onClick(
                        card.incidentBanner
                    )
                },
                onImp = {
                    onImpSection(card.sectionLog)
                },
            )
        }

        is TopSectionState.NewShopNotifyBanner -> {
            // getBannerModel() is called again for each field and inside each lambda, so the
            // logged shopId is whatever it returns when the dismiss or impression fires, not a
            // value captured at first composition.
            val banner = card.topNewShopNotifyBannerState
            // isLoading is the inverse of isEnabled. Dismiss first runs the banner's own handler,
            // then logs a NEW_PUBLISH_SHOPS click. The impression forwards sectionLog, then logs a
            // content impression for the same shop. In both logs the id goes as text, so shopId 42
            // is sent as "42".
            NewShopNotifyBannerSection(
                chainName = banner.getBannerModel().chainName,
                shopName = banner.getBannerModel().shopName,
                imageUrl = banner.getBannerModel().iconUrl,
                isLoading = !isEnabled,
                onClickFollowButton = banner.onClickFollowButton,
                onClickShowDetail = banner.onClickShowDetail,
                onClickDismiss = {
                    banner.onClickDismiss.invoke()
                    TopContentsLog.logClick(
                        sectionContentType = TopSectionContentType.NEW_PUBLISH_SHOPS,
                        groupType = card.sectionLog.groupType,
                        contentId = banner.getBannerModel().shopId.toString()
                    )
                },
                onImp = {
                    onImpSection(card.sectionLog)
                    TopContentsLog.logImpression(
                        sectionContentType = TopSectionContentType.NEW_PUBLISH_SHOPS,
                        groupType = card.sectionLog.groupType,
                        contentId = banner.getBannerModel().shopId.toString()
                    )
                }
            )
        }

        is TopSectionState.TopSectionDate -> {
            // The update-summary button title depends on updateSummaryDate: TODAY and TOMORROW map
            // to their coach-label strings, and DAY_AFTER_TOMORROW uses no resource.
            TopDateSection(
                month = card.month,
                day = card.day,
                wday = card.wday,
                updateSummaryButtonTitle = when (card.updateSummaryDate) {
                    BargainDate.TODAY,
                    -> {
                        stringResource(id = R.string.top_date_coach_label_today)
                    }

                    BargainDate.TOMORROW,
                    -> {
                        stringResource(id = R.string.top_date_coach_label_tomorrow)
                    }

                    // No string resource is looked up for this case; TopDateSection receives "" as
                    // the title.
                    BargainDate.DAY_AFTER_TOMORROW -> ""
                },
                modifier = modifier,
                onClickUpdateSummary = card.onClickUpdateList,
                onImp = { onImpSection(card.sectionLog) }
            )
        }

        is TopSectionState.TopSectionTodayPickUps -> {
            // The view state and click handler pass straight through; only the section impression
            // is forwarded.
            TopTodayPickUpsSection(
                viewState = card.viewState,
                onClick = card.onClick,
                onImp = {
                    onImpSection(card.sectionLog)
                },
                modifier = modifier,
            )
        }

        is TopSectionState.Ad.Video -> {
            // remember keyed on card.model.id keeps one VideoAd wrapper across recompositions of
            // the same ad. A card with a different id builds a new one, so going from id 7 to id 8
            // discards the old state. If Ad.Video is also an Ad, this branch has to stay above the
            // general Ad branch, or video ads would be wrapped as NormalAd.
            val adViewState = remember(card.model.id) { AdViewState.VideoAd(card.model) }
            TopAdSection(
                state = adViewState,
                onImp = {
                    onImpSection(card.sectionLog)
                },
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionPickupShop -> {
            // There are two impression levels: onImp forwards the section's sectionLog, while
            // onContentImp hands each content's id, as text, to card.logImpressionOnce.
            TopPickupShopSection(
                viewState = card.viewState,
                onClickLeaflet = card.onClickLeaflet,
                onClickProduct = card.onClickProduct,
                onClickShop = card.onClickShop,
                onImp = {
                    onImpSection(card.sectionLog)
                },
                onContentImp = { card.logImpressionOnce(it.toString()) },
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionLeaflets -> {
            // The Column stacks the coach mark above the leaflet list and takes the caller's
            // modifier, so TopLeafletsSection itself is given none here.
            Column(modifier = modifier) {
                // Visibility follows card.isShowCoachMark, collected as Compose state so a new
                // value recomposes this branch. Entry is instant. On exit, the mark fades from 0
                // to 200 ms, and the height shrink waits 200 ms and then runs from 200 to 400 ms,
                // so the space collapses only after the mark has faded.
                AnimatedVisibility(
                    visible = card.isShowCoachMark.collectAsState().value,
                    enter = EnterTransition.None,
                    exit = shrinkVertically(animationSpec = tween(durationMillis = 200, delayMillis = 200))
                ) {
                    // animateEnterExit ties this fade to the enclosing AnimatedVisibility, which
                    // keeps the mark composed until both the fade and the shrink have finished.
                    TopLeafletsCoachMark(
                        modifier = Modifier
                            .animateEnterExit(
                                enter = EnterTransition.None,
                                exit = fadeOut(
                                    animationSpec = tween(
                                        durationMillis = 200,
                                    ),
                                )
                            ),
                        onClick = card.onClickCoachMark
                    )
                }
                // The same leaflet section is used by the tomorrow and recommend branches, which
                // differ only in title string, leaflet source and where the modifier is applied.
                TopLeafletsSection(
                    sectionTitle = stringResource(id = R.string.top_additional_leaflets_section_title),
                    leaflets = card.topSectionLeaflets,
                    onClickShop = card.onClickShop,
                    groupType = card.sectionLog.groupType,
                    onImp = {
                        onImpSection(card.sectionLog)
                    },
                    onClickLeaflet = card.onClickLeaflet,
                )
            }
        }

        is TopSectionState.TopSectionTomorrowLeaflets -> {
            // An empty contents list renders nothing for this card, so it also reports no
            // impression.
            if (card.topSectionLeaflets.contents.isNotEmpty()) {
                TopLeafletsSection(
                    sectionTitle = stringResource(id = R.string.top_tomorrow_leaflet_title),
                    leaflets = card.topSectionLeaflets,
                    onClickShop = card.onClickShop,
                    groupType = card.sectionLog.groupType,
                    onImp = {
                        onImpSection(card.sectionLog)
                    },
                    onClickLeaflet = card.onClickLeaflet,
                    modifier = modifier,
                )
            }
        }

        is TopSectionState.TopSectionTodayProducts -> {
            // The shop, product and read-more handlers pass straight through, and only the section
            // impression is forwarded.
            TopTodayProductsSection(
                viewState = card.viewState,
                onImp = {
                    onImpSection(card.sectionLog)
                },
                onClickShop = card.onClickShop,
                onClickProduct = card.onClickProduct,
                onClickReadMore = card.onClickReadMore,
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionMyAreaEmpty -> {
            // Each impression goes first to onImpSection and then to the card's own logImpression.
            // The settings click is wrapped in a lambda that calls card.onClickMyAreaSettings.
            MyAreaEmptySection(
                groupType = card.sectionLog.groupType,
                onClickMyAreaSettings = {
                    card.onClickMyAreaSettings()
                },
                onImp = {
                    onImpSection(card.sectionLog)
                    card.logImpression()
                },
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionAreaPickupLeaflets -> {
            // Only leaflet.content is handed to the section. Each impression forwards sectionLog
            // and then calls card.sendLog.
            TopAreaPickupLeafletSection(
                groupType = card.sectionLog.groupType,
                content = card.leaflet.content,
                onImp = {
                    onImpSection(card.sectionLog)
                    card.sendLog()
                },
                onClickShop = card.onClickShop,
                onClickLeaflet = card.onClickLeaflet,
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionRecommendLeaflets -> {
            // Recommend leaflets are drawn without the empty-contents check that the tomorrow
            // branch applies.
            TopLeafletsSection(
                sectionTitle = stringResource(id = R.string.top_recommend_leaflet_section_title),
                leaflets = card.leaflets,
                onClickShop = card.onClickShop,
                groupType = card.sectionLog.groupType,
                onImp = {
                    onImpSection(card.sectionLog)
                },
                onClickLeaflet = card.onClickLeaflet,
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionCommercial -> {
            // The item click handler comes from the card, and the impression forwards sectionLog
            // only.
            TopSectionCommercialVideo(
                viewState = card.viewState,
                onClickItem = card.onClickItem,
                onImp = { onImpSection(card.sectionLog) },
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionCoupons -> {
            // The section receives the card's date alongside its coupon items and read-more
            // handler.
            TopCouponsSection(
                date = card.date,
                coupons = card.items,
                onImp = {
                    onImpSection(card.sectionLog)
                },
                onClickReadMore = card.onClickReadMore,
                modifier = modifier,
            )
        }

        is TopSectionState.LeafletCompare -> {
            // sectionType goes along with groupType and three separate actions: registering
            // favorite products, opening a watch item and opening the compare list.
            TopLeafletCompareSection(
                groupType = card.sectionLog.groupType,
                sectionType = card.sectionType,
                onImp = {
                    onImpSection(card.sectionLog)
                },
                onClickRegisterFavoriteProducts = card.onClickRegisterFavoriteProducts,
                onClickWatchItem = card.onClickWatchItem,
                onClickLookLeafletCompareList = card.onClickLookLeafletCompareList,
                modifier = modifier,
            )
        }

        is TopSectionState.BrowseProducts -> {
            // watchItemWithColors is passed as the section's item states, together with the
            // read-more and watch-item handlers.
            TopBrowseProductsSections(
                watchItemStates = card.watchItemWithColors,
                onClickReadMore = card.onClickReadMore,
                onClickWatchItem = card.onClickWatchItem,
                onImp = {
                    onImpSection(card.sectionLog)
                },
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionBottomCampaignAds -> {
            // Campaign creatives report only the section impression, and no click handler is
            // passed from here.
            TopCampaignSection(
                campaignCreatives = card.items,
                onImp = {
                    onImpSection(card.sectionLog)
                },
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionRecipes -> {
            // Recipes get groupType from sectionLog plus separate handlers for a recipe tap and
            // for read-more.
            TopRecipesSection(
                recipes = card.items,
                groupType = card.sectionLog.groupType,
                onImp = {
                    onImpSection(card.sectionLog)
                },
                onClickRecipe = card.onClickRecipe,
                onClickReadMore = card.onClickReadMore,
                modifier = modifier
            )
        }

        is TopSectionState.TopSectionTieUpAd -> {
            // The tie-up creative comes from card.viewState. Each impression forwards sectionLog
            // and then calls card.logImpression.
            TopTieUpAdSection(
                groupType = card.sectionLog.groupType,
                creative = card.viewState,
                onImp = {
                    onImpSection(card.sectionLog)
                    card.logImpression()
                },
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionGroupServiceAnnouncements -> {
            // There are two impression streams: onImp covers the whole section, and
            // onImpAnnouncement fires per announcement. Each announcement impression is logged as
            // GROUP_SERVICE_ANNOUNCEMENTS with its id as text, so id 3 becomes "3".
            TopGroupServiceAnnouncementsSection(
                announcements = card.announcements,
                onClickAnnouncement = card.onClickAnnouncement,
                onImp = {
                    onImpSection(card.sectionLog)
                },
                onImpAnnouncement = { announcement ->
                    TopContentsLog.logImpression(
                        sectionContentType = TopSectionContentType.GROUP_SERVICE_ANNOUNCEMENTS,
                        groupType = card.sectionLog.groupType,
                        contentId = announcement.id.toString()
                    )
                },
                modifier = modifier
            )
        }

        is TopSectionState.TopSectionZenveraNews -> {
            // Unlike the other sections, this one receives sectionContentType from sectionLog as
            // well as groupType.
            TopZenveraNewsSection(
                sectionContentType = card.sectionLog.sectionContentType,
                groupType = card.sectionLog.groupType,
                articles = card.articles,
                onImp = {
                    onImpSection(card.sectionLog)
                },
                onClickArticle = card.onClickArticle,
                modifier = modifier,
            )
        }

        is TopSectionState.Ad -> {
            // Any Ad not caught by the Video branch lands here. It is wrapped as NormalAd and
            // remembered per model id the same way, so a changed id creates a fresh wrapper.
            val adViewState = remember(card.model.id) { AdViewState.NormalAd(card.model) }
            TopAdSection(
                state = adViewState,
                onImp = {
                    onImpSection(card.sectionLog)
                },
                modifier = modifier,
            )
        }
    }
}
