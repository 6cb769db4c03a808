package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.accountsettings.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

/**
 * Each field is a separate instance with its own key. Most differ only in the string resource and
 * flag they pass to TextIcon.
 */
internal object ComposableSingletonsInputsSection {
    val `lambda-1`: @Composable () -> Unit = {
        TextIcon(stringResource(R.string.stringResourceF), false)
    }

    val `lambda-2`: @Composable () -> Unit = {
        TextIcon(stringResource(R.string.stringResourceH), false)
    }

    val `lambda-3`: @Composable () -> Unit = {
        TextIcon(stringResource(R.string.stringResourceD), false)
    }

    // This uses the same resource and true flag as lambda-6. The two remain separate
    // instances under distinct keys, so editing one leaves the other as it is.
    val `lambda-4`: @Composable () -> Unit = {
        TextIcon(stringResource(R.string.stringResourceJ), true)
    }

    val `lambda-5`: @Composable () -> Unit = {
        TextIcon(stringResource(R.string.stringResourceB), false)
    }

    // This repeats lambda-4's content. Keep the two in step if both places must look
    // alike.
    val `lambda-6`: @Composable () -> Unit = {
        TextIcon(stringResource(R.string.stringResourceJ), true)
    }

    val `lambda-7`: @Composable () -> Unit = {
        TextIcon(stringResource(R.string.stringResourceK), false)
    }

    // Type, size and colour are fixed inside the lambda. Callers cannot vary them.
    val `lambda-8`: @Composable () -> Unit = {
        CookpadSymbol(CookpadSymbolType.EDIT, 20.dp, Modifier.padding(top = 8.dp), ZenveraColor.success)
    }

    // No-op callbacks.
    // InputsSection takes the gender as ready-made display text. The entry state
    // instead holds a ZenveraUserProfileEntity.Gender value.
    val `lambda-9`: @Composable () -> Unit = {
        InputsSection(
            "user@mail.example",
            "女性",
            "1998/12/30",
            "1450062",
            Modifier.fillMaxWidth(),
            {}, {}, {}
        )
    }
}
