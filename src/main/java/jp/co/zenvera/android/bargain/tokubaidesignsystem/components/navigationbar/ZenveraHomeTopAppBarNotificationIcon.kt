package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

@Composable
fun BoxScope.ZenveraHomeTopAppBarNotificationIcon() {
    // Unlike the logo, this icon has a description, so screen readers announce it. The BoxScope
    // receiver lets it fit BoxScope slots.
    Icon(
        painter = painterResource(R.drawable.ic_notification),
        contentDescription = "お知らせ一覧",
        tint = ZenveraColor.success,
    )
}
