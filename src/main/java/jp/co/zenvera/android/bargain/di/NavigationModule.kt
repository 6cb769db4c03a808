/*
 * Maps each screen's navigation or router interface to a concrete implementation for Hilt's
 * activity component, so screens inject the interface and never name the implementing class. The
 * outer abstract class uses @Binds for two implementations that Dagger constructs itself. The
 * nested Include object uses @Provides for the rest, building each implementation by hand and
 * passing some of them the CustomTabsHelper resolved from the graph. No binding carries a scope
 * annotation, so every injection point gets a fresh instance. Two bindings share the
 * WebViewNavigationProvider type and are kept apart by a @Named qualifier.
 */
package jp.co.zenvera.android.bargain.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Named

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider
import jp.co.zenvera.android.bargain.coupondetail.CouponDetailNavigationProvider
import jp.co.zenvera.android.bargain.couponlist.CouponListNavigationProvider
import jp.co.zenvera.android.bargain.couponpostedshoplist.CouponPostedShopListNavigationProvider
import jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabNavigationProvider
import jp.co.zenvera.android.bargain.feature.accountsettings.AccountSettingsNavigationProvider
import jp.co.zenvera.android.bargain.feature.askedquestions.AskedQuestionsNavigationProvider
import jp.co.zenvera.android.bargain.feature.aiplanner.AiPlannerNavigationProvider
import jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.BGLocationPermissionRequesterNavigationProvider
import jp.co.zenvera.android.bargain.feature.browseproducts.BrowseProductsNavigationProvider
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.CommercialVideoDetailNavigationProvider
import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.CouponRelatedShopListNavigationProvider
import jp.co.zenvera.android.bargain.feature.dispensing.DispensingNavigationProvider
import jp.co.zenvera.android.bargain.feature.informationdetail.InformationDetailNavigationProvider
import jp.co.zenvera.android.bargain.feature.informationlist.InformationListNavigationProvider
import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.LeafletCompareProductListNavigationProvider
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.LeafletCompareRegisterNavigationProvider
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.LeafletCompareWatchingItemListNavigationProvider
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.LeafletProductViewerNavigationProvider
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerContract
import jp.co.zenvera.android.bargain.feature.login.LoginNavigationProvider
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ShoppingMemoNavigationProvider
import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailContract
import jp.co.zenvera.android.bargain.feature.recipememo.RecipeMemoNavigationProvider
import jp.co.zenvera.android.bargain.feature.recipestab.fragment.RecipesTabFragmentNavigationProvider
import jp.co.zenvera.android.bargain.feature.recruitment.RecruitmentNavigationProvider
import jp.co.zenvera.android.bargain.feature.settings.DebugOnlySettingsNavigationProvider
import jp.co.zenvera.android.bargain.feature.settings.SettingsNavigationProvider
import jp.co.zenvera.android.bargain.feature.shopdetail.ShopDetailNavigationProvider
import jp.co.zenvera.android.bargain.feature.shopfront.ShopFrontNavigationProvider
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewNavigationProvider
import jp.co.zenvera.android.bargain.feature.shopsubscribewebview.ShopSubscribeWebViewNavigationProvider
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopContract
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopNavigationProvider
import jp.co.zenvera.android.bargain.feature.signup.SignUpNavigationProvider
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.SubscribedShopEditNavigationProvider
import jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryActivityNavigationProvider
import jp.co.zenvera.android.bargain.garaponcampaign.GaraponCampaignNavigationProvider
import jp.co.zenvera.android.bargain.legacy.ui.main.MainContract
import jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeContract
import jp.co.zenvera.android.bargain.mapsearch.MapSearchRouter
import jp.co.zenvera.android.bargain.navigation.provider.AccountSettingsNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.AiPlannerNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.AskedQuestionsNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.BGLocationPermissionRequesterNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.BrowseProductsNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.CommercialVideoDetailNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.CouponDetailNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.CouponListNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.CouponPostedShopListNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.CouponRelatedShopListNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper
import jp.co.zenvera.android.bargain.navigation.provider.CustomWebViewTabNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.DebugOnlySettingsNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.DebugOnlyWalkthroughNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.DispensingNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.GaraponCampaignNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.HomeRouterImpl
import jp.co.zenvera.android.bargain.navigation.provider.InformationDetailNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.InformationListNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.LeafletCompareProductListNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.LeafletCompareRegisterNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.LeafletCompareWatchingItemListNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.LeafletProductViewerNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.LeafletViewerRouterProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.LoginNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.MainBottomNavRouterImpl
import jp.co.zenvera.android.bargain.navigation.provider.MainDrawerRouterImpl
import jp.co.zenvera.android.bargain.navigation.provider.MainRouterImpl
import jp.co.zenvera.android.bargain.navigation.provider.MapSearchRouterImpl
import jp.co.zenvera.android.bargain.navigation.provider.PopupPromotionNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.ProductCornerDetailRouterImpl
import jp.co.zenvera.android.bargain.navigation.provider.ProductDetailNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.RecipeDetailNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.RecipeMemoNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.RecipeProductNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.RecipesTabFragmentNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.RecipesTabNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.RecommendListRouterImpl
import jp.co.zenvera.android.bargain.navigation.provider.RecommendedRecipeNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.RecruitmentNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.SettingsNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.ShopAnnouncementNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.ShopAnnouncementsNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.ShopCouponListNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.ShopDetailMapNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.ShopDetailNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.ShopFrontNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.ShopPreviewNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.ShopSubscribeWebViewNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.ShopTopNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.ShopTopRouterImpl
import jp.co.zenvera.android.bargain.navigation.provider.ShoppingMemoNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.SignUpNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.SubscribedShopEditNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.SuggestionNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.TopNavigationImpl
import jp.co.zenvera.android.bargain.navigation.provider.UpdateShopSummaryActivityNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.WalkThroughNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.WebViewNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.feature.RecipeListNavigationProviderImpl
import jp.co.zenvera.android.bargain.navigation.provider.feature.notification.RequestNotificationPermissionRouterImpl
import jp.co.zenvera.android.bargain.navigation.provider.feature.todayproducts.TodayProductRouterImpl
import jp.co.zenvera.android.bargain.notification.RequestNotificationPermissionRouter
import jp.co.zenvera.android.bargain.popuppromotion.dialog.PopupPromotionNavigationProvider
import jp.co.zenvera.android.bargain.productdetail.ProductDetailNavigationProvider
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailNavigationProvider
import jp.co.zenvera.android.bargain.recipelist.RecipeListNavigationProvider
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductNavigationProvider
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeNavigationProvider
import jp.co.zenvera.android.bargain.recommendlist.RecommendListRouter
import jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementNavigationProvider
import jp.co.zenvera.android.bargain.shopannouncements.ShopAnnouncementsNavigationProvider
import jp.co.zenvera.android.bargain.shopcouponlist.ShopCouponListNavigationProvider
import jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapNavigationProvider
import jp.co.zenvera.android.bargain.suggestion.SuggestionNavigationProvider
import jp.co.zenvera.android.bargain.top.TopNavigation
import jp.co.zenvera.android.bargain.walkthrough.DebugOnlyWalkthroughNavigationProvider
import jp.co.zenvera.android.bargain.walkthrough.WalkThroughNavigationProvider
import jp.co.zenvera.android.feature.todayproducts.TodayProductContract

