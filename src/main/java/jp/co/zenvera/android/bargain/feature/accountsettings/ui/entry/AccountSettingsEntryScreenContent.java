/*
 * Carries the arguments of an AccountSettingsEntryScreen call so the composable can be invoked
 * again later as a two-argument function. The constructor records six callbacks, the zip-code
 * StateFlow, the view model and the two int masks. invoke passes them back unchanged together with
 * the composer it is given, so each rerun sees the same arguments as the first call.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class AccountSettingsEntryScreenContent implements Function2 {
    public final Function0 onClickArrowBack;
    public final Function1 onClickEditEmail;
    public final Function0 onClickEditPassword;
    public final Function1 onClickEditZipCode;
    public final Function0 onClickWithdraw;
    public final Function0 onLoggedOut;
    public final StateFlow zipCodeFlow;
    public final AccountSettingsEntryViewModel viewModel;
    /**
     * Bit mask of which arguments changed at the original call; invoke sets its lowest bit before
     * passing the mask on.
     */
    public final int changed;
    /**
     * Bit mask of which parameters fell back to their defaults, passed through untouched.
     */
    public final int defaults;

    public AccountSettingsEntryScreenContent(Function0 onClickArrowBack, Function1 onClickEditEmail, Function0 onClickEditPassword, Function1 onClickEditZipCode, Function0 onClickWithdraw, Function0 onLoggedOut, StateFlow zipCodeFlow, AccountSettingsEntryViewModel viewModel, int changed, int defaults) {
        this.onClickArrowBack = onClickArrowBack;
        this.onClickEditEmail = onClickEditEmail;
        this.onClickEditPassword = onClickEditPassword;
        this.onClickEditZipCode = onClickEditZipCode;
        this.onClickWithdraw = onClickWithdraw;
        this.onLoggedOut = onLoggedOut;
        this.zipCodeFlow = zipCodeFlow;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // composer must be a Composer, or the cast throws ClassCastException. Field
        // order must match the callee's parameters, since the two Function0/Function1 pairs can be
        // swapped without a compile error.
        AccountSettingsEntryScreenKt.AccountSettingsEntryScreen(this.onClickArrowBack, this.onClickEditEmail, this.onClickEditPassword, this.onClickEditZipCode, this.onClickWithdraw, this.onLoggedOut, this.zipCodeFlow, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // The result is always Unit, since the Function2 contract requires an object.
        return Unit.INSTANCE;
    }
}
