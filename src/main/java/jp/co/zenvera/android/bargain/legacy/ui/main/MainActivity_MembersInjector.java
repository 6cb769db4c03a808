package jp.co.zenvera.android.bargain.legacy.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure;
import jp.co.zenvera.android.bargain.recommendlist.RecommendListRouter;
import jp.co.zenvera.android.bargain.switchsmile.SwitchSmileManager;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private Provider<ValneRioConfigure> valneRioConfigureProvider;

  private Provider<SwitchSmileManager> switchSmileManagerProvider;

  private Provider<MainContract.DialogRouter> dialogRouterProvider;

  private Provider<RecommendListRouter> recommendListRouterProvider;

  private Provider<MainContract.Router> routerProvider;

  private Provider<MainContract.BottomNavRouter> bottomNavRouterProvider;

  private Provider<MainContract.DrawerRouter> drawerRouterProvider;

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs once per injectMembers call. The binding's scope decides whether instances
    // are shared.
    injectValneRioConfigure(instance, valneRioConfigureProvider.get());
    injectSwitchSmileManager(instance, switchSmileManagerProvider.get());
    injectDialogRouter(instance, dialogRouterProvider.get());
    injectRecommendListRouter(instance, recommendListRouterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectBottomNavRouter(instance, bottomNavRouterProvider.get());
    injectDrawerRouter(instance, drawerRouterProvider.get());
  }

  public static void injectValneRioConfigure(MainActivity instance,
      ValneRioConfigure valneRioConfigure) {
    instance.valneRioConfigure = valneRioConfigure;
  }

  public static void injectDialogRouter(MainActivity instance, MainContract.DialogRouter dialogRouter) {
    instance.dialogRouter = dialogRouter;
  }

  public static void injectDrawerRouter(MainActivity instance, MainContract.DrawerRouter drawerRouter) {
    instance.drawerRouter = drawerRouter;
  }

  public static void injectBottomNavRouter(MainActivity instance, MainContract.BottomNavRouter bottomNavRouter) {
    // The field name differs from the method name: bottomNavRouter is stored in
    // mainBottomNavRouter.
    instance.mainBottomNavRouter = bottomNavRouter;
  }

  public static void injectRouter(MainActivity instance, MainContract.Router router) {
    // Router is stored in mainRouter, not a field named router.
    instance.mainRouter = router;
  }

  public static void injectRecommendListRouter(MainActivity instance,
      RecommendListRouter recommendListRouter) {
    instance.recommendListRouter = recommendListRouter;
  }

  public static void injectSwitchSmileManager(MainActivity instance,
      SwitchSmileManager switchSmileManager) {
    instance.switchSmileManager = switchSmileManager;
  }
}
