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
import jp.co.zenvera.android.bargain.top.section.browseproducts.topBrowseProductsSection
import jp.co.zenvera.android.bargain.top.section.campaign.TopCampaignSection
import jp.co.zenvera.android.bargain.top.section.commercialvideo.topSectionCommercialVideo
import jp.co.zenvera.android.bargain.top.section.coupon.TopCouponsSection
import jp.co.zenvera.android.bargain.top.section.date.TopDateSection
import jp.co.zenvera.android.bargain.top.section.groupserviceannouncements.topGroupServiceAnnouncementsSection
import jp.co.zenvera.android.bargain.top.section.grouptitle.groupTitle
import jp.co.zenvera.android.bargain.top.section.grouptitle.myAreaGroupTitle
import jp.co.zenvera.android.bargain.top.section.incidentbanner.incidentBannerSection
import jp.co.zenvera.android.bargain.top.section.leafletcomparelist.topLeafletCompareSection
import jp.co.zenvera.android.bargain.top.section.leaflets.TopLeafletsCoachMark
import jp.co.zenvera.android.bargain.top.section.leaflets.TopLeafletsSection
import jp.co.zenvera.android.bargain.top.section.myareaempty.MyAreaEmptySection
import jp.co.zenvera.android.bargain.top.section.newshopnotifybanner.NewShopNotifyBannerSection
import jp.co.zenvera.android.bargain.top.section.pickupshop.TopPickupShopSection
import jp.co.zenvera.android.bargain.top.section.recipes.TopRecipesSection
import jp.co.zenvera.android.bargain.top.section.tieup.TopTieUpAdSection
import jp.co.zenvera.android.bargain.top.section.todaypickup.topTodayPickUps
import jp.co.zenvera.android.bargain.top.section.todayproduct.topTodayProductsSection
import jp.co.zenvera.android.bargain.top.section.tokubainews.TopZenveraNewsSection
import jp.co.zenvera.android.bargain.top.states.TopSectionLog
import jp.co.zenvera.android.bargain.top.states.TopSectionState

/**
 * Renders one top-screen card by dispatching on its TopSectionState subtype. Every branch forwards
 * the card's own sectionLog to onImpSection when its section reports an impression. isEnabled is
 * read only by the new-shop banner. The incident banner and the new-shop banner are not given
 * modifier.
 */
