package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds every argument of one showAccountSettingsEntryScreen call so the call can be made again
 * with the same values.
 */
public final class AccountSettingsEntryScreenContent implements Function2 {
    public final Function0 firstCallback;
    public final Function1 firstValueCallback;
    public final Function0 secondCallback;
    public final Function1 secondValueCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final StateFlow stateFlow;
    public final AccountSettingsEntryViewModel viewModel;
    public final int changed;
    public final int defaults;

    public AccountSettingsEntryScreenContent(Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function0 function03, Function0 function04, StateFlow stateFlow, AccountSettingsEntryViewModel accountSettingsEntryViewModel, int i, int i2) {
        this.firstCallback = function0;
        this.firstValueCallback = function1;
        this.secondCallback = function02;
        this.secondValueCallback = function12;
        this.thirdCallback = function03;
        this.fourthCallback = function04;
        this.stateFlow = stateFlow;
        this.viewModel = accountSettingsEntryViewModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer, or the cast throws ClassCastException. Field
        // order must match the callee's parameters, since the two Function0/Function1 pairs can be
        // swapped without a compile error.
        AccountSettingsEntryScreenKt.AccountSettingsEntryScreen(this.firstCallback, this.firstValueCallback, this.secondCallback, this.secondValueCallback, this.thirdCallback, this.fourthCallback, this.stateFlow, this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
