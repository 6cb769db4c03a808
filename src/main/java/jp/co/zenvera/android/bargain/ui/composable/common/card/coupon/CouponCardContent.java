package jp.co.zenvera.android.bargain.ui.composable.common.card.coupon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import jp.co.zenvera.android.bargain.model.shop.ShopModel;
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that holds one coupon card's arguments and forwards them, in constructor order, to
 * CouponCardContent each time it is invoked; count, maxCount and position are its $changed,
 * $changed1 and $default masks.
 */
final public class CouponCardContent implements Function2 {
    public final boolean enabled;
    public final String title;
    public final ZenveraPriceViewState.HasCouponPrice couponPrice;
    public final float cardWidth;
    public final CouponCardViewState.LayoutType layoutType;
    public final Modifier modifier;
    public final ShopModel shop;
    public final String imageUrl;
    public final String expiryText;
    public final int index;
    public final Function0 onClick;
    public final int count;
    public final int maxCount;
    public final int position;

    public CouponCardContent(boolean enabled, String title, ZenveraPriceViewState.HasCouponPrice couponPrice, float cardWidth, CouponCardViewState.LayoutType layoutType, Modifier modifier, ShopModel shop, String imageUrl, String expiryText, int index, Function0 onClick, int count, int maxCount, int position) {
        this.enabled = enabled;
        this.title = title;
        this.couponPrice = couponPrice;
        this.cardWidth = cardWidth;
        this.layoutType = layoutType;
        this.modifier = modifier;
        this.shop = shop;
        this.imageUrl = imageUrl;
        this.expiryText = expiryText;
        this.index = index;
        this.onClick = onClick;
        this.count = count;
        this.maxCount = maxCount;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CouponCardKtKt.CouponCardContent(enabled, title, couponPrice, cardWidth, layoutType, modifier, shop, imageUrl, expiryText, index, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(count | 1), RecomposeScopeImplKt.updateChangedFlags(maxCount), position);
        return Unit.INSTANCE;
    }
}
