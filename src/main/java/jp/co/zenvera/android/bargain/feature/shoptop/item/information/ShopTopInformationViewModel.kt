/*
 * Backs the shop information item on the shop top screen. It exposes the shop name, phone and
 * recruitment info, a dispensing-hours text cached per Context, and a business-hours
 * AnnotatedString, and it forwards clicks to callbacks supplied by the caller. businessHours must
 * be called from composition because it reads a string resource, and it also checks today's date
 * against BargainConsts.dateRange.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.information

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue
import jp.co.zenvera.android.common.consts.BargainConsts
import org.threeten.bp.LocalDate
import recruitment.RecruitmentInfo

class ShopTopInformationViewModel(
    private val shop: ShopModel,
    val recruitmentInfo: RecruitmentInfo?,
    private val onClickReadMoreInformation: () -> Unit,
    private val onClickTel: (phone: String) -> Unit,
    private val onClickRecruitment: (shop: ShopModel) -> Unit
) : ShopTopItem {

    override val type: ShopTopItem.Type = ShopTopItem.Type.INFORMATION

    val shopName = shop.displayName
    val telephone = shop.tel

    /**
     * 調剤の受付時間。未設定の場合は調剤の有無を表す文字列を返す。
     */
    private val Context.dispensingOpeningHour: String by CacheContextValue {
        // Falls back in order: a non-empty description first, then "有り" when hasDispensing is
        // true, otherwise an empty string. A null detail also yields an empty string.
        shop.detail
            ?.dispensingOpeningHourDescription
            ?.takeIf { it.isNotEmpty() }
            ?: if (shop.detail?.hasDispensing == true) {
                "有り"
            } else {
                ""
            }
    }

    fun getDispensingOpeningHourText(context: Context): String =
        context.dispensingOpeningHour

    @Composable
    fun businessHours(): AnnotatedString {
        return buildAnnotatedString {
            // When today is outside BargainConsts.dateRange, a notice in the primary color and a
            // newline are placed before the hours.
            if (BargainConsts.dateRange.contains(LocalDate.now()).not())
                withStyle(SpanStyle(color = ZenveraColor.primaryColor)) {
                    append(stringResource(R.string.q))
                }.also { append("\n") }
            // A blank time range shows only the free text. Otherwise the two are joined by a
            // space, so an empty free text leaves a trailing space.
            if (shop.openingHourTimeRange.isNotBlank()) {
                append("${shop.openingHourTimeRange} ${shop.openingHourFreeText}")
            } else {
                append(shop.openingHourFreeText)
            }
        }
    }

    fun clickReadMore() = onClickReadMoreInformation.invoke()

    /**
     * Passes the phone number that was read from the shop at construction.
     */
    fun clickTel() = onClickTel.invoke(telephone)

    fun clickRecruitment() = onClickRecruitment.invoke(shop)
}
