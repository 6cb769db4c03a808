/*
 * Empty marker interface that scopes the builder methods of ShopTopProductCornerHeaderModel_.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ShopTopProductCornerHeaderModelBuilder {
}
