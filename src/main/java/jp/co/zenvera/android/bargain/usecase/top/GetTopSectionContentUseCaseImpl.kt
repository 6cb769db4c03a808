/*
 * Builds the home top screen as a list of section groups, driven by a remote top definition that
 * lists groups and their sections. The call to invoke starts one shared ad refresh, fetches the
 * definition, and loads the first four groups before it returns. It then returns a flow that sends
 * those four groups, loads the remaining groups, sends the complete list, and may trigger
 * automatic watch-item registration. Each section is loaded by fetchSectionContent, which chooses
 * an ad slot from the shared ad result or a repository call. Any failure there turns into null,
 * and that section is left out of its group.
 */
package jp.co.zenvera.android.bargain.usecase.top

import jp.co.zenvera.android.bargain.core.android.di.AllImageRequestConfigs
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.ad.ui.TopAd
import jp.co.zenvera.android.bargain.core.trace.ZenveraTracer
import jp.co.zenvera.android.bargain.data.repository.lam.LamCreativeRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepository
import jp.co.zenvera.android.bargain.data.repository.top.TopDefinitionRepository
import jp.co.zenvera.android.bargain.data.repository.top.TopSectionContentRepository
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog.Category
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog.Name
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.lam.CampaignCreative
import jp.co.zenvera.android.bargain.model.lam.TieUpCreative
import jp.co.zenvera.android.bargain.model.top.TopGroupContent
import jp.co.zenvera.android.bargain.preferences.LeafletComparePref
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.RegisterRegularWatchItemsUseCase
import jp.co.zenvera.android.common.provider.AdIdProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

/**
 * Implements GetTopSectionContentUseCase. It holds no mutable state of its own: the shared ad
 * Deferred and the loaded groups live only inside a single invoke call.
 */
