/*
 * Draws a scrolling catalog column of navigation bar samples: the given title as a heading, two
 * ZenveraTopBarContent bars under Home, and three ZenveraAppBar bars under Default. Every callback
 * is a reference to a private function in this file. The app bars differ only in whether a back
 * handler or actions are passed.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraTopBarContent
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

/**
 * title is used only as the heading text; the sample bars use fixed text.
 */
@Composable
fun NavigationBarScreen(
    title: String
) {
    // Unlike LoadingScreen, there is no Scaffold, so each bar is a plain child of the column
    // rather than a screen's top bar.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth(),
            style = ZenveraTypography.body,
        )
        Spacer(modifier = Modifier.size(8.dp))

        Text(text = "Home")
        ZenveraTopBarContent(
            onClickMenuIconClick = ::onHomeLeadingClick,
            onClickInformationIconClick = ::onHomeTrailingClick,
        )
        // This bar passes isShowBadge = true, while the bar above leaves it unset, so the two can
        // be compared side by side.
        ZenveraTopBarContent(
            onClickMenuIconClick = ::onDefaultLeadingClick,
            onClickInformationIconClick = ::onDefaultTrailingClick,
            isShowBadge = true,
        )

        Spacer(modifier = Modifier.size(8.dp))
        Text(text = "Default")
        ZenveraAppBar(
            title = "ページタイトル",
            onBackClick = ::onDefaultAppBarClick,
        )
        // A null onBackClick gives the variant with no back handler.
        ZenveraAppBar(
            title = "ページタイトル",
            onBackClick = null,
        )
        // Passes actions from appBarActionLambda together with no back handler, giving the third
        // app bar variant.
        ZenveraAppBar(
            title = "ページタイトル",
            actions = ComposableSingletonsNavigationBarScreenKt.appBarActionLambda,
            onBackClick = null,
        )
    }
}

/**
 * These handlers have empty bodies, so tapping any sample bar calls one of them and changes
 * nothing on screen.
 */
private fun onHomeLeadingClick() {

}

private fun onHomeTrailingClick() {

}

private fun onDefaultLeadingClick() {

}

private fun onDefaultTrailingClick() {

}

private fun onDefaultAppBarClick() {

}