@Module
@InstallIn(ActivityComponent::class)
internal abstract class NavigationModule {

    /** Built by their @Inject constructors (AskedQuestions/SuggestionNavigationProviderImpl_Factory). */
    @Binds
    abstract fun bindAskedQuestionsNavigationProvider(impl: AskedQuestionsNavigationProviderImpl): AskedQuestionsNavigationProvider

    /**
     * The binding key is the interface, so consumers must request SuggestionNavigationProvider. A
     * second unqualified binding for that interface in ActivityComponent or any parent component
     * would fail graph compilation as a duplicate.
     */
    @Binds
    abstract fun bindSuggestionNavigationProvider(impl: SuggestionNavigationProviderImpl): SuggestionNavigationProvider

    @Module
    @InstallIn(ActivityComponent::class)
    object Include {

        @Provides
        @JvmName("provideTopNavigation")
        fun bindJobsTopNavigation(customTabsHelper: CustomTabsHelper): TopNavigation = TopNavigationImpl(customTabsHelper)

        /**
         * The implementation is built with no arguments, so this binding depends on nothing else
         * in the graph. HomeContract.Router is a nested type whose key is distinct from every
         * other contract's Router.
         */
        @Provides
        @JvmName("providesHomeRouter")
        fun bindHomeRouter(): HomeContract.Router = HomeRouterImpl()