@Composable
fun TopCardItem(
    card: TopSectionState,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onImpSection: (TopSectionLog) -> Unit
) {
    when (card) {
        is TopSectionState.FollowGroupTitle -> {
            groupTitle(
                text = stringResource(R.string.top_follow_group_title),
                onClick = card.onClick,
                modifier = modifier
            )
        }

        is TopSectionState.MyAreaGroupTitle -> {
            // With no my-area set, this falls back to a plain title with no click action instead
            // of the settings entry.
            card.myArea?.let { myArea ->
                myAreaGroupTitle(
                    smallAreaId = myArea.smallAreaPolygonId,
                    onClickMyAreaSettings = card.onClickMyAreaSettings,
                    modifier = modifier
                )
            } ?: groupTitle(
                text = stringResource(R.string.top_myarea_group_title),
                onClick = null,
                modifier = modifier
            )
        }

        is TopSectionState.LivingInfoGroupTitle -> {
            groupTitle(
                text = stringResource(id = R.string.top_living_info_group_title),
                onClick = null,
                modifier = modifier
            )
        }

        is TopSectionState.TopIncidentBanner -> {
            val incidentBanner: IncidentBanner = card.incidentBanner
            // The click hands back the banner held by this card.
            incidentBannerSection(
                incidentBanner = incidentBanner,
                onClick = {
                    card.onClick(
                        card.incidentBanner
                    )
                },
                onImpressed = {
                    onImpSection(card.sectionLog)
                },
            )
        }

        is TopSectionState.NewShopNotifyBanner -> {
            NewShopNotifyBannerSection(
                iconId = card.topNewShopNotifyBannerState.content.iconId,
                iconSize = card.topNewShopNotifyBannerState.content.iconSize,
                text = card.topNewShopNotifyBannerState.content.text,
                isShow = isEnabled,
                onClick = card.topNewShopNotifyBannerState.onClick,
                onClickClose = card.topNewShopNotifyBannerState.onClickClose,
                onCloseCoach = {
                    card.topNewShopNotifyBannerState.onCloseCoach.invoke()
                    TopContentsLog.logClick(
                        contentsType = TopSectionContentType.NEW_PUBLISH_SHOPS,
                        groupType = card.sectionLog.groupType,
                        position = card.topNewShopNotifyBannerState.content.id.toString()
                    )
                },
                onImpressed = {
                    onImpSection(card.sectionLog)
                    TopContentsLog.logImpression(
                        contentsType = TopSectionContentType.NEW_PUBLISH_SHOPS,
                        groupType = card.sectionLog.groupType,
                        position = card.topNewShopNotifyBannerState.content.id.toString()
                    )
                }
            )
        }

        is TopSectionState.TopSectionDate -> {
            TopDateSection(
                day = card.day,
                month = card.month,
                weekOfDay = card.wday,
                coachLabelDateText = when (card.updateSummaryDate) {
                    BargainDate.TODAY,
                    -> {
                        stringResource(id = R.string.top_date_coach_label_today)
                    }

                    BargainDate.TOMORROW,
                    -> {
                        stringResource(id = R.string.top_date_coach_label_tomorrow)
                    }

                    // Only today and tomorrow have a coach label. The day after tomorrow passes an
                    // empty label.
                    BargainDate.DAY_AFTER_TOMORROW -> ""
                },
                modifier = modifier,
                onClickUpdateList = card.onClickUpdateList,
                onImpressed = { onImpSection(card.sectionLog) }
            )
        }

        is TopSectionState.TopSectionTodayPickUps -> {
            topTodayPickUps(
                todayPickUpViewState = card.viewState,
                onClick = card.onClick,
                impressedOnce = {
                    onImpSection(card.sectionLog)
                },
                modifier = modifier,
            )
        }

        is TopSectionState.Ad.Video -> {
            // Keyed on the model id, so recomposition with the same id reuses one AdViewState
            // instance and a new id builds a fresh one. A changed model under an unchanged id
            // keeps the earlier wrapper.
            val adViewState = remember(card.model.id) { AdViewState.VideoAd(card.model) }
            TopAdSection(
                adViewState = adViewState,
                impressedOnce = {
                    onImpSection(card.sectionLog)
                },
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionPickupShop -> {
            TopPickupShopSection(
                viewState = card.viewState,
                onClickLeaflet = card.onClickLeaflet,
                onClickProduct = card.onClickProduct,
                onClickShop = card.onClickShop,
                onImpressed = {
                    onImpSection(card.sectionLog)
                },
                selectedImageUrl = card::sendContentImpLogIfNeeded,
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionLeaflets -> {
            // The caller's modifier goes on the Column, so the coach mark and the leaflet list
            // below it are laid out as one card. The list itself gets no modifier.
            Column(modifier = modifier) {
                // The coach mark has no enter animation, and its exit runs in two stages. The
                // inner fade takes 200 ms, and the outer shrink waits 200 ms before collapsing
                // over another 200 ms. The mark is fully faded before its space closes, for about
                // 400 ms in all.
                AnimatedVisibility(
                    visible = card.isShowCoachMark.collectAsState().value,
                    enter = EnterTransition.None,
                    exit = shrinkVertically(animationSpec = tween(durationMillis = 200, delayMillis = 200))
                ) {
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
                        onClickCoachMark = card.onClickCoachMark
                    )
                }
                TopLeafletsSection(
                    title = stringResource(id = R.string.top_additional_leaflets_section_title),
                    list = card.contents,
                    onClickShop = card.onClickShop,
                    groupType = card.sectionLog.groupType,
                    impressedOnce = {
                        onImpSection(card.sectionLog)
                    },
                    onClickLeaflet = card.onClickLeaflet,
                )
            }
        }

        is TopSectionState.TopSectionTomorrowLeaflets -> {
            // An empty tomorrow list draws nothing at all, so no impression is reported for this
            // card either.
            if (card.items.leaflets.isNotEmpty()) {
                TopLeafletsSection(
                    title = stringResource(id = R.string.top_tomorrow_leaflet_title),
                    list = card.items,
                    onClickShop = card.onClickShop,
                    groupType = card.sectionLog.groupType,
                    impressedOnce = {
                        onImpSection(card.sectionLog)
                    },
                    onClickLeaflet = card.onClickLeaflet,
                    modifier = modifier,
                )
            }
        }

        is TopSectionState.TopSectionTodayProducts -> {
            topTodayProductsSection(
                viewState = card.viewState,
                impressedOnce = {
                    onImpSection(card.sectionLog)
                },
                onClickShop = card.onClickShop,
                onClickProduct = card.onClickProduct,
                onClickReadMore = card.onClickReadMore,
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionMyAreaEmpty -> {
            MyAreaEmptySection(
                groupType = card.sectionLog.groupType,
                onClickMyAreaSettings = {
                    card.onClickMyAreaSettings()
                },
                onImpressed = {
                    onImpSection(card.sectionLog)
                    card.logImpression()
                },
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionAreaPickupLeaflets -> {
            TopAreaPickupLeafletSection(
                groupType = card.sectionLog.groupType,
                content = card.leaflet.content,
                onImpressed = {
                    onImpSection(card.sectionLog)
                    card.sendLog()
                },
                onClickShop = card.onClickShop,
                onClickLeaflet = card.onClickLeaflet,
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionRecommendLeaflets -> {
            TopLeafletsSection(
                title = stringResource(id = R.string.top_recommend_leaflet_section_title),
                list = card.leaflets,
                onClickShop = card.onClickShop,
                groupType = card.sectionLog.groupType,
                impressedOnce = {
                    onImpSection(card.sectionLog)
                },
                onClickLeaflet = card.onClickLeaflet,
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionCommercial -> {
            topSectionCommercialVideo(
                viewState = card.viewState,
                onClick = card.onClickItem,
                impressedOnce = { onImpSection(card.sectionLog) },
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionCoupons -> {
            TopCouponsSection(
                sectionHeaderDate = card.date,
                coupons = card.items,
                onImpressed = {
                    onImpSection(card.sectionLog)
                },
                onClickReadMore = card.onClickReadMore,
                modifier = modifier,
            )
        }

        is TopSectionState.LeafletCompare -> {
            topLeafletCompareSection(
                groupType = card.sectionLog.groupType,
                sectionType = card.sectionType,
                onImpressed = {
                    onImpSection(card.sectionLog)
                },
                onClickRegisterFavoriteProducts = card.onClickRegisterFavoriteProducts,
                onClickWatchItem = card.onClickWatchItem,
                onClickLookLeafletCompareList = card.onClickLookLeafletCompareList,
                modifier = modifier,
            )
        }

        is TopSectionState.BrowseProducts -> {
            topBrowseProductsSection(
                items = card.items,
                onClickReadMore = card.onClickReadMore,
                onClickWatchItem = card.onClickWatchItem,
                onImpressed = {
                    onImpSection(card.sectionLog)
                },
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionBottomCampaignAds -> {
            TopCampaignSection(
                items = card.items,
                impNoticeOnce = {
                    onImpSection(card.sectionLog)
                },
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionRecipes -> {
            TopRecipesSection(
                items = card.items,
                groupType = card.sectionLog.groupType,
                onImpressed = {
                    onImpSection(card.sectionLog)
                },
                onClickRecipe = card.onClickRecipe,
                onClickReadMore = card.onClickReadMore,
                modifier = modifier
            )
        }

        is TopSectionState.TopSectionTieUpAd -> {
            TopTieUpAdSection(
                groupType = card.sectionLog.groupType,
                viewState = card.viewState,
                onImpressed = {
                    onImpSection(card.sectionLog)
                    card.logImpression()
                },
                modifier = modifier,
            )
        }

        is TopSectionState.TopSectionGroupServiceAnnouncements -> {
            topGroupServiceAnnouncementsSection(
                announcements = card.announcements,
                onClickAnnouncement = card.onClickAnnouncement,
                onImpressed = {
                    onImpSection(card.sectionLog)
                },
                onImpressedAnnouncement = { announcement ->
                    TopContentsLog.logImpression(
                        contentsType = TopSectionContentType.GROUP_SERVICE_ANNOUNCEMENTS,
                        groupType = card.sectionLog.groupType,
                        position = announcement.id.toString()
                    )
                },
                modifier = modifier
            )
        }

        is TopSectionState.TopSectionZenveraNews -> {
            TopZenveraNewsSection(
                contentType = card.sectionLog.contentType,
                groupType = card.sectionLog.groupType,
                articles = card.articles,
                onImpressed = {
                    onImpSection(card.sectionLog)
                },
                onClickArticle = card.onClickArticle,
                modifier = modifier,
            )
        }

        is TopSectionState.Ad -> {
            // Ad.Video cards never reach this branch because `when` takes the first matching
            // branch and the Video case is checked earlier. Keep that branch above this one, or
            // video ads would be wrapped as NormalAd. The remember key works as in the Video
            // branch.
            val adViewState = remember(card.model.id) { AdViewState.NormalAd(card.model) }
            TopAdSection(
                adViewState = adViewState,
                impressedOnce = {
                    onImpSection(card.sectionLog)
                },
                modifier = modifier,
            )
        }
    }
}
