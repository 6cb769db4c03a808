/*
 * Draws a Material3 radio button, followed by optional caller content, inside a ZenveraTextButton.
 * The one onClick is given to both the outer button and the radio, so tapping either one runs it.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.radio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton

@Composable
public fun ZenveraRadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit = {},
) {
    ZenveraTextButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // Because content is a RowScope extension, ZenveraTextButton's content lambda must supply
        // a RowScope, which places the radio before the caller's content.
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = ZenveraRadioButtonDefaults.colors(),
        )

        content()
    }
}
