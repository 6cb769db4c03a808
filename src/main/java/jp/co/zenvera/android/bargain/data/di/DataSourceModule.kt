/*
 * Tells Dagger which concrete class to hand out when the data layer asks for a data-source
 * interface, all within the Singleton component. Each @Binds method is abstract and is never
 * called: Dagger reads the parameter type as the implementation, and the return type plus any
 * qualifier as the key. An interface bound twice can only be injected with [Local] or [Remote] on
 * the parameter, while an interface bound once is injected by its type alone. No method declares a
 * scope, so whether an implementation is shared depends on the scope of that implementation class,
 * and the order of the methods has no effect.
 */
package jp.co.zenvera.android.bargain.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotApiDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotLocalDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingApiDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingLocalDataSource
import jp.co.zenvera.android.bargain.data.source.areatargetingleaflet.AreaTargetingLeafletsApiDataSource
import jp.co.zenvera.android.bargain.data.source.areatargetingleaflet.AreaTargetingLeafletsDataSource
import jp.co.zenvera.android.bargain.data.source.booklet.BookletApiDataSource
import jp.co.zenvera.android.bargain.data.source.booklet.BookletDataSource
import jp.co.zenvera.android.bargain.data.source.businesshours.BusinessHoursApiDataSource
import jp.co.zenvera.android.bargain.data.source.businesshours.BusinessHoursDataSource
import jp.co.zenvera.android.bargain.data.source.chaincompletionkeyword.ChainCompletionKeywordApiDataSource
import jp.co.zenvera.android.bargain.data.source.chaincompletionkeyword.ChainCompletionKeywordDataSource
import jp.co.zenvera.android.bargain.data.source.coachmark.CoachMarkStateDataSource
import jp.co.zenvera.android.bargain.data.source.coachmark.CoachMarkStateLocalDataSource
import jp.co.zenvera.android.bargain.data.source.commercialvideo.CommercialVideoApiDataSource
import jp.co.zenvera.android.bargain.data.source.commercialvideo.CommercialVideoDataSource
import jp.co.zenvera.android.bargain.data.source.coupon.CouponApiDataSource
import jp.co.zenvera.android.bargain.data.source.coupon.CouponDataSource
import jp.co.zenvera.android.bargain.data.source.couponshop.CouponPostedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.couponshop.CouponPostedShopApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.couponusehistory.CouponUseHistoryLocalDataSource
import jp.co.zenvera.android.bargain.data.source.couponusehistory.CouponUseHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.firebase.FirebaseUserApiDataSource
import jp.co.zenvera.android.bargain.data.source.firebase.FirebaseUserDataSource
import jp.co.zenvera.android.bargain.data.source.imageloader.ImageLoader
import jp.co.zenvera.android.bargain.data.source.imageloader.ImageLocalLoader
import jp.co.zenvera.android.bargain.data.source.imageloader.ImageRemoteLoader
import jp.co.zenvera.android.bargain.data.source.interestedshop.InterestedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.interestedshop.InterestedShopDataSource
import jp.co.zenvera.android.bargain.data.source.interestedshop.InterestedShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletApiDataSource
import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletDataSource
import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletImageApiDataSource
import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletImageDataSource
import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletImageLocalDataSource
import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletMemoSettingDataSource
import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletMemoSettingDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.myarea.MyAreaApiDataSource
import jp.co.zenvera.android.bargain.data.source.myarea.MyAreaDataSource
import jp.co.zenvera.android.bargain.data.source.nearshop.NearShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.nearshop.NearShopDataSource
import jp.co.zenvera.android.bargain.data.source.nearshop.NearShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.notificationsetting.NotificationSettingsApiDataSource
import jp.co.zenvera.android.bargain.data.source.notificationsetting.NotificationSettingsDataSource
import jp.co.zenvera.android.bargain.data.source.notificationsetting.NotificationSettingsLocalDataSource
import jp.co.zenvera.android.bargain.data.source.officiallink.OfficialLinkApiDataSource
import jp.co.zenvera.android.bargain.data.source.officiallink.OfficialLinkDataSource
import jp.co.zenvera.android.bargain.data.source.officiallink.OfficialLinkLocalDataSource
import jp.co.zenvera.android.bargain.data.source.popuppromotion.PopupPromotionApiDataSource
import jp.co.zenvera.android.bargain.data.source.popuppromotion.PopupPromotionApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.popuppromotion.PopupPromotionHistoryLocalDataSource
import jp.co.zenvera.android.bargain.data.source.popuppromotion.PopupPromotionHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.postrequest.PostRequestHistoryLocalDataSource
import jp.co.zenvera.android.bargain.data.source.postrequest.PostRequestHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.product.ProductApiDataSource
import jp.co.zenvera.android.bargain.data.source.product.ProductDataSource
import jp.co.zenvera.android.bargain.data.source.productavailableshop.ProductAvailableShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.productavailableshop.ProductAvailableShopDataSource
import jp.co.zenvera.android.bargain.data.source.publishercontents.PublisherContentsApiDataSource
import jp.co.zenvera.android.bargain.data.source.publishercontents.PublisherContentsDataSource
import jp.co.zenvera.android.bargain.data.source.publishercontents.PublisherContentsLocalDataSource
import jp.co.zenvera.android.bargain.data.source.recipe.RecipeApiDataSource
import jp.co.zenvera.android.bargain.data.source.recipe.RecipeDataSource
import jp.co.zenvera.android.bargain.data.source.recipeingredient.RecipeIngredientTagApiDataSource
import jp.co.zenvera.android.bargain.data.source.recipeingredient.RecipeIngredientTagDataSource
import jp.co.zenvera.android.bargain.data.source.reciperelatedproducts.RecipeRelatedProductsApiDataSource
import jp.co.zenvera.android.bargain.data.source.reciperelatedproducts.RecipeRelatedProductsDataSource
import jp.co.zenvera.android.bargain.data.source.recipeshowhistory.RecipeShowHistoryLocalDataSource
import jp.co.zenvera.android.bargain.data.source.recipeshowhistory.RecipeShowHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.recommendedrecipe.RecommendedRecipeApiDataSource
import jp.co.zenvera.android.bargain.data.source.recommendedrecipe.RecommendedRecipeApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.recommendedshops.RecommendedShopsApiDataSource
import jp.co.zenvera.android.bargain.data.source.recommendedshops.RecommendedShopsDataSource
import jp.co.zenvera.android.bargain.data.source.recommendedshops.RecommendedShopsLocalDataSource
import jp.co.zenvera.android.bargain.data.source.recommendlist.RecommendListApiDataSource
import jp.co.zenvera.android.bargain.data.source.recommendlist.RecommendListDataSource
import jp.co.zenvera.android.bargain.data.source.recruitment.RecruitmentApiDataSource
import jp.co.zenvera.android.bargain.data.source.recruitment.RecruitmentDataSource
import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource
import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.reservationlinks.ReservationLinksApiDataSource
import jp.co.zenvera.android.bargain.data.source.reservationlinks.ReservationLinksDataSource
import jp.co.zenvera.android.bargain.data.source.shop.ShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.shop.ShopDataSource
import jp.co.zenvera.android.bargain.data.source.shopevent.ShopEventApiDataSource
import jp.co.zenvera.android.bargain.data.source.shopevent.ShopEventDataSource
import jp.co.zenvera.android.bargain.data.source.shopevent.ShopEventLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.suggestion.SuggestionApiDataSource
import jp.co.zenvera.android.bargain.data.source.suggestion.SuggestionApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.surroundshops.SurroundShopsApiDataSource
import jp.co.zenvera.android.bargain.data.source.surroundshops.SurroundShopsDataSource
import jp.co.zenvera.android.bargain.data.source.todayproduct.TodayProductApiDataSource
import jp.co.zenvera.android.bargain.data.source.todayproduct.TodayProductDataSource
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.ZenveraUserApiDataSource
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.ZenveraUserDataSource
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.ZenveraUserLocalDataSource
import jp.co.zenvera.android.bargain.data.source.top.TopDefinitionApiDataSource
import jp.co.zenvera.android.bargain.data.source.top.TopDefinitionApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.top.TopSectionContentApiDataSource
import jp.co.zenvera.android.bargain.data.source.top.TopSectionContentApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.top.TopSectionLocalDataSource
import jp.co.zenvera.android.bargain.data.source.top.TopSectionLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserApiDataSource
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserDataSource
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserLocalDataSource
import jp.co.zenvera.android.bargain.data.source.version.VersionHistoryLocalDataSource
import jp.co.zenvera.android.bargain.data.source.version.VersionHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.videosetting.VideoSettingDataSource
import jp.co.zenvera.android.bargain.data.source.videosetting.VideoSettingLocalDataSource
import jp.co.zenvera.android.bargain.data.source.webviewtabs.WebViewTabsApiDataSource
import jp.co.zenvera.android.bargain.data.source.webviewtabs.WebViewTabsDataSource