        /**
         * MainContract has three router bindings here: Router, DrawerRouter and BottomNavRouter.
         * Each is a separate key, so one class can inject all three, and only this one is given
         * the CustomTabsHelper.
         */
        @Provides
        @JvmName("providesMainRouter")
        fun bindMainRouter(customTabsHelper: CustomTabsHelper): MainContract.Router = MainRouterImpl(customTabsHelper)

        /**
         * Because the key differs from MainContract.Router, adding or removing this binding does
         * not affect consumers of the main router.
         */
        @Provides
        @JvmName("providesMainDrawerRouter")
        fun bindMainDrawerRouter(): MainContract.DrawerRouter = MainDrawerRouterImpl()

        /**
         * Like the drawer router, this is built with no arguments; a class that injects it gets a
         * new MainBottomNavRouterImpl each time.
         */
        @Provides
        @JvmName("providesMainBottomNavRouter")
        fun bindMainBottomNavRouter(): MainContract.BottomNavRouter = MainBottomNavRouterImpl()

        @Provides
        @JvmName("providesLoginNavigationProvider")
        fun bindLoginNavigationProvider(): LoginNavigationProvider = LoginNavigationProviderImpl()

        /**
         * Only the interface type is registered. Injecting ShopDetailNavigationProviderImpl
         * directly would need its own binding, because this method does not expose the
         * implementation type.
         */
        @Provides
        @JvmName("providesShopDetailNavigationProvider")
        fun bindsShopDetailNavigationProvider(customTabsHelper: CustomTabsHelper): ShopDetailNavigationProvider = ShopDetailNavigationProviderImpl(customTabsHelper)

        /**
         * The JVM name ends in RouterProvider while the returned key is MapSearchRouter; only the
         * return type decides what consumers receive.
         */
        @Provides
        @JvmName("providesMapSearchRouterProvider")
        fun bindMapSearchRouter(): MapSearchRouter = MapSearchRouterImpl()

        /**
         * The CustomTabsHelper parameter makes this binding depend on a CustomTabsHelper being
         * resolvable in ActivityComponent or an ancestor. Without one, Dagger reports a missing
         * binding at compile time for each method that takes it.
         */
        @Provides
        @JvmName("provideProductDetailNavigationProvider")
        fun bindProductDetailNavigationProvider(customTabsHelper: CustomTabsHelper): ProductDetailNavigationProvider = ProductDetailNavigationProviderImpl(customTabsHelper)

        /**
         * This is one of five leaflet-related bindings in this object. This one and the product
         * viewer's take no arguments, while the viewer router and compare-register bindings take
         * the CustomTabsHelper.
         */
        @Provides
        @JvmName("providesLeafletCompareWatchingItemListNavigationProvider")
        fun bindLeafletCompareWatchingItemListNavigationProvider(): LeafletCompareWatchingItemListNavigationProvider = LeafletCompareWatchingItemListNavigationProviderImpl()

        /**
         * Unscoped, so a leaflet product viewer screen and anything else injecting this interface
         * in the same activity hold separate instances and share no state through it.
         */
        @Provides
        @JvmName("providesLeafletProductViewerNavigationProvider")
        fun bindLeafletProductViewerNavigationProvider(): LeafletProductViewerNavigationProvider = LeafletProductViewerNavigationProviderImpl()

        /**
         * The implementation's name says RouterProvider, but it is returned directly as
         * LeafletViewerContract.Router. Consumers therefore inject the router itself, not a
         * provider of one.
         */
        @Provides
        @JvmName("providesLeafletViewerRouterProvider")
        fun bindLeafletViewerRouterProvider(customTabsHelper: CustomTabsHelper): LeafletViewerContract.Router = LeafletViewerRouterProviderImpl(customTabsHelper)

