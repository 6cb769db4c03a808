/*
 * Captures every argument of one search app bar call so the call can be replayed later with the
 * same inputs. The constructor only copies fifteen values into final fields. When invoke is called
 * with a Composer, it passes the stored values, in constructor order, to
 * SearchAppBarKt.SearchAppBarEntry. Only the first and second masks are adjusted on the way. No
 * field changes after construction, so every invocation replays the same inputs.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final public class SearchAppBarContent implements Function2 {
    public final String query;
    public final String placeholder;
    public final Function1 onQueryChange;
    public final Function0 onClickSearchKey;
    public final Function0 onClickClear;
    public final boolean showBackButton;
    public final Modifier modifier;
    public final Function0 onNavigationClick;
    public final boolean isEnabled;
    public final boolean isFocused;
    public final float elevation;
    public final int imeAction;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public SearchAppBarContent(String query, String placeholder, Function1 onQueryChange, Function0 onClickSearchKey, Function0 onClickClear, boolean showBackButton, Modifier modifier, Function0 onNavigationClick, boolean isEnabled, boolean isFocused, float elevation, int imeAction, int changedFlags, int changedFlags1, int defaultFlags) {
        this.query = query;
        this.placeholder = placeholder;
        this.onQueryChange = onQueryChange;
        this.onClickSearchKey = onClickSearchKey;
        this.onClickClear = onClickClear;
        this.showBackButton = showBackButton;
        this.modifier = modifier;
        this.onNavigationClick = onNavigationClick;
        this.isEnabled = isEnabled;
        this.isFocused = isFocused;
        this.elevation = elevation;
        this.imeAction = imeAction;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Ignores its own changed argument and replays the masks stored at construction instead.
     * composer is cast without a check, so passing anything other than a Composer first fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // changedFlags, changedFlags1 and defaultFlags are the $changed, $changed1 and $default
        // masks.
        SearchAppBarKt.SearchAppBarEntry(query, placeholder, onQueryChange, onClickSearchKey, onClickClear, showBackButton, modifier, onNavigationClick, isEnabled, isFocused, elevation, imeAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), defaultFlags);
        // Function2 must return an Object, and the app bar function returns nothing, so the Kotlin
        // Unit singleton stands in as the result.
        return Unit.INSTANCE;
    }
}
