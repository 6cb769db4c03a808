package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.sections

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import jp.co.zenvera.android.bargain.feature.accountsettings.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

/**
 * Each field is a separate instance with its own key. Most differ only in the string resource and
 * flag they pass to textIcon.
 */
object `ComposableSingletons$InputsSectionKt` {
    var `lambda-1`: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(
        -1897574939,
        false,
        { composer: Composer, changed: Int ->
            // Runs the body unless the composer can skip this group
            if ((changed and 3) != 2 || !composer.b()) {
                // traceEventStart and the call after the body sit under the same check. Change
                // both together or they fall out of step.
                if (ComposerKt.K()) {
                    ComposerKt.traceEventStart(
                        -1897574939, changed, -1,
                        "jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.sections.ComposableSingletons\$InputsSectionKt.lambda-1.<anonymous> (InputsSection.kt:60)"
                    )
                }
                textIcon(StringResources_androidKt.stringResource(R.string.stringResourceF, composer, 0), false, composer, 0, 2)
                if (ComposerKt.K()) {
                    ComposerKt.V()
                }
                // Returning here keeps composer.k() on the skipped path only.
                return@composableLambdaInstance
            }
            composer.k()
        }
    )
    var `lambda-2`: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(
        973462044,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.b()) {
                if (ComposerKt.K()) {
                    ComposerKt.traceEventStart(
                        973462044, changed, -1,
                        "jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.sections.ComposableSingletons\$InputsSectionKt.lambda-2.<anonymous> (InputsSection.kt:75)"
                    )
                }
                textIcon(StringResources_androidKt.stringResource(R.string.stringResourceH, composer, 0), false, composer, 0, 2)
                if (ComposerKt.K()) {
                    ComposerKt.V()
                }
                return@composableLambdaInstance
            }
            composer.k()
        }
    )
    var `lambda-3`: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(
        1550657757,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.b()) {
                if (ComposerKt.K()) {
                    ComposerKt.traceEventStart(
                        1550657757, changed, -1,
                        "jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.sections.ComposableSingletons\$InputsSectionKt.lambda-3.<anonymous> (InputsSection.kt:89)"
                    )
                }
                textIcon(StringResources_androidKt.stringResource(R.string.stringResourceD, composer, 0), false, composer, 0, 2)
                if (ComposerKt.K()) {
                    ComposerKt.V()
                }
                return@composableLambdaInstance
            }
            composer.k()
        }
    )
    var `lambda-4`: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(
        -642480994, false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.b()) {
                if (ComposerKt.K()) {
                    ComposerKt.traceEventStart(
                        -642480994, changed, -1,
                        "jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.sections.ComposableSingletons\$InputsSectionKt.lambda-4.<anonymous> (InputsSection.kt:91)"
                    )
                }
                // This uses the same resource and true flag as lambda-6. The two remain separate
                // instances under distinct keys, so editing one leaves the other as it is.
                textIcon(StringResources_androidKt.stringResource(R.string.stringResourceJ, composer, 0), true, composer, 48, 0)
                if (ComposerKt.K()) {
                    ComposerKt.V()
                }
                return@composableLambdaInstance
            }
            composer.k()
        }
    )
    var `lambda-5`: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(
        2127853470, false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.b()) {
                if (ComposerKt.K()) {
                    ComposerKt.traceEventStart(
                        2127853470, changed, -1,
                        "jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.sections.ComposableSingletons\$InputsSectionKt.lambda-5.<anonymous> (InputsSection.kt:106)"
                    )
                }
                textIcon(StringResources_androidKt.stringResource(R.string.stringResourceB, composer, 0), false, composer, 0, 2)
                if (ComposerKt.K()) {
                    ComposerKt.V()
                }
                return@composableLambdaInstance
            }
            composer.k()
        }
    )
    var `lambda-6`: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(
        -65285281, false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.b()) {
                if (ComposerKt.K()) {
                    ComposerKt.traceEventStart(
                        -65285281, changed, -1,
                        "jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.sections.ComposableSingletons\$InputsSectionKt.lambda-6.<anonymous> (InputsSection.kt:108)"
                    )
                }
                // This repeats lambda-4's content. Keep the two in step if both places must look
                // alike.
                textIcon(StringResources_androidKt.stringResource(R.string.stringResourceJ, composer, 0), true, composer, 48, 0)
                if (ComposerKt.K()) {
                    ComposerKt.V()
                }
                return@composableLambdaInstance
            }
            composer.k()
        }
    )
    var `lambda-7`: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(
        -1589918113,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.b()) {
                if (ComposerKt.K()) {
                    ComposerKt.traceEventStart(
                        -1589918113, changed, -1,
                        "jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.sections.ComposableSingletons\$InputsSectionKt.lambda-7.<anonymous> (InputsSection.kt:123)"
                    )
                }
                textIcon(StringResources_androidKt.stringResource(R.string.stringResourceK, composer, 0), false, composer, 0, 2)
                if (ComposerKt.K()) {
                    ComposerKt.V()
                }
                return@composableLambdaInstance
            }
            composer.k()
        }
    )
    var `lambda-8`: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(
        -1613311418, false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.b()) {
                if (ComposerKt.K()) {
                    ComposerKt.traceEventStart(
                        -1613311418, changed, -1,
                        "jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.sections.ComposableSingletons\$InputsSectionKt.lambda-8.<anonymous> (InputsSection.kt:157)"
                    )
                }
                // Type, size and colour are fixed inside the lambda, which takes nothing but the
                // composer. Callers cannot vary them.
                val type = CookpadSymbolType.EDIT
                val size = Dp.l(20f)
                val color = ZenveraColor.success
                CookpadSymbol(
                    type,
                    size,
                    PaddingKt.m(
                        Modifier.Companion,
                        0f,
                        Dp.l(8f),
                        0f,
                        0f,
                        13,
                        null
                    ),
                    color,
                    null,
                    composer,
                    438,
                    16
                )
                if (ComposerKt.K()) {
                    ComposerKt.V()
                }
                return@composableLambdaInstance
            }
            composer.k()
        }
    )
    var `lambda-9`: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(
        -1184628942, false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.b()) {
                if (ComposerKt.K()) {
                    ComposerKt.traceEventStart(
                        -1184628942, changed, -1,
                        "jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.sections.ComposableSingletons\$InputsSectionKt.lambda-9.<anonymous> (InputsSection.kt:170)"
                    )
                }
                val modifier = SizeKt.h(Modifier.Companion, 0f, 1, null)
                // No-op callbacks, remembered across recompositions
                composer.K(-2139552306)
                var firstCallbackValue = composer.L()
                // Composer.Empty marks a value not yet set, so each no-op lambda is made once and
                // the same instance is handed to inputsSection on later passes.
                if (firstCallbackValue === Composer.Empty) {
                    firstCallbackValue = {}
                    composer.E(firstCallbackValue)
                }
                // The only value put in this block is the lambda made just above, so the cast
                // matches on every pass.
                val firstCallback = firstCallbackValue as Function0<Unit>
                composer.W()
                composer.K(-2139551090)
                var secondCallbackValue = composer.L()
                if (secondCallbackValue === Composer.Empty) {
                    secondCallbackValue = {}
                    composer.E(secondCallbackValue)
                }
                val secondCallback = secondCallbackValue as Function0<Unit>
                composer.W()
                composer.K(-2139549906)
                var thirdCallbackValue = composer.L()
                if (thirdCallbackValue === Composer.Empty) {
                    thirdCallbackValue = {}
                    composer.E(thirdCallbackValue)
                }
                val thirdCallback = thirdCallbackValue as Function0<Unit>
                composer.W()
                // inputsSection takes the gender as ready-made display text. The entry state
                // instead holds a ZenveraUserProfileEntity.Gender value.
                inputsSection(
                    "user@mail.example",
                    "女性",
                    "1998/12/30",
                    "1450062",
                    modifier,
                    firstCallback, secondCallback, thirdCallback, composer, 14380470
                )
                if (ComposerKt.K()) {
                    ComposerKt.V()
                }
                return@composableLambdaInstance
            }
            composer.k()
        }
    )
}
