/*
 * Sets up the app's dependency-injection graph as one Dagger component, SingletonC, with a tree of
 * subcomponents below it. SingletonC owns ActivityRetainedC and ServiceC, ActivityRetainedC owns
 * ActivityC and ViewModelC, ActivityC owns FragmentC and ViewC, and FragmentC owns
 * ViewWithFragmentC. A parent learns of a child only through the small builder modules at the end,
 * each of which registers one child and binds its Builder to a generic builder type. A child sees
 * every binding of its ancestors, so anything bound in SingletonC can be injected anywhere. A
 * scoped binding lives as long as the component instance that carries its scope.
 */
package jp.co.zenvera.android.bargain;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import jp.co.zenvera.android.bargain.abtest.di.ABTestModule;
import jp.co.zenvera.android.bargain.ad.di.AdNetworkModule;
import jp.co.zenvera.android.bargain.adjust.di.AdjustModule;
import jp.co.zenvera.android.bargain.campaign.CampaignActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.campaign.CampaignViewModel_HiltModules;
import jp.co.zenvera.android.bargain.client.di.AuthApiDataSourceModule;
import jp.co.zenvera.android.bargain.client.di.GarageClientModule;
import jp.co.zenvera.android.bargain.client.di.GarageSettingModule;
import jp.co.zenvera.android.bargain.core.android.di.CoreAndroidModule;
import jp.co.zenvera.android.bargain.core.android.di.ImageRequestConfigModule;
import jp.co.zenvera.android.bargain.coupondetail.CouponDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.couponlist.CouponListFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.couponpostedshoplist.CouponPostedShopListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabViewModel_HiltModules;
import jp.co.zenvera.android.bargain.data.di.GsonModule;
import jp.co.zenvera.android.bargain.data.di.HiltWrapper_DataSourceModule;
import jp.co.zenvera.android.bargain.data.di.HiltWrapper_RemoteKonfigFetchedListenerAppModule;
import jp.co.zenvera.android.bargain.data.di.LocalDateTimeModule;
import jp.co.zenvera.android.bargain.data.di.RepositoryModule;
import jp.co.zenvera.android.bargain.data.di.SerializationModule;
import jp.co.zenvera.android.bargain.data.repository.couponhistory.di.CouponUseHistoryRepositoryModule;
import jp.co.zenvera.android.bargain.data.source.advertisements.AdNetworkInfoDataSourceModule;
import jp.co.zenvera.android.bargain.data.source.couponnotification.CouponNotificationDataSourceModule;
import jp.co.zenvera.android.bargain.data.source.lam.di.HiltWrapper_JsonSerializerProvider;
import jp.co.zenvera.android.bargain.data.source.lam.di.HiltWrapper_LamApiDataSourceModule;
import jp.co.zenvera.android.bargain.data.source.lam.di.HiltWrapper_LamModule;
import jp.co.zenvera.android.bargain.database.di.HiltWrapper_DatabaseModule;
import jp.co.zenvera.android.bargain.di.AppLaunchStateModule;
import jp.co.zenvera.android.bargain.di.AppModule;
import jp.co.zenvera.android.bargain.di.DebugMenuModule;
import jp.co.zenvera.android.bargain.di.HiltWrapper_ProviderModule;
import jp.co.zenvera.android.bargain.di.IntentModule;
import jp.co.zenvera.android.bargain.di.NavigationModule;
import jp.co.zenvera.android.bargain.di.OkHttpModule;
import jp.co.zenvera.android.bargain.di.WebViewConfigModule;
import jp.co.zenvera.android.bargain.feature.accountsettings.AccountSettingsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.AccountSettingsEmailViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.AccountSettingsEntryViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.password.AccountSettingsPasswordViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal.WithdrawalViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode.AccountSettingsZipCodeViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.aiplanner.AiPlannerActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients.AddDislikeIngredientsViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.askedquestions.AskedQuestionsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.askedquestions.ui.AskedQuestionsViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.BGLocationPermissionRequesterActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui.BGLocationPermissionRequesterViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.browseproducts.BrowseProductsFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.BrowseProductsViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.CommercialVideoDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.CommercialVideoDetailViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.di.CommercialDetailVideoModule;
import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.CouponRelatedShopListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui.CouponRelatedShopListViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.dispensing.DispensingActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.dispensing.ui.DispensingViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.foregroundlocationrequest.ForegroundLocationRequestDialogFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.foregroundlocationrequest.ForegroundLocationRequestViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.informationdetail.InformationDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.informationdetail.ui.InformationDetailViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.informationlist.InformationListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.informationlist.ui.InformationListViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.LeafletCompareProductListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui.LeafletCompareProductListViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.LeafletCompareRegisterActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.LeafletCompareRegisterViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.LeafletCompareWatchingItemListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.LeafletCompareWatchingItemListViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.LeafletProductViewerActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.LeafletProductViewerViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.leafletviewer.di.LeafletViewerModule;
import jp.co.zenvera.android.bargain.feature.leafletviewer.page.LeafletImageFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.leafletviewer.page.LeafletImageViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.login.LoginActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.login.ui.LoginViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ShoppingMemoActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopadd.MemoShopAddViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit.MemoShopEditViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.ShoppingMemoViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share.ShareMemosDialogViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.AllMemoTabViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop.SingleShopMemoTabViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.myareasettings.MyAreaSettingsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.changemyarea.ChangeMyAreaViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.entry.MyAreaSettingsEntryViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.MyAreaSubscribeUpdateViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailActivityModule;
import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.recipememo.RecipeMemoActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.recipememo.ui.RecipeMemoViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.recipestab.activity.RecipesTabActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.recipestab.fragment.RecipesTabFragmentViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.recipestab.fragment.RecipesTabFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.recruitment.RecruitmentActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.recruitment.ui.RecruitmentViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.settings.SettingsFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.settings.ui.SettingsViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.shopdetail.ShopDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shopdetail.ui.ShopDetailViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.shopfront.ShopFrontActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shopfront.ui.ShopFrontViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.ShopInformationViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ShopNowSettingActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.ShopNowSettingViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ShoppingMemoSettingsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui.ShoppingMemoSettingsViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.shopsubscribewebview.ShopSubscribeWebViewActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shopsubscribewebview.ShopSubscribeWebViewViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.shoptop.BaseShopTopFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.signup.SignUpActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.signup.ui.SignUpViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.SubscribedShopEditActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.SubscribedShopEditViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.UpdateShopSummaryListViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.videoautoplaysettings.VideoAutoPlaySettingsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.videoautoplaysettings.videoautoplay.VideoAutoPlaySettingsViewModel_HiltModules;
import jp.co.zenvera.android.bargain.feature.web2app_walkthrough.di.HiltWrapper_Web2AppWalkThroughModule;
import jp.co.zenvera.android.bargain.garaponcampaign.GaraponCampaignActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.geoinfo.GeoInfoReceiver_GeneratedInjector;
import jp.co.zenvera.android.bargain.geoinfo.di.GeoInfoModule;
import jp.co.zenvera.android.bargain.legacy.di.CoilModule;
import jp.co.zenvera.android.bargain.legacy.di.LegacyModule;
import jp.co.zenvera.android.bargain.legacy.di.ViewModelModule;
import jp.co.zenvera.android.bargain.legacy.di.WorkerFactoryBuilder;
import jp.co.zenvera.android.bargain.legacy.push.localpush.LocalPushGeofencingReceiver_GeneratedInjector;
import jp.co.zenvera.android.bargain.legacy.push.messaging.ZenveraFirebaseMessagingService_GeneratedInjector;
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivityModule;
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.legacy.ui.main.MainViewModel_HiltModules;
import jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeViewModel_HiltModules;
import jp.co.zenvera.android.bargain.locationsetting.di.HiltWrapper_LocationSettingModule;
import jp.co.zenvera.android.bargain.mapsearch.MapSearchActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.mapsearch.MapSearchFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.notification.ui.NotificationNeverAskAgainDialog_GeneratedInjector;
import jp.co.zenvera.android.bargain.notification.ui.RequestNotificationDialogViewModel_HiltModules;
import jp.co.zenvera.android.bargain.notification.ui.RequestNotificationPermissionActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsViewModel_HiltModules;
import jp.co.zenvera.android.bargain.popuppromotion.dialog.PopupPromotionDialogViewModel_HiltModules;
import jp.co.zenvera.android.bargain.popuppromotion.dialog.PopupPromotionDialog_GeneratedInjector;
import jp.co.zenvera.android.bargain.preferences.di.HiltWrapper_PreferencesModule;
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivityModule;
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.productdetail.ui.ProductDetailViewModel_HiltModules;
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.recipedetail.ui.RecipeDetailViewModel_HiltModules;
import jp.co.zenvera.android.bargain.recipelist.RecipeListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.recipelist.RecipeListViewModel_HiltModules;
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductViewModel_HiltModules;
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeListScreenViewModel;
import jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeListViewModel_HiltModules;
import jp.co.zenvera.android.bargain.recommendlist.RecommendListViewModel_HiltModules;
import jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementViewModel_HiltModules;
import jp.co.zenvera.android.bargain.shopannouncements.ShopAnnouncementsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.shopannouncements.ShopAnnouncementsViewModel_HiltModules;
import jp.co.zenvera.android.bargain.shopcouponlist.ShopCouponListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapViewModel_HiltModules;
import jp.co.zenvera.android.bargain.suggestion.SuggestionActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.suggestion.ui.SuggestionViewModel_HiltModules;
import jp.co.zenvera.android.bargain.switchsmile.di.SwitchSmileModule;
import jp.co.zenvera.android.bargain.top.TopFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.top.TopViewModel_HiltModules;
import jp.co.zenvera.android.bargain.ui.composable.common.sendscreenimp.SendScreenImpViewModel_HiltModules;
import jp.co.zenvera.android.bargain.update.di.HiltWrapper_AppUpdateManagerModule;
import jp.co.zenvera.android.bargain.update.di.InAppUpdateModule;
import jp.co.zenvera.android.bargain.usecase.UseCaseModule;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.LeafletMemoUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.popuppromotion.PopupPromotionUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.publishercontents.PublisherContentsUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.recipedetail.RecipeDetailUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.recipememo.RecipeMemoUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.reciperelatedproducts.RecipeRelatedProductsUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.recommendedrecipe.RecommendedRecipeUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.recommendlist.RecommendListUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.screen.shop.ShopTopUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.shoppreview.ShopPreviewUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.SubscribedShopUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.top.TopUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.updateshopsummary.UpdateShopSummaryUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.userlocation.UserLocationUseCaseModule;
import jp.co.zenvera.android.bargain.usecase.webviewheader.WebViewHeaderUseCaseModule;
import jp.co.zenvera.android.bargain.valnerio.di.ValneRioModule;
import jp.co.zenvera.android.bargain.walkthrough.WalkThroughActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.walkthrough.WalkThroughModule;
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.BusinessCategoriesSelectViewModel_HiltModules;
import jp.co.zenvera.android.bargain.walkthrough.ui.initbyskip.InitBySkipViewModel_HiltModules;
import jp.co.zenvera.android.bargain.walkthrough.ui.start.WalkThroughStartViewModel_HiltModules;
import jp.co.zenvera.android.bargain.walkthrough.ui.web2app.Web2AppViewModel_HiltModules;
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewViewModel_HiltModules;
import jp.co.zenvera.android.feature.todayproducts.TodayProductsActivity_GeneratedInjector;
import jp.co.zenvera.android.feature.todayproducts.TodayProductsViewModel_HiltModules;

