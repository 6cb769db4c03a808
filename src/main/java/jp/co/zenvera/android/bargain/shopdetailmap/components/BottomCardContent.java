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
public final class BottomCardContent implements Function2 {
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final LatLng position;
    public final ZenveraSubscribeButtonState subscribeButtonState;
    public final Function0 firstCallback;
    public final Function3 content;
    public final Function0 secondCallback;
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
    public BottomCardContent(
        Modifier modifier,
        String firstText,
        String secondText,
        LatLng position,
        ZenveraSubscribeButtonState subscribeButtonState,
        Function0 firstCallback,
        Function3 content,
        Function0 secondCallback,
        int changedFlags,
        int defaultFlags) {
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.position = position;
        this.subscribeButtonState = subscribeButtonState;
        this.firstCallback = firstCallback;
        this.content = content;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BottomCardKt.BottomCard(
            this.modifier,
            this.firstText,
            this.secondText,
            this.position,
            this.subscribeButtonState,
            this.firstCallback,
            this.content,
            this.secondCallback,
            (Composer)obj,
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
            this.defaultFlags);
        return Unit.INSTANCE;
    }
}
