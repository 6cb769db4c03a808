/*
 * Provides a RecommendListRouter through NavigationModule.Include.providesRecommendListRouter,
 * which has no parameters, so the factory is a single lazily created instance.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.recommendlist.RecommendListRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesRecommendListRouterFactory implements Factory<RecommendListRouter> {
  public static NavigationModule_Include_ProvidesRecommendListRouterFactory create() {
    // Always hands back the holder's instance; there is no per-call allocation.
    return InstanceHolder.INSTANCE;
  }

  public static RecommendListRouter providesRecommendListRouter() {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesRecommendListRouter());
  }

  @Override
  public RecommendListRouter get() {
    return providesRecommendListRouter();
  }

  /**
   * The holder class loads on first use, which gives lazy, once-only creation under the JVM's
   * class-initialization guarantee.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesRecommendListRouterFactory INSTANCE = new NavigationModule_Include_ProvidesRecommendListRouterFactory();
  }
}
