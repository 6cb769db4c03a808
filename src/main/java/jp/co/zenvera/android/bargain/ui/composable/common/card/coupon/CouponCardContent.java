/*
 * Stores the fourteen arguments of one coupon card call so the card can be composed again later
 * with identical inputs. The arguments run from the enabled flag and price state, through shop,
 * image, expiry text, index and click callback, to three bit masks. The constructor only assigns
 * fields. invoke casts its first argument to a Composer and calls the card function in
 * CouponCardKtKt, and it never reads its second argument.
 */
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
 * CouponCardContent each time it is invoked; changedFlags, changedFlags1 and defaultFlags are its
 * $changed, $changed1 and $default masks.
 */
final public class CouponCardContent implements Function2 {
    public final boolean enabled;
    public final String title;
    public final ZenveraPriceViewState.HasCouponPrice couponPrice;
    public final float priceTextSize;
    public final CouponCardViewState.LayoutType layoutType;
    public final Modifier modifier;
    public final ShopModel shop;
    public final String imageUrl;
    public final String expiryText;
    public final int index;
    public final Function0 onClick;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public CouponCardContent(boolean enabled, String title, ZenveraPriceViewState.HasCouponPrice couponPrice, float priceTextSize, CouponCardViewState.LayoutType layoutType, Modifier modifier, ShopModel shop, String imageUrl, String expiryText, int index, Function0 onClick, int changedFlags, int changedFlags1, int defaultFlags) {
        this.enabled = enabled;
        this.title = title;
        this.couponPrice = couponPrice;
        this.priceTextSize = priceTextSize;
        this.layoutType = layoutType;
        this.modifier = modifier;
        this.shop = shop;
        this.imageUrl = imageUrl;
        this.expiryText = expiryText;
        this.index = index;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The changed parameter is not used because the stored masks already describe this call. A
     * non-Composer first argument fails at the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the first mask gets bit 0 set before both masks pass through updateChangedFlags.
        // For changedFlags 0x4 the value handed over before conversion is 0x5. defaultFlags is
        // forwarded untouched.
        CouponCardKtKt.CouponCardContent(enabled, title, couponPrice, priceTextSize, layoutType, modifier, shop, imageUrl, expiryText, index, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), defaultFlags);
        // The card function returns nothing, and Function2 still needs an Object, so Unit.INSTANCE
        // is returned.
        return Unit.INSTANCE;
    }
}
