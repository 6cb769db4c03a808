/*
 * Stacks three floating action buttons in a top-start column with 10dp spacers between them, each
 * with a click handler that does nothing. They differ in icon source and color: a drawable in the
 * success color, then a symbol and a vector icon, both in the primary color.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.fab.ZenveraFloatingActionButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
internal fun floatingActionButtonLambda() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The null after the named arguments is passed by position, so it has to stay third in
        // ZenveraFloatingActionButton's parameter order.
        ZenveraFloatingActionButton(
            onClick = { },
            painter = painterResource(R.drawable.fab_icon),
            null,
            color = ZenveraColor.successColor
        )
        Spacer(modifier = Modifier.height(10.dp))
        // This CookpadSymbolType comes from the tokubaidesignsystem package, not the
        // ui.composable.common.icon one that the other files here use.
        ZenveraFloatingActionButton(
            onClick = { },
            cookpadSymbol = CookpadSymbolType.TRASH,
            null,
            color = ZenveraColor.primaryColor
        )
        Spacer(modifier = Modifier.height(10.dp))
        ZenveraFloatingActionButton(
            onClick = { },
            imageVector = Icons.Default.Add,
            null,
            color = ZenveraColor.primaryColor
        )
    }
}
