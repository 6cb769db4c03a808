package jp.co.zenvera.android.bargain.couponlist.process;

import dagger.internal.DaggerGenerated;

import java.util.List;

@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class CouponListDataRequester_Factory_Impl extends CouponListDataRequester.Factory {
  private CouponListDataRequester_Factory delegateFactory;

  /**
   * Only the poster image configs come from the caller. The delegate supplies the rest.
   */
  @Override
  public CouponListDataRequester create(List posterImageRequestConfigs) {
    return delegateFactory.get(posterImageRequestConfigs);
  }
}
