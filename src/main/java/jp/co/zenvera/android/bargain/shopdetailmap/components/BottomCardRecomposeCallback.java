/*
 * Stores the arguments of one BottomCard call so that call can be run again later as a function of
 * a composer and a flags value. Each invoke passes the captured modifier, texts, location, follow
 * state and the three click callbacks to BottomCardKt.BottomCard, together with the composer it
 * receives. It then returns Unit. The fields are set only in the constructor, so every run repeats
 * the same call with a fresh composer.
 */
package jp.co.zenvera.android.bargain.shopdetailmap.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.model.LatLng;

import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Captures the bottom card arguments and re-invokes its composable body with a composer.
public final class BottomCardRecomposeCallback implements Function2 {
    public final Modifier modifier;
    public final String shopName;
    public final String address;
    public final LatLng latLng;
    public final ZenveraSubscribeButtonState subscribedState;
    public final Function0 onClickShopAddress;
    public final Function3 onClickOpenMapApp;
    public final Function0 onClickFollowButton;
    /**
     * Compose change and default bitmasks, passed unchanged to the composable body on each
     * re-invocation.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * All fields are final, so every re-invocation uses exactly the arguments captured at
     * construction.
     */
    public BottomCardRecomposeCallback(
        Modifier modifier,
        String shopName,
        String address,
        LatLng latLng,
        ZenveraSubscribeButtonState subscribedState,
        Function0 onClickShopAddress,
        Function3 onClickOpenMapApp,
        Function0 onClickFollowButton,
        int changedFlags,
        int defaultFlags) {
        this.modifier = modifier;
        this.shopName = shopName;
        this.address = address;
        this.latLng = latLng;
        this.subscribedState = subscribedState;
        this.onClickShopAddress = onClickShopAddress;
        this.onClickOpenMapApp = onClickOpenMapApp;
        this.onClickFollowButton = onClickFollowButton;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument of invoke is not read. The changed mask is built from changedFlags
        // with bit 0 set, so a captured 4 becomes 5 before updateChangedFlags, and defaultFlags is
        // passed as captured.
        BottomCardKt.BottomCard(
            this.modifier,
            this.shopName,
            this.address,
            this.latLng,
            this.subscribedState,
            this.onClickShopAddress,
            this.onClickOpenMapApp,
            this.onClickFollowButton,
            (Composer)composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
            this.defaultFlags);
        // A Kotlin function returning Unit must give back Unit.INSTANCE when it is implemented
        // from Java.
        return Unit.INSTANCE;
    }
}