public final class BargainApplication_HiltComponents {
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      CouponListFragment_GeneratedInjector,
      CustomWebViewTabFragment_GeneratedInjector,
      BrowseProductsFragment_GeneratedInjector,
      ForegroundLocationRequestDialogFragment_GeneratedInjector,
      LeafletImageFragment_GeneratedInjector,
      RecipesTabFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      BaseShopTopFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MapSearchFragment_GeneratedInjector,
      NotificationNeverAskAgainDialog_GeneratedInjector,
      PopupPromotionDialog_GeneratedInjector,
      TopFragment_GeneratedInjector {
    /**
     * FragmentCBuilderModule binds this builder to FragmentComponentBuilder inside ActivityC.
     * ActivityC exposes it through FragmentComponentManager.FragmentComponentBuilderEntryPoint,
     * which is how a fragment's own component is created from its activity's component rather than
     * from the root.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this builder to ViewComponentBuilder, and ActivityC hands it out
     * through ViewComponentManager.ViewComponentBuilderEntryPoint. Each builder request gives a
     * new builder, so each built view component is separate.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountSettingsEmailViewModel_HiltModules.BindsModule.class,
          AccountSettingsEntryViewModel_HiltModules.BindsModule.class,
          AccountSettingsPasswordViewModel_HiltModules.BindsModule.class,
          AccountSettingsZipCodeViewModel_HiltModules.BindsModule.class,
          AddDislikeIngredientsViewModel_HiltModules.BindsModule.class,
          AiPlannerViewModel_HiltModules.BindsModule.class,
          AllMemoTabViewModel_HiltModules.BindsModule.class,
          AskedQuestionsViewModel_HiltModules.BindsModule.class,
          BGLocationPermissionRequesterViewModel_HiltModules.BindsModule.class,
          BrowseProductsViewModel_HiltModules.BindsModule.class,
          BusinessCategoriesSelectViewModel_HiltModules.BindsModule.class,
          CampaignViewModel_HiltModules.BindsModule.class,
          ChangeMyAreaViewModel_HiltModules.BindsModule.class,
          CommercialDetailVideoModule.class,
          CommercialVideoDetailViewModel_HiltModules.BindsModule.class,
          CouponRelatedShopListViewModel_HiltModules.BindsModule.class,
          CustomWebViewTabViewModel_HiltModules.BindsModule.class,
          DispensingViewModel_HiltModules.BindsModule.class,
          ForegroundLocationRequestViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InformationDetailViewModel_HiltModules.BindsModule.class,
          InformationListViewModel_HiltModules.BindsModule.class,
          InitBySkipViewModel_HiltModules.BindsModule.class,
          LeafletCompareProductListViewModel_HiltModules.BindsModule.class,
          LeafletCompareRegisterViewModel_HiltModules.BindsModule.class,
          LeafletCompareWatchingItemListViewModel_HiltModules.BindsModule.class,
          LeafletImageViewModel_HiltModules.BindsModule.class,
          LeafletProductViewerViewModel_HiltModules.BindsModule.class,
          LeafletViewerViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MemoShopAddViewModel_HiltModules.BindsModule.class,
          MemoShopEditViewModel_HiltModules.BindsModule.class,
          MyAreaSettingsEntryViewModel_HiltModules.BindsModule.class,
          MyAreaSubscribeUpdateViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          PopupPromotionDialogViewModel_HiltModules.BindsModule.class,
          PopupPromotionUseCaseModule.class,
          ProductCornerDetailActivityModule.class,
          ProductCornerDetailViewModel_HiltModules.BindsModule.class,
          ProductDetailActivityModule.class,
          ProductDetailViewModel_HiltModules.BindsModule.class,
          RecipeDetailViewModel_HiltModules.BindsModule.class,
          RecipeListViewModel_HiltModules.BindsModule.class,
          RecipeMemoViewModel_HiltModules.BindsModule.class,
          RecipeProductViewModel_HiltModules.BindsModule.class,
          RecipesTabFragmentViewModel_HiltModules.BindsModule.class,
          RecommendListViewModel_HiltModules.BindsModule.class,
          RecommendedRecipeListViewModel_HiltModules.BindsModule.class,
          RecruitmentViewModel_HiltModules.BindsModule.class,
          RegisteredDislikeIngredientsViewModel_HiltModules.BindsModule.class,
          RequestNotificationDialogViewModel_HiltModules.BindsModule.class,
          SendScreenImpViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShareMemosDialogViewModel_HiltModules.BindsModule.class,
          ShopAnnouncementViewModel_HiltModules.BindsModule.class,
          ShopAnnouncementsViewModel_HiltModules.BindsModule.class,
          ShopDetailMapViewModel_HiltModules.BindsModule.class,
          ShopDetailViewModel_HiltModules.BindsModule.class,
          ShopFrontViewModel_HiltModules.BindsModule.class,
          ShopInformationViewModel_HiltModules.BindsModule.class,
          ShopNowSettingViewModel_HiltModules.BindsModule.class,
          ShopPreviewViewModel_HiltModules.BindsModule.class,
          ShopSubscribeWebViewViewModel_HiltModules.BindsModule.class,
          ShopTopViewModel_HiltModules.BindsModule.class,
          ShoppingMemoSettingsViewModel_HiltModules.BindsModule.class,
          ShoppingMemoViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SingleShopMemoTabViewModel_HiltModules.BindsModule.class,
          SubscribedShopEditViewModel_HiltModules.BindsModule.class,
          SuggestionViewModel_HiltModules.BindsModule.class,
          TodayProductsViewModel_HiltModules.BindsModule.class,
          TopViewModel_HiltModules.BindsModule.class,
          UpdateShopSummaryListViewModel_HiltModules.BindsModule.class,
          UpdateShopSummaryViewModel_HiltModules.BindsModule.class,
          VideoAutoPlaySettingsViewModel_HiltModules.BindsModule.class,
          WalkThroughStartViewModel_HiltModules.BindsModule.class,
          Web2AppViewModel_HiltModules.BindsModule.class,
          WithdrawalViewModel_HiltModules.BindsModule.class,
          ZenveraWebViewViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder to ViewModelComponentBuilder inside
    // ActivityRetainedC. ActivityC inherits that binding from its parent, which lets the
    // activity-level ViewModel factory start a fresh ViewModelC for each ViewModel it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MainActivityModule.class,
          NavigationModule.class,
          NavigationModule.Include.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      CampaignActivity_GeneratedInjector,
      CouponDetailActivity_GeneratedInjector,
      CouponPostedShopListActivity_GeneratedInjector,
      CustomWebViewTabActivity_GeneratedInjector,
      AccountSettingsActivity_GeneratedInjector,
      AiPlannerActivity_GeneratedInjector,
      AskedQuestionsActivity_GeneratedInjector,
      BGLocationPermissionRequesterActivity_GeneratedInjector,
      CommercialVideoDetailActivity_GeneratedInjector,
      CouponRelatedShopListActivity_GeneratedInjector,
      DispensingActivity_GeneratedInjector,
      InformationDetailActivity_GeneratedInjector,
      InformationListActivity_GeneratedInjector,
      LeafletCompareProductListActivity_GeneratedInjector,
      LeafletCompareRegisterActivity_GeneratedInjector,
      LeafletCompareWatchingItemListActivity_GeneratedInjector,
      LeafletProductViewerActivity_GeneratedInjector,
      LeafletViewerActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      ShoppingMemoActivity_GeneratedInjector,
      MyAreaSettingsActivity_GeneratedInjector,
      ProductCornerDetailActivity_GeneratedInjector,
      RecipeMemoActivity_GeneratedInjector,
      RecipesTabActivity_GeneratedInjector,
      RecruitmentActivity_GeneratedInjector,
      ShopDetailActivity_GeneratedInjector,
      ShopFrontActivity_GeneratedInjector,
      ShopNowSettingActivity_GeneratedInjector,
      ShoppingMemoSettingsActivity_GeneratedInjector,
      ShopPreviewActivity_GeneratedInjector,
      ShopSubscribeWebViewActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      SubscribedShopEditActivity_GeneratedInjector,
      UpdateShopSummaryActivity_GeneratedInjector,
      VideoAutoPlaySettingsActivity_GeneratedInjector,
      GaraponCampaignActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MapSearchActivity_GeneratedInjector,
      RequestNotificationPermissionActivity_GeneratedInjector,
      NotificationSettingsActivity_GeneratedInjector,
      ProductDetailActivity_GeneratedInjector,
      RecipeDetailActivity_GeneratedInjector,
      RecipeListActivity_GeneratedInjector,
      RecipeProductActivity_GeneratedInjector,
      RecommendedRecipeListActivity_GeneratedInjector,
      RecommendedRecipeListScreenViewModel.ActivityCreatorEntryPoint,
      ShopAnnouncementActivity_GeneratedInjector,
      ShopAnnouncementsActivity_GeneratedInjector,
      ShopCouponListActivity_GeneratedInjector,
      ShopDetailMapActivity_GeneratedInjector,
      SuggestionActivity_GeneratedInjector,
      WalkThroughActivity_GeneratedInjector,
      ZenveraWebViewActivity_GeneratedInjector,
      TodayProductsActivity_GeneratedInjector {
    // ActivityCBuilderModule binds this builder to ActivityComponentBuilder in ActivityRetainedC,
    // and that component hands it out through
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint. Each new activity instance
    // therefore gets its ActivityC from the retained component, which outlives activity
    // recreation.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountSettingsEmailViewModel_HiltModules.KeyModule.class,
          AccountSettingsEntryViewModel_HiltModules.KeyModule.class,
          AccountSettingsPasswordViewModel_HiltModules.KeyModule.class,
          AccountSettingsZipCodeViewModel_HiltModules.KeyModule.class,
          AddDislikeIngredientsViewModel_HiltModules.KeyModule.class,
          AiPlannerViewModel_HiltModules.KeyModule.class,
          AllMemoTabViewModel_HiltModules.KeyModule.class,
          AskedQuestionsViewModel_HiltModules.KeyModule.class,
          BGLocationPermissionRequesterViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BrowseProductsViewModel_HiltModules.KeyModule.class,
          BusinessCategoriesSelectViewModel_HiltModules.KeyModule.class,
          CampaignViewModel_HiltModules.KeyModule.class,
          ChangeMyAreaViewModel_HiltModules.KeyModule.class,
          CommercialVideoDetailViewModel_HiltModules.KeyModule.class,
          CouponRelatedShopListViewModel_HiltModules.KeyModule.class,
          CustomWebViewTabViewModel_HiltModules.KeyModule.class,
          DispensingViewModel_HiltModules.KeyModule.class,
          ForegroundLocationRequestViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InformationDetailViewModel_HiltModules.KeyModule.class,
          InformationListViewModel_HiltModules.KeyModule.class,
          InitBySkipViewModel_HiltModules.KeyModule.class,
          LeafletCompareProductListViewModel_HiltModules.KeyModule.class,
          LeafletCompareRegisterViewModel_HiltModules.KeyModule.class,
          LeafletCompareWatchingItemListViewModel_HiltModules.KeyModule.class,
          LeafletImageViewModel_HiltModules.KeyModule.class,
          LeafletProductViewerViewModel_HiltModules.KeyModule.class,
          LeafletViewerViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MemoShopAddViewModel_HiltModules.KeyModule.class,
          MemoShopEditViewModel_HiltModules.KeyModule.class,
          MyAreaSettingsEntryViewModel_HiltModules.KeyModule.class,
          MyAreaSubscribeUpdateViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          PopupPromotionDialogViewModel_HiltModules.KeyModule.class,
          ProductCornerDetailViewModel_HiltModules.KeyModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          RecipeDetailViewModel_HiltModules.KeyModule.class,
          RecipeListViewModel_HiltModules.KeyModule.class,
          RecipeMemoViewModel_HiltModules.KeyModule.class,
          RecipeProductViewModel_HiltModules.KeyModule.class,
          RecipesTabFragmentViewModel_HiltModules.KeyModule.class,
          RecommendListViewModel_HiltModules.KeyModule.class,
          RecommendedRecipeListViewModel_HiltModules.KeyModule.class,
          RecruitmentViewModel_HiltModules.KeyModule.class,
          RegisteredDislikeIngredientsViewModel_HiltModules.KeyModule.class,
          RequestNotificationDialogViewModel_HiltModules.KeyModule.class,
          SendScreenImpViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShareMemosDialogViewModel_HiltModules.KeyModule.class,
          ShopAnnouncementViewModel_HiltModules.KeyModule.class,
          ShopAnnouncementsViewModel_HiltModules.KeyModule.class,
          ShopDetailMapViewModel_HiltModules.KeyModule.class,
          ShopDetailViewModel_HiltModules.KeyModule.class,
          ShopFrontViewModel_HiltModules.KeyModule.class,
          ShopInformationViewModel_HiltModules.KeyModule.class,
          ShopNowSettingViewModel_HiltModules.KeyModule.class,
          ShopPreviewViewModel_HiltModules.KeyModule.class,
          ShopSubscribeWebViewViewModel_HiltModules.KeyModule.class,
          ShopTopViewModel_HiltModules.KeyModule.class,
          ShoppingMemoSettingsViewModel_HiltModules.KeyModule.class,
          ShoppingMemoViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SingleShopMemoTabViewModel_HiltModules.KeyModule.class,
          SubscribedShopEditViewModel_HiltModules.KeyModule.class,
          SuggestionViewModel_HiltModules.KeyModule.class,
          TodayProductsViewModel_HiltModules.KeyModule.class,
          TopViewModel_HiltModules.KeyModule.class,
          UpdateShopSummaryListViewModel_HiltModules.KeyModule.class,
          UpdateShopSummaryViewModel_HiltModules.KeyModule.class,
          VideoAutoPlaySettingsViewModel_HiltModules.KeyModule.class,
          WalkThroughStartViewModel_HiltModules.KeyModule.class,
          Web2AppViewModel_HiltModules.KeyModule.class,
          WithdrawalViewModel_HiltModules.KeyModule.class,
          ZenveraWebViewViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this builder to ActivityRetainedComponentBuilder in
    // SingletonC, and SingletonC hands it out through its
    // ActivityRetainedComponentBuilderEntryPoint. That is the only route shown here by which an
    // ActivityRetainedC comes into being.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      ZenveraFirebaseMessagingService_GeneratedInjector {
    /**
     * ServiceCBuilderModule binds this builder to ServiceComponentBuilder in SingletonC, and
     * SingletonC hands it out through ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ABTestModule.class,
          AdNetworkInfoDataSourceModule.class,
          AdNetworkModule.class,
          AdNetworkModule.Include.class,
          AdjustModule.class,
          AppLaunchStateModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          AuthApiDataSourceModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          CoilModule.class,
          CoreAndroidModule.class,
          CouponNotificationDataSourceModule.class,
          CouponUseHistoryRepositoryModule.class,
          DebugMenuModule.class,
          GarageClientModule.class,
          GarageClientModule.Include.class,
          GarageSettingModule.class,
          GeoInfoModule.class,
          GsonModule.class,
          HiltWrapper_AppUpdateManagerModule.class,
          HiltWrapper_DataSourceModule.class,
          HiltWrapper_DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_JsonSerializerProvider.class,
          HiltWrapper_LamApiDataSourceModule.class,
          HiltWrapper_LamModule.class,
          HiltWrapper_LocationSettingModule.class,
          HiltWrapper_PreferencesModule.class,
          HiltWrapper_ProviderModule.class,
          HiltWrapper_RemoteKonfigFetchedListenerAppModule.class,
          HiltWrapper_Web2AppWalkThroughModule.class,
          ImageRequestConfigModule.class,
          InAppUpdateModule.class,
          IntentModule.class,
          LeafletMemoUseCaseModule.class,
          LeafletViewerModule.class,
          LegacyModule.class,
          LocalDateTimeModule.class,
          OkHttpModule.class,
          PublisherContentsUseCaseModule.class,
          RecipeDetailUseCaseModule.class,
          RecipeMemoUseCaseModule.class,
          RecipeRelatedProductsUseCaseModule.class,
          RecommendListUseCaseModule.class,
          RecommendedRecipeUseCaseModule.class,
          RepositoryModule.class,
          RepositoryModule.Include.class,
          SerializationModule.class,
          ShopPreviewUseCaseModule.class,
          ShopTopUseCaseModule.class,
          SubscribedShopUseCaseModule.class,
          SwitchSmileModule.class,
          TopUseCaseModule.class,
          UpdateShopSummaryUseCaseModule.class,
          UseCaseModule.class,
          UserLocationUseCaseModule.class,
          ValneRioModule.class,
          ViewModelModule.class,
          WalkThroughModule.class,
          WebViewConfigModule.class,
          WebViewHeaderUseCaseModule.class,
          WorkerFactoryBuilder.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      BargainApplication_GeneratedInjector,
      GeoInfoReceiver_GeneratedInjector,
      LocalPushGeofencingReceiver_GeneratedInjector {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC includes this module, so FragmentC is a child of ActivityC and not of the retained
   * component. Moving it to another component's modules list would change which bindings fragments
   * can see.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Lets code ask for a FragmentComponentBuilder without knowing FragmentC. This is the binding
     * that ActivityC's FragmentComponentBuilderEntryPoint returns.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder to ViewComponentBuilder. Each request yields a fresh builder, so each
     * view that asks gets its own ViewC instance.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Binding that the ViewModel factory uses to start a ViewModelC. ActivityC inherits it from
     * ActivityRetainedC, which is why the activity-level creator entry point can reach it.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC includes this module, placing ActivityC one level below the retained
   * component. A recreated activity therefore builds its new ActivityC from a parent that kept its
   * state.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityC.Builder to ActivityComponentBuilder, the type that ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint returns. Without this binding, that entry point has
     * nothing to supply.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, the type SingletonC
     * hands out through its builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC includes this module too, so ServiceC sits beside ActivityRetainedC. Services
   * therefore share singleton bindings with activities but not retained or activity-scoped ones.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceC.Builder to ServiceComponentBuilder. Each request gives a new builder, so each
     * service instance can receive its own ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
