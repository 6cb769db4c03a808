/*
 * Maps each repository interface of the data layer to its Impl class in the Singleton component,
 * and supplies the app's cache directory as a File. Every repository is bound without a qualifier,
 * so the interface type alone is the key: a consumer asks for ShopRepository and gets
 * ShopRepositoryImpl, shared or not according to that class's own scope, since no method here
 * declares one. The @Binds methods are never called, and Dagger reads them only to wire the graph.
 * The nested Include object holds the single @Provides method, because an abstract module class
 * cannot hold instance @Provides methods.
 */
package jp.co.zenvera.android.bargain.data.di

import android.app.Application

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.io.File

import jp.co.zenvera.android.bargain.data.repository.abtest.ABTestRepository
import jp.co.zenvera.android.bargain.data.repository.abtest.ABTestRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.accesstoken.BackyardAccessTokenRepository
import jp.co.zenvera.android.bargain.data.repository.accesstoken.BackyardAccessTokenRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.adnetwork.slot.AdNetworkSlotRepository
import jp.co.zenvera.android.bargain.data.repository.adnetwork.slot.AdNetworkSlotRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.advertisements.AdNetworkInfoRepository
import jp.co.zenvera.android.bargain.data.repository.advertisements.AdNetworkInfoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.advertisements.aps.ApsAdRepository
import jp.co.zenvera.android.bargain.data.repository.advertisements.aps.ApsAdRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.aiplanner.minversion.SuggestedRecipeMinVersionRepository
import jp.co.zenvera.android.bargain.data.repository.aiplanner.minversion.SuggestedRecipeMinVersionRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.aiplanner.suggestedrecipe.AiPlannerSuggestedRecipeRepository
import jp.co.zenvera.android.bargain.data.repository.aiplanner.suggestedrecipe.AiPlannerSuggestedRecipeRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.areatargetingleaflet.AreaTargetingLeafletRepository
import jp.co.zenvera.android.bargain.data.repository.areatargetingleaflet.AreaTargetingLeafletRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.bls.BlsAutofillTargetsRepository
import jp.co.zenvera.android.bargain.data.repository.bls.BlsAutofillTargetsRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.booklet.BookletRepository
import jp.co.zenvera.android.bargain.data.repository.booklet.BookletRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.browseproducts.BrowseProductsWatchItemGroupsDefinitionRepository
import jp.co.zenvera.android.bargain.data.repository.browseproducts.BrowseProductsWatchItemGroupsDefinitionRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.businesshours.BusinessHoursRepository
import jp.co.zenvera.android.bargain.data.repository.businesshours.BusinessHoursRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.cdid.CdidRepository
import jp.co.zenvera.android.bargain.data.repository.cdid.CdidRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.chaincompletionkeyword.ChainCompletionKeywordRepository
import jp.co.zenvera.android.bargain.data.repository.chaincompletionkeyword.ChainCompletionKeywordRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.commercialvideo.CommercialVideoRepository
import jp.co.zenvera.android.bargain.data.repository.commercialvideo.CommercialVideoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.couponshop.CouponPostedShopRepository
import jp.co.zenvera.android.bargain.data.repository.couponshop.CouponPostedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.deviceguest.DeviceGuestRepository
import jp.co.zenvera.android.bargain.data.repository.deviceguest.DeviceGuestRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.firebase.FirebaseUserRepository
import jp.co.zenvera.android.bargain.data.repository.firebase.FirebaseUserRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepository
import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.informationnotification.InformationNotificationReadStateRepository
import jp.co.zenvera.android.bargain.data.repository.informationnotification.InformationNotificationReadStateRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.informationnotification.InformationNotificationRepository
import jp.co.zenvera.android.bargain.data.repository.informationnotification.InformationNotificationRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.interestedshop.InterestedShopRepository
import jp.co.zenvera.android.bargain.data.repository.interestedshop.InterestedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.lam.LamCreativeRepository
import jp.co.zenvera.android.bargain.data.repository.lam.LamCreativeRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.lam.LamFrequencyCountRepository
import jp.co.zenvera.android.bargain.data.repository.lam.LamFrequencyCountRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.leaflet.LeafletImageRepository
import jp.co.zenvera.android.bargain.data.repository.leaflet.LeafletImageRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.leaflet.LeafletMemoSettingRepository
import jp.co.zenvera.android.bargain.data.repository.leaflet.LeafletMemoSettingRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareProductsRepository
import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareProductsRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareWatchItemRepository
import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareWatchItemRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepository
import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.myarea.MyAreaRepository
import jp.co.zenvera.android.bargain.data.repository.myarea.MyAreaRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.nearshop.NearShopRepository
import jp.co.zenvera.android.bargain.data.repository.nearshop.NearShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.netpromoterscore.NetPromoterScoreTargetRateRepository
import jp.co.zenvera.android.bargain.data.repository.netpromoterscore.NetPromoterScoreTargetRateRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.officiallink.OfficialLinkRepository
import jp.co.zenvera.android.bargain.data.repository.officiallink.OfficialLinksRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionRepository
import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.postrequest.PostRequestHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.postrequest.PostRequestHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.productavailableshop.ProductAvailableShopRepository
import jp.co.zenvera.android.bargain.data.repository.productavailableshop.ProductAvailableShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.publishercontent.PublisherContentsRepository
import jp.co.zenvera.android.bargain.data.repository.publishercontent.PublisherContentsRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepository
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recipeingredienttag.RecipeIngredientTagRepository
import jp.co.zenvera.android.bargain.data.repository.recipeingredienttag.RecipeIngredientTagRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recipememo.RecipeMemoRepository
import jp.co.zenvera.android.bargain.data.repository.recipememo.RecipeMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recipeshowhistory.RecipeShowHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.recipeshowhistory.RecipeShowHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recommendedrecipe.RecommendedRecipeRepository
import jp.co.zenvera.android.bargain.data.repository.recommendedrecipe.RecommendedRecipeRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recommendlist.RecommendListRepository
import jp.co.zenvera.android.bargain.data.repository.recommendlist.RecommendListRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recruitment.RecruitmentRepository
import jp.co.zenvera.android.bargain.data.repository.recruitment.RecruitmentRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.reservationlinks.ReservationLinksRepository
import jp.co.zenvera.android.bargain.data.repository.reservationlinks.ReservationLinksRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepository
import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.shopevent.ShopEventRepository
import jp.co.zenvera.android.bargain.data.repository.shopevent.ShopEventRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.shopfront.ShopFrontDismissedFlagRepository
import jp.co.zenvera.android.bargain.data.repository.shopfront.ShopFrontDismissedFlagRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.suggestion.SuggestionRepository
import jp.co.zenvera.android.bargain.data.repository.suggestion.SuggestionRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.supportannouncement.SupportAnnouncementRepository
import jp.co.zenvera.android.bargain.data.repository.supportannouncement.SupportAnnouncementRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.surroundshops.SurroundShopsRepository
import jp.co.zenvera.android.bargain.data.repository.surroundshops.SurroundShopsRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepository
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.todayproduct.TodayProductRepository
import jp.co.zenvera.android.bargain.data.repository.todayproduct.TodayProductRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.top.TopBannerContentRepository
import jp.co.zenvera.android.bargain.data.repository.top.TopBannerContentRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.top.TopDefinitionRepository
import jp.co.zenvera.android.bargain.data.repository.top.TopDefinitionRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.top.TopSectionContentRepository
import jp.co.zenvera.android.bargain.data.repository.top.TopSectionContentRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.updateinformation.UpdateInformationReadStateRepository
import jp.co.zenvera.android.bargain.data.repository.updateinformation.UpdateInformationReadStateRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.useragent.UserAgentRepository
import jp.co.zenvera.android.bargain.data.repository.useragent.UserAgentRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.videosetting.VideoSettingRepository
import jp.co.zenvera.android.bargain.data.repository.videosetting.VideoSettingRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.webviewtabs.WebViewTabsRepository
import jp.co.zenvera.android.bargain.data.repository.webviewtabs.WebViewTabsRepositoryImpl