        /**
         * Several contracts each nest a type called Router; because the enclosing contract is part
         * of the key, ProductCornerDetailContract.Router needs no qualifier to avoid colliding
         * with them.
         */
        @Provides
        @JvmName("providesProductCornerDetailRouter")
        fun bindProductCornerDetailRouter(customTabsHelper: CustomTabsHelper): ProductCornerDetailContract.Router = ProductCornerDetailRouterImpl(customTabsHelper)

        /**
         * The information detail and list bindings each build their own implementation around the
         * graph's CustomTabsHelper. The two interfaces are separate keys and never resolve to the
         * same object.
         */
        @Provides
        @JvmName("providesInformationDetailNavigationProvider")
        fun bindInformationDetailNavigationProvider(customTabsHelper: CustomTabsHelper): InformationDetailNavigationProvider = InformationDetailNavigationProviderImpl(customTabsHelper)

        /**
         * The list and detail screens in one activity each get a separate implementation here.
         */
        @Provides
        @JvmName("providesInformationListNavigationProvider")
        fun bindInformationListNavigationProvider(customTabsHelper: CustomTabsHelper): InformationListNavigationProvider = InformationListNavigationProviderImpl(customTabsHelper)

        /**
         * This takes no arguments, unlike the information providers above; swapping the
         * implementation for one that needs CustomTabsHelper only requires adding the parameter,
         * which Dagger then resolves.
         */
        @Provides
        @JvmName("providesCouponDetailNavigationProvider")
        fun bindCouponDetailNavigationProvider(): CouponDetailNavigationProvider = CouponDetailNavigationProviderImpl()

        /**
         * This is a separate key from CouponPostedShopListNavigationProvider further down,
         * although both concern shop lists for coupons.
         */
        @Provides
        @JvmName("providesCouponRelatedShopListNavigationProvider")
        fun bindCouponRelatedShopListNavigationProvider(): CouponRelatedShopListNavigationProvider = CouponRelatedShopListNavigationProviderImpl()

        /**
         * RecommendListRouter is a top-level interface rather than a contract-nested Router, so it
         * is requested by this plain type.
         */
        @Provides
        @JvmName("providesRecommendListRouter")
        fun bindRecommendListRouter(): RecommendListRouter = RecommendListRouterImpl()

        @Provides
        @Named("recipesTab")
        @JvmName("provideRecipesTabNavigationProvider")
        fun bindRecipesTabNavigationProvider(customTabsHelper: CustomTabsHelper): WebViewNavigationProvider = RecipesTabNavigationProviderImpl(customTabsHelper)

        /**
         * The singular and plural announcement interfaces are distinct keys; only this singular
         * one is given the CustomTabsHelper.
         */
        @Provides
        @JvmName("provideShopAnnouncementNavigationProvider")
        fun bindShopAnnouncementNavigationProvider(customTabsHelper: CustomTabsHelper): ShopAnnouncementNavigationProvider = ShopAnnouncementNavigationProviderImpl(customTabsHelper)

        /**
         * This is built with no dependencies, in contrast to the singular announcement binding
         * just above.
         */
        @Provides
        @JvmName("provideShopAnnouncementsNavigationProvider")
        fun bindShopAnnouncementsNavigationProvider(): ShopAnnouncementsNavigationProvider = ShopAnnouncementsNavigationProviderImpl()

        /**
         * The JVM name says List while the key is UpdateShopSummaryActivityNavigationProvider;
         * consumers request the latter type.
         */
        @Provides
        @JvmName("providesUpdateShopSummaryListNavigationProvider")
        fun bindUpdateShopSummaryActivityNavigationProvider(): UpdateShopSummaryActivityNavigationProvider = UpdateShopSummaryActivityNavigationProviderImpl()

        /**
         * This is a no-argument construction, so a shop preview screen can be injected in any
         * activity that uses this component without other requirements.
         */
        @Provides
        @JvmName("providesShopPreviewNavigationProvider")
        fun bindShopPreviewNavigationProvider(): ShopPreviewNavigationProvider = ShopPreviewNavigationProviderImpl()

