/*
 * Holds two composable lambdas as fields of an internal object, so each lambda is created once and
 * shared. One renders the recruitment notice string centered, in body typography with the warning
 * color. The other renders RecruitmentCard with fixed sample data for previewing.
 */
package jp.co.zenvera.android.bargain.feature.recruitment.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import jp.co.zenvera.android.bargain.feature.recruitment.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Suppress("ClassName", "ktlint:standard:class-naming", "ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:filename")
internal object `ComposableSingletonsRecruitmentCard` {
    @JvmField
    val `noticeText`: @Composable () -> Unit = {
        Text(
            stringResource(R.string.recruitment_notice),
            textAlign = TextAlign.Center,
            style = ZenveraTypography.body.copy(color = ZenveraColor.warning),
        )
    }

    /**
     * Sample values include a null imageUrl, multi-line salary and contact text split by \n, and
     * click handlers that ignore their arguments.
     */
    @JvmField
    val `recruitmentCardPreview`: @Composable () -> Unit = {
        RecruitmentCard(
            id = 1,
            imageUrl = null,
            title = "スタッフ募集中！",
            jobType = "レジ・青果・お惣菜・お肉・クッキングさぽ～となど",
            hours = "8：00～19：00の間で4時間から",
            salary = "時給860円以上（部署により異なります、詳しくは面接時に）\n交通費支給　年次有給休暇あり　日曜・祝日曜日割増、早朝・夕方以降時間割増あり",
            phoneOrEmail = "お気軽にお電話ください\n03-0000-0000\nstaff@example.com\n担当　山田・太郎",
            detailUrl = "https://example.com",
            onClickPhoneOrEmail = { text: String -> },
            onClickDetailUrl = { id: Long, text: String -> },
        )
    }
}
