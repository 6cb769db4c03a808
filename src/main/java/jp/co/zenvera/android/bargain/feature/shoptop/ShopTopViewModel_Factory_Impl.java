package jp.co.zenvera.android.bargain.feature.shoptop;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ShopTopViewModel_Factory_Impl implements ShopTopViewModel.Factory {
  private ShopTopViewModel_Factory delegateFactory;

  @Override
  public ShopTopViewModel create(ShopTopContract.ImpListener impListener,
      ShopTopContract.ClickListener clickListener) {
    return delegateFactory.get(impListener, clickListener);
  }
}