        /**
         * RecommendedRecipeNavigationProvider is independent of RecipeDetailNavigationProvider
         * below, so each screen can be given a different implementation.
         */
        @Provides
        @JvmName("providesRecommendedRecipeNavigationProvider")
        fun bindRecommendedRecipeNavigationProvider(): RecommendedRecipeNavigationProvider = RecommendedRecipeNavigationProviderImpl()

        /**
         * This is the recipe binding that is given the CustomTabsHelper; the recommended, memo,
         * product and list recipe bindings are built without it.
         */
        @Provides
        @JvmName("provideRecipeDetailNavigationProvider")
        fun bindRecipeDetailNavigationProvider(customTabsHelper: CustomTabsHelper): RecipeDetailNavigationProvider = RecipeDetailNavigationProviderImpl(customTabsHelper)

        /**
         * The JVM name says Memo, but the bound key is ShoppingMemoNavigationProvider, which is
         * distinct from RecipeMemoNavigationProvider bound further down.
         */
        @Provides
        @JvmName("providesMemoNavigationProvider")
        fun bindShoppingMemoNavigationProvider(): ShoppingMemoNavigationProvider = ShoppingMemoNavigationProviderImpl()

        /**
         * The account settings provider is built with no arguments and is separate from both
         * settings keys below.
         */
        @Provides
        @JvmName("provideAccountSettingsNavigationProvider")
        fun bindAccountSettingsNavigationProvider(): AccountSettingsNavigationProvider = AccountSettingsNavigationProviderImpl()

        /**
         * The Kotlin name mentions UpdateShopSetting, but the return type makes this the
         * SubscribedShopEditNavigationProvider binding, which the JVM name also reflects.
         */
        @Provides
        @JvmName("providesSubscribedShopEditNavigationProvider")
        fun bindUpdateShopSettingNavigationProvider(): SubscribedShopEditNavigationProvider = SubscribedShopEditNavigationProviderImpl()

        /**
         * SettingsNavigationProvider and DebugOnlySettingsNavigationProvider are separate keys, so
         * replacing one does not change what the other's consumers receive.
         */
        @Provides
        @JvmName("providesSettingsNavigationProvider")
        fun bindSettingsNavigationProvider(): SettingsNavigationProvider = SettingsNavigationProviderImpl()

        @Provides
        @JvmName("providesPopupPromotionNavigationProvider")
        fun providePopupPromotionNavigationProvider(customTabsHelper: CustomTabsHelper): PopupPromotionNavigationProvider = PopupPromotionNavigationProviderImpl(customTabsHelper)

        /**
         * The implementation is built with no arguments.
         */
        @Provides
        @JvmName("provideGaraponCampaignNavigationProvider")
        fun bindGaraponCampaignNavigationProvider(): GaraponCampaignNavigationProvider = GaraponCampaignNavigationProviderImpl()

        /**
         * The commercial video detail implementation is given the CustomTabsHelper from the graph.
         */
        @Provides
        @JvmName("providesCommercialVideoDetailNavigationProvider")
        fun bindCommercialVideoDetailNavigationProvider(customTabsHelper: CustomTabsHelper): CommercialVideoDetailNavigationProvider = CommercialVideoDetailNavigationProviderImpl(customTabsHelper)

        /**
         * This is one of several shop-related bindings, alongside shop top, preview and detail,
         * each with its own key so screens can be rewired independently.
         */
        @Provides
        @JvmName("providesShopFrontNavigationProvider")
        fun bindShopFrontNavigationProvider(): ShopFrontNavigationProvider = ShopFrontNavigationProviderImpl()

        /**
         * The Kotlin name mentions ShoppingMemoList, but the key is RecipeMemoNavigationProvider,
         * matching the JVM name.
         */
        @Provides
        @JvmName("provideRecipeMemoNavigationProvider")
        fun bindShoppingMemoListNavigationProvider(): RecipeMemoNavigationProvider = RecipeMemoNavigationProviderImpl()

        /**
         * The walkthrough binding takes the CustomTabsHelper, while its debug-only counterpart at
         * the end of this object is built without it.
         */
        @Provides
        @JvmName("provideWalkThroughNavigationProvider")
        fun bindWalkThroughNavigationProvider(customTabsHelper: CustomTabsHelper): WalkThroughNavigationProvider = WalkThroughNavigationProviderImpl(customTabsHelper)

