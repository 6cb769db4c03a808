/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * CouponListFragment receives its injected fields by a single inject call.
 */
package jp.co.zenvera.android.bargain.couponlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CouponListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponListFragment_GeneratedInjector {
  void inject(CouponListFragment couponListFragment);
}
