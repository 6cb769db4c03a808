package jp.co.zenvera.android.bargain;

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
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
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

import jp.co.zenvera.android.bargain.campaign.CampaignActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.coupondetail.CouponDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.couponlist.CouponListFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.couponpostedshoplist.CouponPostedShopListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.accountsettings.AccountSettingsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.aiplanner.AiPlannerActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.askedquestions.AskedQuestionsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.BGLocationPermissionRequesterActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.browseproducts.BrowseProductsFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.CommercialVideoDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.CouponRelatedShopListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.dispensing.DispensingActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.foregroundlocationrequest.ForegroundLocationRequestDialogFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.informationdetail.InformationDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.informationlist.InformationListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.LeafletCompareProductListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.LeafletCompareRegisterActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.LeafletCompareWatchingItemListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.LeafletProductViewerActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.leafletviewer.page.LeafletImageFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.login.LoginActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ShoppingMemoActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.myareasettings.MyAreaSettingsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.recipememo.RecipeMemoActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.recipestab.activity.RecipesTabActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.recipestab.fragment.RecipesTabFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.recruitment.RecruitmentActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.settings.SettingsFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shopdetail.ShopDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shopfront.ShopFrontActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ShopNowSettingActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ShoppingMemoSettingsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shopsubscribewebview.ShopSubscribeWebViewActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.shoptop.BaseShopTopFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.signup.SignUpActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.SubscribedShopEditActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.feature.videoautoplaysettings.VideoAutoPlaySettingsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.garaponcampaign.GaraponCampaignActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.geoinfo.GeoInfoReceiver_GeneratedInjector;
import jp.co.zenvera.android.bargain.legacy.push.localpush.LocalPushGeofencingReceiver_GeneratedInjector;
import jp.co.zenvera.android.bargain.legacy.push.messaging.ZenveraFirebaseMessagingService_GeneratedInjector;
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.mapsearch.MapSearchActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.mapsearch.MapSearchFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.notification.ui.NotificationNeverAskAgainDialog_GeneratedInjector;
import jp.co.zenvera.android.bargain.notification.ui.RequestNotificationPermissionActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.popuppromotion.dialog.PopupPromotionDialog_GeneratedInjector;
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.recipelist.RecipeListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeListScreenViewModel;
import jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.shopannouncements.ShopAnnouncementsActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.shopcouponlist.ShopCouponListActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.suggestion.SuggestionActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.top.TopFragment_GeneratedInjector;
import jp.co.zenvera.android.bargain.walkthrough.WalkThroughActivity_GeneratedInjector;
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity_GeneratedInjector;
import jp.co.zenvera.android.feature.todayproducts.TodayProductsActivity_GeneratedInjector;

/**
 * Root of the Hilt component tree for this app. The singleton component owns the activity-retained
 * and service components, activity-retained owns activity, activity owns fragment and view, and
 * fragment owns view-with-fragment. Each nested type only declares the interfaces its component
 * must implement; Dagger supplies the bodies.
 */
public final class BargainApplication_HiltComponents {
  /**
   * Built for a view that sits inside a fragment, so it can see fragment-scoped bindings. It
   * shares the view scope annotation with ViewC, but each view gets its own instance, so a
   * view-scoped object is never shared across views.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending the Hilt builder type is what lets the parent's builder entry point hand this out.
     * Renaming or dropping it breaks that lookup.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Every fragment or dialog whose injector interface appears in this list can be injected from
   * this component. A new Hilt fragment must be added here, because Hilt casts this component to
   * the fragment's injector interface and the cast fails if the interface is absent. The
   * view-with-fragment builder entry point lets views inside these fragments build their own child
   * component.
   */
  @Subcomponent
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
     * Needed so the activity component's fragment builder entry point can create this component.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Used for views attached directly to an activity. It has no fragment bindings, unlike
   * ViewWithFragmentC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Lives as long as a single view model. Through the view model factories entry point, Hilt's
   * view model factory reads the view model bindings from here. View-model-scoped objects are
   * shared only within one view model.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Obtained through the activity creator entry point on ActivityC rather than from a parent
     * builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Holds every activity that takes field injection, plus the entry points used to build fragment
   * and view components. An activity missing from this list cannot be injected, because its
   * injector interface would not be implemented. The nested creator entry point from
   * RecommendedRecipeListScreenViewModel also makes that entry point's methods reachable from any
   * activity component.
   */
  @Subcomponent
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
    // Requested through the activity-retained component's activity builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Outlives configuration changes of one activity and owns the activity components made for it.
   * The lifecycle entry point gives Hilt access to this component's retained lifecycle, so cleanup
   * can run when the activity is finished for good.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The singleton component's activity-retained builder entry point returns this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Only the messaging service is listed, so it is the only service here that can receive field
   * injection.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      ZenveraFirebaseMessagingService_GeneratedInjector {
    /**
     * The singleton component's service builder entry point returns this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component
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

  @dagger.Module
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ViewCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
  }
}
