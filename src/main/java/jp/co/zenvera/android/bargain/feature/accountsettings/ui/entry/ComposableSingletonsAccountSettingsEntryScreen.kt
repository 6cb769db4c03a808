package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserProfileEntity

/**
 * Each field is one shared instance, created when the object is initialised. The body reads no
 * outer values, so every use renders the same fixed content.
 */
object `ComposableSingletons$AccountSettingsEntryScreenKt` {
    var `lambda-1`: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(
        1056495742, false,
        { composer: Composer, changed: Int ->
            // Runs the body unless the composer can skip this group
            if ((changed and 3) != 2 || !composer.b()) {
                // traceEventStart and the call after the body sit under the same check. Change
                // both together or they fall out of step.
                if (ComposerKt.K()) {
                    ComposerKt.traceEventStart(
                        1056495742, changed, -1,
                        "jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.ComposableSingletons\$AccountSettingsEntryScreenKt.lambda-1.<anonymous> (AccountSettingsEntryScreen.kt:181)"
                    )
                }
                // These are fixed sample values, not account data. Editing them changes only what
                // this content shows.
                val state = AccountSettingsEntryState.ShowAccountSettingsEntry(
                    "user@mail.example",
                    ZenveraUserProfileEntity.Gender.MALE,
                    "1998/12/30",
                    "1450062"
                )
                // No-op callbacks, remembered across recompositions
                composer.K(631826454)
                var firstCallbackValue = composer.L()
                // Composer.Empty marks a value not yet set, so a new no-op lambda is made only on
                // that first pass and later passes keep it.
                if (firstCallbackValue === Composer.Empty) {
                    firstCallbackValue = {}
                    composer.E(firstCallbackValue)
                }
                // The only value put in this block is the lambda made just above, so the cast
                // matches on every pass.
                val firstCallback = firstCallbackValue as Function0<Unit>
                composer.W()
                composer.K(631827670)
                var secondCallbackValue = composer.L()
                if (secondCallbackValue === Composer.Empty) {
                    secondCallbackValue = {}
                    composer.E(secondCallbackValue)
                }
                val secondCallback = secondCallbackValue as Function0<Unit>
                composer.W()
                composer.K(631828854)
                var thirdCallbackValue = composer.L()
                if (thirdCallbackValue === Composer.Empty) {
                    thirdCallbackValue = {}
                    composer.E(thirdCallbackValue)
                }
                val thirdCallback = thirdCallbackValue as Function0<Unit>
                composer.W()
                composer.K(631829878)
                var fourthCallbackValue = composer.L()
                if (fourthCallbackValue === Composer.Empty) {
                    fourthCallbackValue = {}
                    composer.E(fourthCallbackValue)
                }
                val fourthCallback = fourthCallbackValue as Function0<Unit>
                composer.W()
                composer.K(631830966)
                var fifthCallbackValue = composer.L()
                if (fifthCallbackValue === Composer.Empty) {
                    fifthCallbackValue = {}
                    composer.E(fifthCallbackValue)
                }
                val fifthCallback = fifthCallbackValue as Function0<Unit>
                composer.W()
                displayAccountSettingsEntryContent(
                    state, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, SizeKt.f(
                        Modifier.Companion,
                        0f,
                        1,
                        null
                    ), composer, 1797552
                )
                if (ComposerKt.K()) {
                    ComposerKt.V()
                }
                // Returning here keeps composer.k() on the skipped path only.
                return@composableLambdaInstance
            }
            composer.k()
        }
    )
}