/**
 * Binds each data source interface to its implementation; where an interface has a local and an
 * API implementation, they are told apart by [Local] and [Remote].
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {
    @Binds
    @Local
    abstract fun bindLocalAdNetworkSlotDataSource(impl: AdNetworkSlotLocalDataSource): AdNetworkSlotDataSource

    @Binds
    @Remote
    abstract fun bindRemoteAdNetworkSlotDataSource(impl: AdNetworkSlotApiDataSource): AdNetworkSlotDataSource

    /**
     * AdNetworkTargetingDataSource follows the same pattern. Dagger checks that each parameter
     * type is a subtype of the return type, so binding an unrelated class here fails at build time
     * rather than at run time.
     */
    @Binds
    @Local
    abstract fun bindLocalAdNetworkTargetingDataSource(impl: AdNetworkTargetingLocalDataSource): AdNetworkTargetingDataSource

    @Binds
    @Remote
    abstract fun bindRemoteAdNetworkTargetingDataSource(impl: AdNetworkTargetingApiDataSource): AdNetworkTargetingDataSource

    @Binds
    abstract fun bindAreaTargetingLeafletsDataSource(impl: AreaTargetingLeafletsApiDataSource): AreaTargetingLeafletsDataSource

    /**
     * This binding and the ones below it that have no qualifier each have exactly one
     * implementation, so the interface type alone is the key.
     */
    @Binds
    abstract fun bindBookletDataSource(impl: BookletApiDataSource): BookletDataSource

    @Binds
    abstract fun bindBusinessHoursDataSource(impl: BusinessHoursApiDataSource): BusinessHoursDataSource

    @Binds
    abstract fun bindChainCompletionKeywordDataSource(impl: ChainCompletionKeywordApiDataSource): ChainCompletionKeywordDataSource

    @Binds
    abstract fun bindCoachMarkStateDataSource(impl: CoachMarkStateLocalDataSource): CoachMarkStateDataSource

    @Binds
    abstract fun bindCommercialVideoDataSource(impl: CommercialVideoApiDataSource): CommercialVideoDataSource

    @Binds
    abstract fun bindCouponDataSource(impl: CouponApiDataSource): CouponDataSource

    /**
     * The method is internal. Kotlin forbids a public function from naming an internal type in its
     * signature, so the modifier has to stay as long as CouponPostedShopApiDataSourceImpl or its
     * interface is internal.
     */
    @Binds
    internal abstract fun bindCouponPostedShopApiDataSource(impl: CouponPostedShopApiDataSourceImpl): CouponPostedShopApiDataSource

    /**
     * Here the requested interface is itself the local one, and an Impl class backs it. No
     * qualifier is needed, because the type already tells it apart from any API source.
     */
    @Binds
    abstract fun bindCouponUseHistoryLocalDataSource(impl: CouponUseHistoryLocalDataSourceImpl): CouponUseHistoryLocalDataSource

    /**
     * FirebaseUserDataSource has only an API-side implementation in this module, so it carries no
     * qualifier.
     */
    @Binds
    abstract fun bindFirebaseUserDataSource(impl: FirebaseUserApiDataSource): FirebaseUserDataSource

    /**
     * InterestedShopDataSource is bound on both sides. Which side a class reads from is decided by
     * the qualifier on that class's constructor parameter, not here.
     */
    @Binds
    @Local
    abstract fun bindLocalInterestedShopDataSource(impl: InterestedShopLocalDataSource): InterestedShopDataSource

    @Binds
    @Remote
    abstract fun bindRemoteInterestedShopDataSource(impl: InterestedShopApiDataSource): InterestedShopDataSource

    /**
     * The same visibility rule applies here: LeafletApiDataSource or LeafletDataSource being
     * internal forces this method to be internal too.
     */
    @Binds
    internal abstract fun bindLeafletDataSource(impl: LeafletApiDataSource): LeafletDataSource

    @Binds
    @Local
    internal abstract fun bindLocalLeafletImageDataSource(impl: LeafletImageLocalDataSource): LeafletImageDataSource

    @Binds
    @Remote
    internal abstract fun bindRemoteLeafletImageDataSource(impl: LeafletImageApiDataSource): LeafletImageDataSource

    /**
     * LeafletMemoSettingDataSource has a single Impl and is internal for the same reason as the
     * leaflet binding above.
     */
    @Binds
    internal abstract fun bindLeafletMemoSettingDataSource(impl: LeafletMemoSettingDataSourceImpl): LeafletMemoSettingDataSource

    @Binds
    abstract fun bindMyAreaDataSource(impl: MyAreaApiDataSource): MyAreaDataSource

    @Binds
    @Remote
    abstract fun bindRemoteNearShopDataSource(impl: NearShopApiDataSource): NearShopDataSource

    /**
     * This is the local half of the NearShopDataSource pair declared just above.
     */
    @Binds
    @Local
    abstract fun bindLocalNearShopDataSource(impl: NearShopLocalDataSource): NearShopDataSource

    @Binds
    @Local
    abstract fun bindLocalNotificationSettingsDataSource(impl: NotificationSettingsLocalDataSource): NotificationSettingsDataSource

    @Binds
    @Remote
    abstract fun bindRemoteNotificationSettingsDataSource(impl: NotificationSettingsApiDataSource): NotificationSettingsDataSource

    /**
     * OfficialLinkDataSource has the same local and remote split as the pairs above.
     */
    @Binds
    @Local
    abstract fun bindLocalOfficialLinkDataSource(impl: OfficialLinkLocalDataSource): OfficialLinkDataSource

    @Binds
    @Remote
    abstract fun bindRemoteOfficialLinkDataSource(impl: OfficialLinkApiDataSource): OfficialLinkDataSource

    /**
     * Here the requested type is PopupPromotionApiDataSource itself, so consumers depend on that
     * interface directly, and the Impl class behind it can be replaced without changing them.
     */
    @Binds
    abstract fun bindPopupPromotionApiDataSource(impl: PopupPromotionApiDataSourceImpl): PopupPromotionApiDataSource

    /**
     * The popup-promotion history has its own local interface, which is separate from the API
     * source above, so each keeps a key of its own.
     */
    @Binds
    abstract fun bindPopupPromotionHistoryLocalDataSource(impl: PopupPromotionHistoryLocalDataSourceImpl): PopupPromotionHistoryLocalDataSource

    @Binds
    abstract fun bindPostRequestHistoryLocalDataSource(impl: PostRequestHistoryLocalDataSourceImpl): PostRequestHistoryLocalDataSource

    @Binds
    abstract fun bindProductDataSource(impl: ProductApiDataSource): ProductDataSource

    @Binds
    abstract fun bindProductAvailableShopDataSource(impl: ProductAvailableShopApiDataSource): ProductAvailableShopDataSource

    /**
     * PublisherContentsDataSource is another pair declared remote-first. Its local half follows.
     */
    @Binds
    @Remote
    abstract fun bindRemotePublisherContentsDataSource(impl: PublisherContentsApiDataSource): PublisherContentsDataSource

    @Binds
    @Local
    abstract fun bindLocalPublisherContentsDataSource(impl: PublisherContentsLocalDataSource): PublisherContentsDataSource

    /**
     * The recipe-related sources bound from here through RecommendList each have a single API
     * implementation and carry no qualifier.
     */
    @Binds
    abstract fun bindRecipeDataSource(impl: RecipeApiDataSource): RecipeDataSource

    @Binds
    abstract fun bindRecipeIngredientTagDataSource(impl: RecipeIngredientTagApiDataSource): RecipeIngredientTagDataSource

    @Binds
    abstract fun bindRecipeRelatedProductsDataSource(impl: RecipeRelatedProductsApiDataSource): RecipeRelatedProductsDataSource

    @Binds
    abstract fun bindRecipeShowHistoryLocalDataSource(impl: RecipeShowHistoryLocalDataSourceImpl): RecipeShowHistoryLocalDataSource

    /**
     * RecommendedRecipeApiDataSource is requested directly by its API interface, which is backed
     * by an Impl class.
     */
    @Binds
    abstract fun bindRecommendedRecipeApiDataSource(impl: RecommendedRecipeApiDataSourceImpl): RecommendedRecipeApiDataSource

    @Binds
    @Local
    abstract fun bindLocalRecommendedShopsDataSource(impl: RecommendedShopsLocalDataSource): RecommendedShopsDataSource

    @Binds
    @Remote
    abstract fun bindRemoteRecommendedShopsDataSource(impl: RecommendedShopsApiDataSource): RecommendedShopsDataSource

    @Binds
    abstract fun bindRecommendListDataSource(impl: RecommendListApiDataSource): RecommendListDataSource

    @Binds
    abstract fun bindRecruitmentDataSource(impl: RecruitmentApiDataSource): RecruitmentDataSource

    /**
     * RemoteConfigDataSource has a single Impl class and no qualifier.
     */
    @Binds
    abstract fun bindRemoteConfigDataSource(impl: RemoteConfigDataSourceImpl): RemoteConfigDataSource

    @Binds
    abstract fun bindReservationLinksDataSource(impl: ReservationLinksApiDataSource): ReservationLinksDataSource

    @Binds
    abstract fun bindShopDataSource(impl: ShopApiDataSource): ShopDataSource

    @Binds
    @Local
    abstract fun bindLocalShopEventDataSource(impl: ShopEventLocalDataSource): ShopEventDataSource

    @Binds
    @Remote
    abstract fun bindRemoteShopEventDataSource(impl: ShopEventApiDataSource): ShopEventDataSource

    /**
     * SubscribedShopDataSource is declared remote-first. The ordering change from the earlier
     * pairs has no effect.
     */
    @Binds
    @Remote
    abstract fun bindRemoteSubscribedShopDataSource(impl: SubscribedShopApiDataSource): SubscribedShopDataSource

    @Binds
    @Local
    abstract fun bindLocalSubscribedShopDataSource(impl: SubscribedShopLocalDataSource): SubscribedShopDataSource

    /**
     * The order of subscribed shops has its own local interface, so it does not go through the
     * qualified SubscribedShopDataSource keys.
     */
    @Binds
    abstract fun bindSubscribedShopOrderLocalDataSource(impl: SubscribedShopOrderLocalDataSourceImpl): SubscribedShopOrderLocalDataSource

    @Binds
    abstract fun bindSuggestionApiDataSource(impl: SuggestionApiDataSourceImpl): SuggestionApiDataSource

    @Binds
    abstract fun bindSurroundShopsDataSource(impl: SurroundShopsApiDataSource): SurroundShopsDataSource

    @Binds
    abstract fun bindTodayProductDataSource(impl: TodayProductApiDataSource): TodayProductDataSource

    /**
     * ZenveraUserDataSource is a remote/local pair. A site that requests the bare type has no
     * binding in this module.
     */
    @Binds
    @Remote
    abstract fun bindRemoteZenveraUserDataSource(impl: ZenveraUserApiDataSource): ZenveraUserDataSource

    @Binds
    @Local
    abstract fun bindLocalZenveraUserDataSource(impl: ZenveraUserLocalDataSource): ZenveraUserDataSource

    /**
     * The top-screen sources use three separate interfaces rather than one qualified pair, so each
     * is requested by its own type.
     */
    @Binds
    abstract fun bindTopDefinitionApiDataSource(impl: TopDefinitionApiDataSourceImpl): TopDefinitionApiDataSource

    @Binds
    abstract fun bindTopSectionContentApiDataSource(impl: TopSectionContentApiDataSourceImpl): TopSectionContentApiDataSource

    @Binds
    abstract fun bindTopSectionLocalDataSource(impl: TopSectionLocalDataSourceImpl): TopSectionLocalDataSource

    /**
     * DeviceGuestUserDataSource follows the remote-first pair pattern. Both of its implementations
     * must be constructible by Dagger.
     */
    @Binds
    @Remote
    abstract fun bindRemoteDeviceGuestUserDataSource(impl: DeviceGuestUserApiDataSource): DeviceGuestUserDataSource

    @Binds
    @Local
    abstract fun bindLocalDeviceGuestUserDataSource(impl: DeviceGuestUserLocalDataSource): DeviceGuestUserDataSource

    @Binds
    abstract fun bindVersionHistoryLocalDataSource(impl: VersionHistoryLocalDataSourceImpl): VersionHistoryLocalDataSource

    @Binds
    abstract fun bindVideoSettingDataSource(impl: VideoSettingLocalDataSource): VideoSettingDataSource

    @Binds
    abstract fun bindWebViewTabsDataSource(impl: WebViewTabsApiDataSource): WebViewTabsDataSource

    /**
     * ImageLoader does not follow the DataSource naming but uses the same qualifiers. A parameter
     * typed as plain ImageLoader has no binding in this module.
     */
    @Binds
    @Local
    abstract fun bindLocalImageLoader(impl: ImageLocalLoader): ImageLoader

    @Binds
    @Remote
    abstract fun bindRemoteImageLoader(impl: ImageRemoteLoader): ImageLoader
}
