package jp.co.zenvera.android.bargain.couponlist;

import dagger.internal.DaggerGenerated;

import java.util.List;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponListViewModelImpl_Factory_Impl implements CouponListViewModelImpl.Factory {
  private CouponListViewModelImpl_Factory delegateFactory;

  // Callers supply only the poster image configs. The delegate fills in everything else.
  @Override
  public CouponListViewModelImpl create(List posterImageRequestConfigs) {
    return delegateFactory.get(posterImageRequestConfigs);
  }
}
