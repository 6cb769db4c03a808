/*
 * Holds composable lambdas as fields of a singleton object, so each lambda is created once when
 * the object initializes and @JvmField exposes it as a static field. Two icon lambdas and two
 * matching copies draw visibility icons tinted with ZenveraColor.success. A sample lambda stacks
 * several text fields in a column padded by 20 dp with 8 dp between items. The fields share no
 * state, and nothing requires them to be invoked in any particular order.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.forminput.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

object ComposableSingletonsZenveraTextFieldKt {

    /**
     * Draws the Visibility icon; contentDescription is null, so accessibility services treat it as
     * decorative and announce nothing.
     */
    @JvmField
    val passwordShownIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Visibility,
            contentDescription = null,
            tint = ZenveraColor.success,
        )
    }

    /**
     * Uses the same tint and null description as passwordShownIcon but draws VisibilityOff.
     */
    @JvmField
    val passwordHiddenIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.VisibilityOff,
            contentDescription = null,
            tint = ZenveraColor.success,
        )
    }

    /**
     * Identical to passwordShownIcon but kept as a separate instance.
     */
    @JvmField
    val passwordShownIconCopy: @Composable () -> Unit = {
        Icon(
            Icons.Default.Visibility,
            contentDescription = null,
            tint = ZenveraColor.success,
        )
    }

    /**
     * Identical to passwordHiddenIcon.
     */
    @JvmField
    val passwordHiddenIconCopy: @Composable () -> Unit = {
        Icon(
            Icons.Default.VisibilityOff,
            contentDescription = null,
            tint = ZenveraColor.success,
        )
    }

    // Sample text fields in various states
    @JvmField
    val samples: @Composable () -> Unit = {
        Column(
            Modifier.padding(20.dp),
            Arrangement.spacedBy(8.dp),
        ) {
            // Covers a non-empty value with an icon and no error or password arguments.
            ZenveraTextField(
                value = "foo",
                onValueChange = {},
                labelText = "name",
                modifier = Modifier.fillMaxWidth(),
                iconType = CookpadSymbolType.ARROW_RIGHT,
            )
            // An empty value exercises the field with no entered text.
            ZenveraTextField(
                value = "",
                onValueChange = {},
                labelText = "email",
                modifier = Modifier.fillMaxWidth(),
                iconType = CookpadSymbolType.MAP,
            )
            // Passes isPassword = true; the masking of the value is decided inside
            // ZenveraTextField.
            ZenveraTextField(
                value = "secret number",
                onValueChange = {},
                labelText = "email",
                modifier = Modifier.fillMaxWidth(),
                iconType = CookpadSymbolType.CLOSE,
                isPassword = true,
            )
            // Pairs isError with errorMessage to show the error state of the variant that takes an
            // icon.
            ZenveraTextField(
                value = "aaa@bbb.com",
                onValueChange = {},
                labelText = "phone-number",
                modifier = Modifier.fillMaxWidth(),
                iconType = CookpadSymbolType.PHONE,
                errorMessage = "エラーです",
                isError = true,
            )
            // The plain variant takes no iconType but receives the same value and error arguments
            // as the field above, so the two can be compared side by side.
            ZenveraPlainTextField(
                value = "aaa@bbb.com",
                onValueChange = {},
                labelText = "phone-number",
                modifier = Modifier.fillMaxWidth(),
                errorMessage = "エラーです",
                isError = true,
            )
        }
    }
}