/**
 * Binding two Impl classes to the same repository interface here would create a duplicate key and
 * fail the build. To swap an implementation, change the parameter type of its method instead.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindABTestRepository(impl: ABTestRepositoryImpl): ABTestRepository

    @Binds
    abstract fun bindBackyardAccessTokenRepository(impl: BackyardAccessTokenRepositoryImpl): BackyardAccessTokenRepository

    /**
     * AdNetworkSlotRepository and AdNetworkInfoRepository, bound next, are separate interfaces
     * with separate keys. Injecting one never yields the implementation of the other.
     */
    @Binds
    abstract fun bindAdNetworkSlotRepository(impl: AdNetworkSlotRepositoryImpl): AdNetworkSlotRepository

    @Binds
    abstract fun bindAdNetworkInfoRepository(impl: AdNetworkInfoRepositoryImpl): AdNetworkInfoRepository

    @Binds
    abstract fun bindApsAdRepository(impl: ApsAdRepositoryImpl): ApsAdRepository

    /**
     * The two aiplanner repositories come from different subpackages and are bound independently
     * of each other.
     */
    @Binds
    abstract fun bindSuggestedRecipeMinVersionRepository(impl: SuggestedRecipeMinVersionRepositoryImpl): SuggestedRecipeMinVersionRepository

    @Binds
    abstract fun bindAiPlannerSuggestedRecipeRepository(impl: AiPlannerSuggestedRecipeRepositoryImpl): AiPlannerSuggestedRecipeRepository

    @Binds
    abstract fun bindAreaTargetingLeafletRepository(impl: AreaTargetingLeafletRepositoryImpl): AreaTargetingLeafletRepository

    /**
     * BlsAutofillTargetsRepository has a single implementation, like every repository in this
     * module.
     */
    @Binds
    abstract fun bindBlsAutofillTargetsRepository(impl: BlsAutofillTargetsRepositoryImpl): BlsAutofillTargetsRepository

    @Binds
    abstract fun bindBookletRepository(impl: BookletRepositoryImpl): BookletRepository

    @Binds
    abstract fun bindBrowseProductsWatchItemGroupsDefinitionRepository(impl: BrowseProductsWatchItemGroupsDefinitionRepositoryImpl): BrowseProductsWatchItemGroupsDefinitionRepository

    @Binds
    abstract fun bindBusinessHoursRepository(impl: BusinessHoursRepositoryImpl): BusinessHoursRepository

    @Binds
    abstract fun bindCdidRepository(impl: CdidRepositoryImpl): CdidRepository

    @Binds
    abstract fun bindChainCompletionKeywordRepository(impl: ChainCompletionKeywordRepositoryImpl): ChainCompletionKeywordRepository

    @Binds
    abstract fun bindCommercialVideoRepository(impl: CommercialVideoRepositoryImpl): CommercialVideoRepository

    /**
     * This method is internal, like the next one. A public function may not expose an internal
     * type, so the modifier must stay while CouponRepositoryImpl or CouponRepository is internal.
     */
    @Binds
    internal abstract fun bindCouponRepository(impl: CouponRepositoryImpl): CouponRepository

    @Binds
    internal abstract fun bindCouponPostedShopRepository(impl: CouponPostedShopRepositoryImpl): CouponPostedShopRepository

    /**
     * DeviceGuestRepository here and DeviceGuestUserRepository further down are distinct
     * interfaces from different packages, and each has its own key.
     */
    @Binds
    abstract fun bindDeviceGuestRepository(impl: DeviceGuestRepositoryImpl): DeviceGuestRepository

    @Binds
    abstract fun bindFirebaseUserRepository(impl: FirebaseUserRepositoryImpl): FirebaseUserRepository

    @Binds
    abstract fun bindHomeReloadRepository(impl: HomeReloadRepositoryImpl): HomeReloadRepository

    /**
     * Read state and the notifications themselves are two repositories, so a class that needs both
     * must inject both types.
     */
    @Binds
    abstract fun bindInformationNotificationReadStateRepository(impl: InformationNotificationReadStateRepositoryImpl): InformationNotificationReadStateRepository

    @Binds
    abstract fun bindInformationNotificationRepository(impl: InformationNotificationRepositoryImpl): InformationNotificationRepository

    @Binds
    abstract fun bindInterestedShopRepository(impl: InterestedShopRepositoryImpl): InterestedShopRepository

    /**
     * LamCreativeRepository and LamFrequencyCountRepository are resolved independently, each to
     * its own Impl class.
     */
    @Binds
    abstract fun bindLamCreativeRepository(impl: LamCreativeRepositoryImpl): LamCreativeRepository

    @Binds
    abstract fun bindLamFrequencyCountRepository(impl: LamFrequencyCountRepositoryImpl): LamFrequencyCountRepository

    /**
     * The two leaflet repositories are internal for the same visibility reason as the coupon
     * bindings.
     */
    @Binds
    internal abstract fun bindLeafletImageRepository(impl: LeafletImageRepositoryImpl): LeafletImageRepository

    @Binds
    internal abstract fun bindLeafletMemoSettingRepository(impl: LeafletMemoSettingRepositoryImpl): LeafletMemoSettingRepository

    /**
     * The two leaflet-compare repositories are separate keys, so a consumer that needs both
     * products and watch items injects both.
     */
    @Binds
    abstract fun bindLeafletCompareProductsRepository(impl: LeafletCompareProductsRepositoryImpl): LeafletCompareProductsRepository

    @Binds
    abstract fun bindLeafletCompareWatchItemRepository(impl: LeafletCompareWatchItemRepositoryImpl): LeafletCompareWatchItemRepository

    @Binds
    abstract fun bindLeafletMemoRepository(impl: LeafletMemoRepositoryImpl): LeafletMemoRepository

    @Binds
    abstract fun bindMemoShopOrderRepository(impl: MemoShopOrderRepositoryImpl): MemoShopOrderRepository

    /**
     * MyAreaRepository and NearShopRepository are both internal and follow the same visibility
     * rule as the coupon bindings.
     */
    @Binds
    internal abstract fun bindMyAreaRepository(impl: MyAreaRepositoryImpl): MyAreaRepository

    @Binds
    internal abstract fun bindNearShopRepository(impl: NearShopRepositoryImpl): NearShopRepository

    @Binds
    abstract fun bindNetPromoterScoreTargetRateRepository(impl: NetPromoterScoreTargetRateRepositoryImpl): NetPromoterScoreTargetRateRepository

    @Binds
    abstract fun bindNotificationSettingsRepository(impl: NotificationSettingsRepositoryImpl): NotificationSettingsRepository

    /**
     * The implementation class is OfficialLinksRepositoryImpl, with a plural name, unlike its
     * interface. Both must be referenced exactly as they are named.
     */
    @Binds
    abstract fun bindOfficialLinkRepository(impl: OfficialLinksRepositoryImpl): OfficialLinkRepository

    /**
     * Popup-promotion history and popup-promotion content are bound separately, each to its own
     * Impl class.
     */
    @Binds
    abstract fun bindPopupPromotionHistoryRepository(impl: PopupPromotionHistoryRepositoryImpl): PopupPromotionHistoryRepository

    @Binds
    abstract fun bindPopupPromotionRepository(impl: PopupPromotionRepositoryImpl): PopupPromotionRepository

    @Binds
    abstract fun bindPostRequestHistoryRepository(impl: PostRequestHistoryRepositoryImpl): PostRequestHistoryRepository

    @Binds
    abstract fun bindProductRepository(impl: ProductRepositoryImpl): ProductRepository

    @Binds
    abstract fun bindProductAvailableShopRepository(impl: ProductAvailableShopRepositoryImpl): ProductAvailableShopRepository

    /**
     * ProductMemoRepository, RecipeMemoRepository and the two text-memo repositories are all
     * separate keys, with no shared memo interface.
     */
    @Binds
    abstract fun bindProductMemoRepository(impl: ProductMemoRepositoryImpl): ProductMemoRepository

    @Binds
    abstract fun bindPublisherContentsRepository(impl: PublisherContentsRepositoryImpl): PublisherContentsRepository

    @Binds
    abstract fun bindRecipeRepository(impl: RecipeRepositoryImpl): RecipeRepository

    @Binds
    abstract fun bindRecipeIngredientTagRepository(impl: RecipeIngredientTagRepositoryImpl): RecipeIngredientTagRepository

    @Binds
    abstract fun bindRecipeMemoRepository(impl: RecipeMemoRepositoryImpl): RecipeMemoRepository

    @Binds
    abstract fun bindRecipeShowHistoryRepository(impl: RecipeShowHistoryRepositoryImpl): RecipeShowHistoryRepository

    @Binds
    abstract fun bindRecommendedRecipeRepository(impl: RecommendedRecipeRepositoryImpl): RecommendedRecipeRepository

    @Binds
    abstract fun bindRecommendListRepository(impl: RecommendListRepositoryImpl): RecommendListRepository

    @Binds
    abstract fun bindRecruitmentRepository(impl: RecruitmentRepositoryImpl): RecruitmentRepository

    @Binds
    abstract fun bindReservationLinksRepository(impl: ReservationLinksRepositoryImpl): ReservationLinksRepository

    /**
     * ShopRepository is bound once here, with no qualifier, even though the data-source layer has
     * its own ShopDataSource binding.
     */
    @Binds
    abstract fun bindShopRepository(impl: ShopRepositoryImpl): ShopRepository

    @Binds
    abstract fun bindShopEventRepository(impl: ShopEventRepositoryImpl): ShopEventRepository

    @Binds
    abstract fun bindShopFrontDismissedFlagRepository(impl: ShopFrontDismissedFlagRepositoryImpl): ShopFrontDismissedFlagRepository

    /**
     * SubscribedShopRepository is internal. The repository for its order, bound next, is public
     * and has a key of its own.
     */
    @Binds
    internal abstract fun bindSubscribedShopRepository(impl: SubscribedShopRepositoryImpl): SubscribedShopRepository

    @Binds
    abstract fun bindSubscribedShopOrderRepository(impl: SubscribedShopOrderRepositoryImpl): SubscribedShopOrderRepository

    @Binds
    abstract fun bindSuggestionRepository(impl: SuggestionRepositoryImpl): SuggestionRepository

    /**
     * SupportAnnouncementRepository and SurroundShopsRepository are both internal for the same
     * visibility reason as the coupon bindings.
     */
    @Binds
    internal abstract fun bindSupportAnnouncementRepository(impl: SupportAnnouncementRepositoryImpl): SupportAnnouncementRepository

    @Binds
    internal abstract fun bindSurroundShopsRepository(impl: SurroundShopsRepositoryImpl): SurroundShopsRepository

    /**
     * Text-memo history and text memos are two independent bindings.
     */
    @Binds
    abstract fun bindTextMemoHistoryRepository(impl: TextMemoHistoryRepositoryImpl): TextMemoHistoryRepository

    @Binds
    abstract fun bindTextMemoRepository(impl: TextMemoRepositoryImpl): TextMemoRepository

    @Binds
    abstract fun bindTodayProductRepository(impl: TodayProductRepositoryImpl): TodayProductRepository

    @Binds
    abstract fun bindZenveraUserRepository(impl: ZenveraUserRepositoryImpl): ZenveraUserRepository

    /**
     * The three top-screen repositories for banners, definitions and section contents are separate
     * interfaces, each resolved by its own type.
     */
    @Binds
    abstract fun bindTopBannerContentRepository(impl: TopBannerContentRepositoryImpl): TopBannerContentRepository

    @Binds
    abstract fun bindTopDefinitionRepository(impl: TopDefinitionRepositoryImpl): TopDefinitionRepository

    @Binds
    abstract fun bindTopSectionContentRepository(impl: TopSectionContentRepositoryImpl): TopSectionContentRepository

    @Binds
    abstract fun bindUpdateInformationReadStateRepository(impl: UpdateInformationReadStateRepositoryImpl): UpdateInformationReadStateRepository

    /**
     * This is the user-package guest interface, distinct from DeviceGuestRepository above.
     */
    @Binds
    abstract fun bindDeviceGuestUserRepository(impl: DeviceGuestUserRepositoryImpl): DeviceGuestUserRepository

    @Binds
    abstract fun bindUserAgentRepository(impl: UserAgentRepositoryImpl): UserAgentRepository

    @Binds
    abstract fun bindVersionHistoryRepository(impl: VersionHistoryRepositoryImpl): VersionHistoryRepository

    @Binds
    abstract fun bindVideoSettingRepository(impl: VideoSettingRepositoryImpl): VideoSettingRepository

    @Binds
    abstract fun bindWebViewTabsRepository(impl: WebViewTabsRepositoryImpl): WebViewTabsRepository

    @Module
    @InstallIn(SingletonComponent::class)
    object Include {

        @Provides
        @JvmName("provideCacheParentDir\$data_productRelease")
        fun provideCacheParentDir(
            application: Application
        ): File = application.cacheDir
    }
}
