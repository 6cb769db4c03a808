/*
 * Supplies GetUpdateShopSummaryInitialOpenedDate instances to Dagger with no dependencies.
 * create() hands out the single factory kept in InstanceHolder, while every get() still constructs
 * a new use case through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.updateshopsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUpdateShopSummaryInitialOpenedDate_Factory implements Factory<GetUpdateShopSummaryInitialOpenedDate> {
  @Override
  public GetUpdateShopSummaryInitialOpenedDate get() {
    return newInstance();
  }

  public static GetUpdateShopSummaryInitialOpenedDate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUpdateShopSummaryInitialOpenedDate newInstance() {
    return new GetUpdateShopSummaryInitialOpenedDate();
  }

  // The holder class is initialized on first access to INSTANCE, so the factory is created lazily
  // and only once.
  private static final class InstanceHolder {
    private static final GetUpdateShopSummaryInitialOpenedDate_Factory INSTANCE = new GetUpdateShopSummaryInitialOpenedDate_Factory();
  }
}
