/*
 * Fills seven fields of MainActivity from seven providers: the ValneRio configure object, the
 * SwitchSmileManager and five routers. injectMembers takes one value from each provider in a fixed
 * order and passes it to a static setter, one per field, and the setters can also be used on their
 * own. Because the setters assign fields directly from this package, those MainActivity fields
 * cannot be private. The qualifier metadata is empty.
 */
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
  private final Provider<ValneRioConfigure> valneRioConfigureProvider;

  private final Provider<SwitchSmileManager> switchSmileManagerProvider;

  private final Provider<MainContract.DialogRouter> dialogRouterProvider;

  private final Provider<RecommendListRouter> recommendListRouterProvider;

  private final Provider<MainContract.Router> routerProvider;

  private final Provider<MainContract.BottomNavRouter> bottomNavRouterProvider;

  private final Provider<MainContract.DrawerRouter> drawerRouterProvider;

  /**
   * Private, so instances come only from create, whose parameter order must match this one.
   */
  private MainActivity_MembersInjector(Provider<ValneRioConfigure> valneRioConfigureProvider,
      Provider<SwitchSmileManager> switchSmileManagerProvider,
      Provider<MainContract.DialogRouter> dialogRouterProvider,
      Provider<RecommendListRouter> recommendListRouterProvider,
      Provider<MainContract.Router> routerProvider,
      Provider<MainContract.BottomNavRouter> bottomNavRouterProvider,
      Provider<MainContract.DrawerRouter> drawerRouterProvider) {
    this.valneRioConfigureProvider = valneRioConfigureProvider;
    this.switchSmileManagerProvider = switchSmileManagerProvider;
    this.dialogRouterProvider = dialogRouterProvider;
    this.recommendListRouterProvider = recommendListRouterProvider;
    this.routerProvider = routerProvider;
    this.bottomNavRouterProvider = bottomNavRouterProvider;
    this.drawerRouterProvider = drawerRouterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is called once per injectMembers call. If one throws, the fields after it stay
    // unset, while the fields before it keep their new values.
    injectValneRioConfigure(instance, valneRioConfigureProvider.get());
    injectSwitchSmileManager(instance, switchSmileManagerProvider.get());
    injectDialogRouter(instance, dialogRouterProvider.get());
    injectRecommendListRouter(instance, recommendListRouterProvider.get());
    // The Router binding lands in the field mainRouter and the BottomNavRouter binding in
    // mainBottomNavRouter. Every other setter writes a field with the same name as its parameter.
    injectMainRouter(instance, routerProvider.get());
    injectMainBottomNavRouter(instance, bottomNavRouterProvider.get());
    injectDrawerRouter(instance, drawerRouterProvider.get());
  }

  /**
   * Only stores the providers. None is called until injectMembers runs, so a binding is first
   * resolved at injection time.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ValneRioConfigure> valneRioConfigureProvider,
      Provider<SwitchSmileManager> switchSmileManagerProvider,
      Provider<MainContract.DialogRouter> dialogRouterProvider,
      Provider<RecommendListRouter> recommendListRouterProvider,
      Provider<MainContract.Router> routerProvider,
      Provider<MainContract.BottomNavRouter> bottomNavRouterProvider,
      Provider<MainContract.DrawerRouter> drawerRouterProvider) {
    return new MainActivity_MembersInjector(valneRioConfigureProvider, switchSmileManagerProvider, dialogRouterProvider, recommendListRouterProvider, routerProvider, bottomNavRouterProvider, drawerRouterProvider);
  }

  public static void injectValneRioConfigure(MainActivity instance,
      ValneRioConfigure valneRioConfigure) {
    instance.valneRioConfigure = valneRioConfigure;
  }

  /**
   * A static setter like this lets a caller that already holds a value, for example a test, assign
   * it without building the injector.
   */
  public static void injectDialogRouter(MainActivity instance, MainContract.DialogRouter dialogRouter) {
    instance.dialogRouter = dialogRouter;
  }

  public static void injectDrawerRouter(MainActivity instance, MainContract.DrawerRouter drawerRouter) {
    instance.drawerRouter = drawerRouter;
  }

  public static void injectMainBottomNavRouter(MainActivity instance, MainContract.BottomNavRouter bottomNavRouter) {
    instance.mainBottomNavRouter = bottomNavRouter;
  }

  public static void injectMainRouter(MainActivity instance, MainContract.Router router) {
    instance.mainRouter = router;
  }

  public static void injectRecommendListRouter(MainActivity instance,
      RecommendListRouter recommendListRouter) {
    instance.recommendListRouter = recommendListRouter;
  }

  /**
   * The setters are declared in a different order from the injection order. Only injectMembers
   * fixes the order in which values are fetched.
   */
  public static void injectSwitchSmileManager(MainActivity instance,
      SwitchSmileManager switchSmileManager) {
    instance.switchSmileManager = switchSmileManager;
  }
}