        /**
         * This provider is given the CustomTabsHelper.
         */
        @Provides
        @JvmName("providesRecruitmentNavigationProvider")
        fun bindRecruitmentNavigationProvider(customTabsHelper: CustomTabsHelper): RecruitmentNavigationProvider = RecruitmentNavigationProviderImpl(customTabsHelper)

        /**
         * Despite the WebView in its name, this is its own interface,
         * ShopSubscribeWebViewNavigationProvider, and is not one of the two
         * WebViewNavigationProvider bindings.
         */
        @Provides
        @JvmName("providesShopSubscribeWebViewNavigationProvider")
        fun bindShopSubscribeWebViewNavigationProvider(): ShopSubscribeWebViewNavigationProvider = ShopSubscribeWebViewNavigationProviderImpl()

        /**
         * ShopCouponListNavigationProvider is a separate key from CouponListNavigationProvider
         * below.
         */
        @Provides
        @JvmName("providesShopCouponListNavigationProvider")
        fun bindShopCouponListNavigationProvider(): ShopCouponListNavigationProvider = ShopCouponListNavigationProviderImpl()

        /**
         * The recipe product implementation takes no arguments.
         */
        @Provides
        @JvmName("provideRecipeProductNavigationProvider")
        fun bindRecipeProductNavigationProvider(): RecipeProductNavigationProvider = RecipeProductNavigationProviderImpl()

        /**
         * The implementation comes from the navigation.provider.feature package rather than
         * navigation.provider, but it is bound the same way.
         */
        @Provides
        @JvmName("provideRecipeListNavigationProvider")
        fun bindRecipeListNavigationProvider(): RecipeListNavigationProvider = RecipeListNavigationProviderImpl()

        /**
         * The coupon list provider takes no arguments and is independent of the shop coupon list
         * key above.
         */
        @Provides
        @JvmName("providesCouponListNavigationProvider")
        fun bindCouponListNavigationProvider(): CouponListNavigationProvider = CouponListNavigationProviderImpl()

        /**
         * The implementation is built with no arguments.
         */
        @Provides
        @JvmName("providesShopDetailMapNavigationProvider")
        fun bindShopDetailMapNavigationProvider(): ShopDetailMapNavigationProvider = ShopDetailMapNavigationProviderImpl()

        /**
         * This is the unqualified WebViewNavigationProvider binding, which any injection point
         * without a qualifier receives. Adding a second unqualified binding for this type would
         * fail graph compilation.
         */
        @Provides
        @JvmName("provideWebViewNavigationProvider")
        fun bindWebViewNavigationProvider(customTabsHelper: CustomTabsHelper): WebViewNavigationProvider = WebViewNavigationProviderImpl(customTabsHelper)

        /**
         * CustomWebViewTabNavigationProvider is its own type, so it does not conflict with either
         * WebViewNavigationProvider binding.
         */
        @Provides
        @JvmName("provideCustomWebViewTabNavigationProvider")
        fun bindCustomWebViewTabNavigationProvider(customTabsHelper: CustomTabsHelper): CustomWebViewTabNavigationProvider = CustomWebViewTabNavigationProviderImpl(customTabsHelper)

        /**
         * Shop top has two keys here: this navigation provider, built without arguments, and
         * ShopTopContract.Router next, which takes the CustomTabsHelper.
         */
        @Provides
        @JvmName("providesShopTopNavigationProvider")
        fun bindShopTopNavigationProvider(): ShopTopNavigationProvider = ShopTopNavigationProviderImpl()

        /**
         * This is separate from ShopTopNavigationProvider, so a shop top screen can inject both
         * and receive two different objects.
         */
        @Provides
        @JvmName("providesShopTopRouter")
        fun bindShopTopRouter(customTabsHelper: CustomTabsHelper): ShopTopContract.Router = ShopTopRouterImpl(customTabsHelper)

        /**
         * The Kotlin name mentions ShopTab, but the return type makes this the
         * RecipesTabFragmentNavigationProvider binding.
         */
        @Provides
        @JvmName("provideRecipesTabFragmentNavigationProvider")
        fun bindShopTabNavigationProvider() : RecipesTabFragmentNavigationProvider = RecipesTabFragmentNavigationProviderImpl()

