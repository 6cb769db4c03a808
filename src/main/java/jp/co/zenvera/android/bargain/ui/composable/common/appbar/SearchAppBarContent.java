package jp.co.zenvera.android.bargain.ui.composable.common.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that holds every argument of one search app bar call and replays it unchanged each
 * time it is invoked. All fields are final, so different values need a new instance.
 */
final public class SearchAppBarContent implements Function2 {
    public final String query;
    public final String placeholder;
    public final Function1 onQueryChange;
    public final Function0 onBackClick;
    public final Function0 onSearchClick;
    public final boolean showBackButton;
    public final Modifier modifier;
    public final Function0 onNavigationClick;
    public final boolean isEnabled;
    public final boolean isFocused;
    public final float elevation;
    public final int titleColor;
    public final int backgroundColor;
    public final int contentColor;
    public final int flags;

    public SearchAppBarContent(String query, String placeholder, Function1 onQueryChange, Function0 onBackClick, Function0 onSearchClick, boolean showBackButton, Modifier modifier, Function0 onNavigationClick, boolean isEnabled, boolean isFocused, float elevation, int titleColor, int backgroundColor, int contentColor, int flags) {
        this.query = query;
        this.placeholder = placeholder;
        this.onQueryChange = onQueryChange;
        this.onBackClick = onBackClick;
        this.onSearchClick = onSearchClick;
        this.showBackButton = showBackButton;
        this.modifier = modifier;
        this.onNavigationClick = onNavigationClick;
        this.isEnabled = isEnabled;
        this.isFocused = isFocused;
        this.elevation = elevation;
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // titleColor carries the IME action; backgroundColor, contentColor and flags are the
        // $changed, $changed1 and $default masks.
        SearchAppBarKt.SearchAppBarEntry(query, placeholder, onQueryChange, onBackClick, onSearchClick, showBackButton, modifier, onNavigationClick, isEnabled, isFocused, elevation, titleColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(backgroundColor | 1), RecomposeScopeImplKt.updateChangedFlags(contentColor), flags);
        return Unit.INSTANCE;
    }
}
