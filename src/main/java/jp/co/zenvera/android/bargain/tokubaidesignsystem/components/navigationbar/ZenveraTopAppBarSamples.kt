package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenveraTopAppBarSamples() {
    Column {
        // The first two bars cover navigationIcon as null and as an empty handler. The third
        // also fills actions from infoAction.
        ZenveraTopAppBar("トクバイ", navigationIcon = null)
        Spacer(Modifier.size(20.dp))
        ZenveraTopAppBar("トクバイ", navigationIcon = {})
        Spacer(Modifier.size(20.dp))
        ZenveraTopAppBar("トクバイ", navigationIcon = {}, actions = ComposableSingletonsZenveraTopAppBarKt.infoAction)
    }
}