class GetTopSectionContentUseCaseImpl @Inject constructor(
    private val topDefinitionRepository: TopDefinitionRepository,
    private val topSectionContentRepository: TopSectionContentRepository,
    private val subscribedShopOrderRepository: SubscribedShopOrderRepository,
    private val lamCreativeRepository: LamCreativeRepository,
    private val adManager: AdManager,
    private val adIdProvider: AdIdProvider,
    private val registerRegularWatchItemsUseCase: RegisterRegularWatchItemsUseCase,
    @AllImageRequestConfigs private val imageRequestConfigs: List<ImageRequestConfig>
) : GetTopSectionContentUseCase {
    companion object

    /**
     * The getter runs on every access, so each log call asks Timber for a tree tagged with this
     * name.
     */
    private val log: Timber.Tree
        get() = Timber.tag("GetTopSectionContentUseCase")

    /**
     * Suspends on Dispatchers.Default until the definition and the first four groups are loaded,
     * then returns a cold flow. Each collection sends the same first-four list again, loads the
     * remaining groups again and checks auto-registration again. With six groups the first
     * emission holds groups 0–3 and the second holds all six. With three groups both emissions
     * hold the same three.
     */
    override suspend fun invoke(
        requestTime: ZonedDateTime,
        disableVideoAdConfig: List<String>,
        useCache: Boolean,
        clearCache: Boolean,
        categoryOverride: Category?
    ): Flow<List<TopGroupContent>> = withContext(Dispatchers.Default) {
        // Started in its own scope on the IO dispatcher, so ad loading runs while the definition
        // and sections load. Every ad section awaits this one Deferred, so refreshAds runs at most
        // once per invoke.
        val topAdDeferred = CoroutineScope(Dispatchers.IO).async {
            val adCategory = categoryOverride ?: Category.HOME_TOP_SECTION
            ZenveraTracer.start(adCategory, Name.FIRST_ADVERTISEMENTS, 0)
            // A failed ad refresh becomes null rather than an error. Every ad section then
            // resolves to null and is filtered out, while the non-ad sections still load.
            val topAd = try {
                adManager.refreshAds(
                    disableVideoAdConfig,
                    useCache,
                    clearCache
                )
            } catch (e: Exception) {
                log.d(e)
                null
            }
            ZenveraTracer.stop(adCategory, Name.FIRST_ADVERTISEMENTS, 0)
            topAd
        }

        // Without a definition there is nothing to lay out, so this is the one failure that aborts
        // invoke. Cancellation is rethrown unchanged, and every other exception is wrapped in
        // CanNotFetchSection.
        val topDefinition = try {
            val definitionCategory = categoryOverride ?: Category.HOME_TOP_OTHER
            ZenveraTracer.start(definitionCategory, Name.DEFINITION, 0)
            val definition = topDefinitionRepository.get(requestTime)
            ZenveraTracer.stop(definitionCategory, Name.DEFINITION, 0)
            definition
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            throw GetTopSectionContentUseCaseException.CanNotFetchSection(e)
        }

        // The first four groups are loaded before the flow is returned; the rest are loaded inside it
        val contentsCategory = categoryOverride ?: Category.HOME_TOP_OTHER
        ZenveraTracer.start(contentsCategory, Name.FIRST_CONTENTS, 0)
        // Groups load concurrently, and inside each group its sections load concurrently. awaitAll
        // keeps the definition order. filterNotNull drops sections that failed or had no content,
        // so a group can end up with an empty section list.
        val firstGroupTopGroupContents = topDefinition.groups
            .take(4)
            .map { definition ->
                async {
                    definition.groupType to definition.sections.map { sectionContentType ->
                        async {
                            fetchSectionContent(
                                section = sectionContentType,
                                imageRequestConfigs = imageRequestConfigs,
                                topAdDeferred = topAdDeferred,
                                useCache = useCache,
                                clearCache = clearCache,
                                categoryOverride = categoryOverride,
                            )
                        }
                    }.awaitAll().filterNotNull()
                }
            }.awaitAll()
            .map {
                // Pairs each group type with its surviving sections. The group count therefore
                // always equals min(4, definition group count).
                TopGroupContent(
                    groupType = it.first,
                    sections = it.second
                )
            }
        ZenveraTracer.stop(contentsCategory, Name.FIRST_CONTENTS, 0)

        // The body runs only when the flow is collected. Inside it, async runs in the producer
        // scope, so the remaining fetches stop if collection is cancelled.
        channelFlow {
            // Sending the first four groups before fetching the rest lets the screen render early
            // content without waiting for lower groups.
            send(firstGroupTopGroupContents)

            // drop(4) pairs with the earlier take(4), so every group is loaded exactly once per
            // collection. If the definition has four or fewer groups, this list is empty.
            val otherContents = topDefinition.groups
                .drop(4)
                .map { definition ->
                    async {
                        definition.groupType to definition.sections.map { sectionContentType ->
                            async {
                                fetchSectionContent(
                                    section = sectionContentType,
                                    imageRequestConfigs = imageRequestConfigs,
                                    topAdDeferred = topAdDeferred,
                                    useCache = useCache,
                                    clearCache = clearCache,
                                    categoryOverride = categoryOverride
                                )
                            }
                        }.awaitAll().filterNotNull()
                    }
                }.awaitAll()
                .map {
                    TopGroupContent(
                        groupType = it.first,
                        sections = it.second
                    )
                }

            // Appending keeps the definition order, because the first part is groups 0–3 and the
            // rest follows.
            val topGroupContents = firstGroupTopGroupContents + otherContents
            send(topGroupContents)

            // 自動登録処理が未実行の場合
            if (LeafletComparePref.autoRegisterState == LeafletComparePref.AutoRegisterState.NOT_EXECUTED) {
                // Only the first four groups are inspected, so a leaflet-compare section placed
                // further down does not affect auto-registration.
                val contentSections = firstGroupTopGroupContents.flatMap { it.sections }
                // Auto-registration is wanted only when a leaflet-compare section is shown with
                // zero registered watch items.
                val hasEmptyLeafletWatchItem = contentSections.any { content ->
                    content is TopSectionContent.LeafletCompare &&
                        content.registeredWatchItemCount == 0
                }
                // When no such section is present, the state becomes EDITED. Later collections
                // then skip this check, because it runs only while the state is NOT_EXECUTED.
                if (!hasEmptyLeafletWatchItem) {
                    // 何もしない場合は自動登録処理を実行しない
                    LeafletComparePref.autoRegisterState = LeafletComparePref.AutoRegisterState.EDITED
                } else {
                    // A failed registration is logged and otherwise ignored. The state is not
                    // changed here, so the check repeats on the next collection.
                    try {
                        // 0件の場合のみ自動登録処理を実行
                        registerRegularWatchItemsUseCase.register(true)
                    } catch (e: Exception) {
                        log.d(e)
                    }
                }
            }
        }
    }

    /**
     * Returns the content for one section, or null when the section has no data or any exception
     * is thrown. Callers rely on that null to drop the section from its group.
     */
    private suspend fun fetchSectionContent(
        section: TopSectionContentType,
        imageRequestConfigs: List<ImageRequestConfig>,
        topAdDeferred: Deferred<TopAd?>,
        useCache: Boolean,
        clearCache: Boolean,
        categoryOverride: Category?
    ): TopSectionContent? {
        // Only section types that map to a trace name are timed. Others load without tracing.
        val name = section.toPerformanceTraceName()
        if (name != null) {
            ZenveraTracer.start(categoryOverride ?: Category.HOME_TOP_SECTION, name)
        }
        val content = try {
            // The when covers each type explicitly, so adding a TopSectionContentType value forces
            // a decision here.
            val sectionContent = when (section) {
                // Tie-up and bottom-campaign slots need an extra creative lookup after the shared
                // ad result arrives, so they have their own helpers.
                TopSectionContentType.TIE_UP_AD -> fetchTieUpAd(topAdDeferred)
                TopSectionContentType.BOTTOM_CAMPAIGN_AD -> fetchBottomCampaignAd(topAdDeferred)
                // The banner slots only wrap one field of the shared ad result. A missing ad
                // result, or a missing field, gives null.
                TopSectionContentType.PREMIUM_BANNER_AD ->
                    topAdDeferred.await()?.video?.let {
                        TopSectionContent.PremiumBannerAd(it)
                    }

                TopSectionContentType.HEADER_BANNER_AD ->
                    topAdDeferred.await()?.header?.let {
                        TopSectionContent.HeaderBannerAd(it)
                    }

                TopSectionContentType.MIDDLE_BANNER_AD ->
                    topAdDeferred.await()?.middle?.let {
                        TopSectionContent.MiddleBannerAd(it)
                    }

                TopSectionContentType.BOTTOM_BANNER_AD ->
                    topAdDeferred.await()?.bottom?.let {
                        TopSectionContent.BottomBannerAd(it)
                    }

                // Coupons go through refreshSectionContent, while the other repository sections
                // use getSectionContent.
                TopSectionContentType.COUPONS -> fetchSectionContentFromRepository(
                    section = section,
                    imageRequestConfigs = imageRequestConfigs,
                    useCache = useCache,
                    clearCache = clearCache
                )
                // This type is not served through this path. The exception is caught below and
                // becomes null, so the section is dropped from the group rather than failing it.
                TopSectionContentType.INCIDENT_BANNER ->
                    throw IllegalArgumentException("This section should not use top content api.")

                TopSectionContentType.ZENVERA_NEWS_ARTICLES ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                TopSectionContentType.NEW_PUBLISH_SHOPS ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                TopSectionContentType.DATE ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                TopSectionContentType.TODAY_PICKUPS ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                TopSectionContentType.LEAFLETS ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                TopSectionContentType.TOMORROW_LEAFLETS ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                TopSectionContentType.TODAY_PRODUCTS ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                TopSectionContentType.WATCH_ITEM_LEAFLET_PRODUCTS ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                // Like the incident banner, this type ends up as null here and never appears in
                // the result.
                TopSectionContentType.WATCH_ITEM_LEAFLET_PRODUCTS_INTRODUCE ->
                    throw IllegalArgumentException("This section should not use top content api.")

                TopSectionContentType.WATCH_ITEM_SEASONAL_LEAFLET_PRODUCT_COUNTS ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                TopSectionContentType.PICKUP_SHOP ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                TopSectionContentType.RECIPES ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                TopSectionContentType.AREA_PICKUP_LEAFLETS ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                TopSectionContentType.RECOMMEND_LEAFLETS ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                TopSectionContentType.COMMERCIAL_VIDEOS ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
                // Also rejected and turned into null, so this section is omitted.
                TopSectionContentType.MY_AREA_EMPTY ->
                    throw IllegalArgumentException("This section should not use top content api.")
                TopSectionContentType.GROUP_SERVICE_ANNOUNCEMENTS ->
                    topSectionContentRepository.getSectionContent(
                        section,
                        imageRequestConfigs,
                        useCache,
                        clearCache
                    )
            }
            // Leaflets are ordered by the user's subscribed shop order
            if (sectionContent is TopSectionContent.Leaflets) {
                // The shop order is loaded afresh for each Leaflets section and applied to that
                // section before it is returned.
                val order = subscribedShopOrderRepository.loadSubscribedShopOrder()
                sectionContent.reorderBySubscribedShopOrder(order)
            }
            sectionContent
        } catch (e: CancellationException) {
            // Cancellation while loading a section is treated like any other failure and yields
            // null for that section.
            return null
        } catch (e: Exception) {
            log.d(e)
            return null
        }
        // This point is reached only on success, because both catch branches return early.
        if (name != null) {
            ZenveraTracer.stop(categoryOverride ?: Category.HOME_TOP_SECTION, name)
        }
        return content
    }

    /**
     * Named helper for the coupon branch, passing the same cache flags through to
     * refreshSectionContent.
     */
    private suspend fun fetchSectionContentFromRepository(
        section: TopSectionContentType,
        imageRequestConfigs: List<ImageRequestConfig>,
        useCache: Boolean,
        clearCache: Boolean
    ): TopSectionContent? = topSectionContentRepository.refreshSectionContent(
        section,
        imageRequestConfigs,
        useCache,
        clearCache
    )

    /**
     * Returns null when the shared ad result failed or has no tie-up slot. Otherwise it uses the
     * first TieUpCreative that the creative lookup returns.
     */
    private suspend fun fetchTieUpAd(topAd: Deferred<TopAd?>): TopSectionContent.TieUpAd? {
        val tieUp = topAd.await()?.tieUp ?: return null
        // A missing ad id becomes an empty string, so the creative lookup is still made.
        val adId = adIdProvider.getAdId().orEmpty()
        return lamCreativeRepository.getCreatives(adId, tieUp)
            .filterIsInstance<TieUpCreative>()
            .firstOrNull()
            ?.let { tieUpCreative ->
                TopSectionContent.TieUpAd(tieUpCreative)
            }
    }

    /**
     * Returns every CampaignCreative for the bottom campaign slot. It returns null when there is
     * no slot or no campaign creative, so an empty carousel section is never produced.
     */
    private suspend fun fetchBottomCampaignAd(topAd: Deferred<TopAd?>): TopSectionContent.BottomCampaignAd? {
        val bottomCampaign = topAd.await()?.bottomCampaign ?: return null
        val adId = adIdProvider.getAdId().orEmpty()
        val creatives = lamCreativeRepository.getCreatives(adId, bottomCampaign)
            .filterIsInstance<CampaignCreative>()
            .takeIf(List<CampaignCreative>::isNotEmpty) ?: return null
        // The list is non-empty here because the takeIf above returned null for an empty list.
        return TopSectionContent.BottomCampaignAd(creatives)
    }
}
