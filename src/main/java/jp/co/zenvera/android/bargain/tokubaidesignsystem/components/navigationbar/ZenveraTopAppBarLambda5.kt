package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ZenveraTopAppBarLambda5() {
    Column {
        // The first two bars cover onNavigationClick as null and as an empty handler. The third
        // also fills actions from lambda4.
        ZenveraTopAppBar("トクバイ", onNavigationClick = null)
        Spacer(Modifier.size(20.dp))
        ZenveraTopAppBar("トクバイ", onNavigationClick = {})
        Spacer(Modifier.size(20.dp))
        ZenveraTopAppBar("トクバイ", onNavigationClick = {}, actions = ComposableSingletonsZenveraTopAppBarKt.lambda4)
    }
}