        /**
         * The dispensing provider is given the CustomTabsHelper.
         */
        @Provides
        @JvmName("providesDispensingNavigationProvider")
        fun bindDispensingNavigationProvider(customTabsHelper: CustomTabsHelper) : DispensingNavigationProvider = DispensingNavigationProviderImpl(customTabsHelper)

        /**
         * The JVM name shortens the type to NotificationRouter. All functions here compile into
         * one class, so two of them given the same JVM name with the same parameter list would
         * clash at compile time.
         */
        @Provides
        @JvmName("provideNotificationRouter")
        fun bindRequestNotificationPermissionRouter(): RequestNotificationPermissionRouter = RequestNotificationPermissionRouterImpl()

        /**
         * The debug-only settings binding is added here with no condition of its own, the same as
         * the other bindings.
         */
        @Provides
        @JvmName("providesDebugOnlySettingsNavigationProvider")
        fun bindDebugOnlySettingsNavigationProvider(): DebugOnlySettingsNavigationProvider = DebugOnlySettingsNavigationProviderImpl()

        /**
         * Sign-up and login are separate keys, each built with no arguments.
         */
        @Provides
        @JvmName("providesSignUpNavigationProvider")
        fun bindSignUpNavigationProvider(): SignUpNavigationProvider = SignUpNavigationProviderImpl()

        /**
         * The implementation is built with no arguments.
         */
        @Provides
        @JvmName("providesCouponPostedShopListNavigationProvider")
        fun provideCouponPostedShopListNavigationProvider(): CouponPostedShopListNavigationProvider = CouponPostedShopListNavigationProviderImpl()

        /**
         * TodayProductContract comes from the jp.co.zenvera.android.feature package rather than
         * the bargain package, yet it is bound here like the others.
         */
        @Provides
        @JvmName("provideTodayProductsRouter")
        fun provideTodayProductRouter(): TodayProductContract.Router = TodayProductRouterImpl()

        /**
         * The browse products provider is given the CustomTabsHelper.
         */
        @Provides
        @JvmName("providesBrowseProductsNavigationProvider")
        fun provideBrowseProductsNavigationProvider(customTabsHelper: CustomTabsHelper): BrowseProductsNavigationProvider = BrowseProductsNavigationProviderImpl(customTabsHelper)

        /**
         * The AI planner provider also takes the CustomTabsHelper.
         */
        @Provides
        @JvmName("providesAiPlannerNavigationProvider")
        fun provideAiPlannerNavigationProvider(customTabsHelper: CustomTabsHelper): AiPlannerNavigationProvider = AiPlannerNavigationProviderImpl(customTabsHelper)

        /**
         * This binding is built with no arguments.
         */
        @Provides
        @JvmName("providesBGLocationPermissionRequesterNavigationProvider")
        fun provideBGLocationPermissionRequesterNavigationProvider(): BGLocationPermissionRequesterNavigationProvider = BGLocationPermissionRequesterNavigationProviderImpl()

        /**
         * Of the leaflet-compare bindings, only the register provider is given the
         * CustomTabsHelper; the product list and watching item list providers are built without
         * it.
         */
        @Provides
        @JvmName("providesLeafletCompareRegisterNavigationProvider")
        fun provideLeafletCompareRegisterNavigationProvider(customTabsHelper: CustomTabsHelper): LeafletCompareRegisterNavigationProvider = LeafletCompareRegisterNavigationProviderImpl(customTabsHelper)

        /**
         * The implementation is built with no arguments.
         */
        @Provides
        @JvmName("providesLeafletCompareProductListNavigationProvider")
        fun provideLeafletCompareProductListNavigationProvider(): LeafletCompareProductListNavigationProvider = LeafletCompareProductListNavigationProviderImpl()

        /**
         * DebugOnlyWalkthroughNavigationProvider is a different key from
         * WalkThroughNavigationProvider, so each resolves to its own implementation.
         */
        @Provides
        @JvmName("providesDebugOnlyWalkthroughNavigationProvider")
        fun provideDebugOnlyWalkthroughNavigationProvider(): DebugOnlyWalkthroughNavigationProvider = DebugOnlyWalkthroughNavigationProviderImpl()

    }
}
