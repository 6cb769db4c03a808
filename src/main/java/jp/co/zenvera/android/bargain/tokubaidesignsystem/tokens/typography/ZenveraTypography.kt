/*
 * Defines text styles as a short scale of sizes plus many role names that alias those few styles.
 * Each role is either the same TextStyle instance as a scale step or a copy that changes only the
 * weight, so editing a scale step changes every role built on it. An Int extension converts a dp
 * count into sp so that text can be sized without following the user's font scale.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Converts this dp amount to an sp TextUnit at the current density.
@Composable
fun Int.toDpTextUnit(): TextUnit {
    val density = LocalDensity.current
    // Dp.toSp divides by the font scale, so the drawn size stays fixed: 12.toDpTextUnit() at font
    // scale 1.5 gives 8.sp, which is drawn as 12 dp.
    return with(density) { this@toDpTextUnit.dp.toSp() }
}

/** 文字スタイル。サイズ段階 (xxl〜xs) と、その役割名。 */
object ZenveraTypography {
    // サイズ段階 (互いに異なる値)
    val xxl = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = ZenveraTextLineHeight.lineHeightTight)
    /**
     * Line heights are in em and scale with the font size: xl at 20sp with 1.2em gets a 24sp line.
     */
    val xl = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = ZenveraTextLineHeight.lineHeightTight)
    val lg = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = ZenveraTextLineHeight.lineHeightTight)
    /**
     * The medium steps set no weight, so they render at normal weight; 16sp at 1.4em gives a
     * 22.4sp line.
     */
    val md = TextStyle(fontSize = 16.sp, lineHeight = ZenveraTextLineHeight.lineHeightMedium)
    val sm = TextStyle(fontSize = 14.sp, lineHeight = ZenveraTextLineHeight.lineHeightMedium)
    val xs = TextStyle(fontSize = 12.sp, lineHeight = ZenveraTextLineHeight.lineHeightMedium)
    /**
     * Kept private; Small and bodyXSmall below are its only public names.
     */
    private val xxs = TextStyle(fontSize = 10.sp, lineHeight = ZenveraTextLineHeight.lineHeightMedium)

    // 本文
    val body = sm
    /**
     * Each alias below is the same TextStyle object as body, so all of them render at 14sp normal
     * weight.
     */
    val Body11 = body
    val Body2Normal = body
    val Body54 = body
    val C14R = body
    val bg_b2 = body
    val bg_b3 = body
    val body1 = body
    val body2 = body
    val bodyM = body
    val bodyMedium = body
    val bodyStyle = body
    val bodyText = body
    val bodyTextStyle = body
    val callout = body
    val catchphrase = body
    val defaultStyle = body
    val defaultTextStyle = body
    val descriptionStyle = body
    val inputStyle = body
    val inputText = body
    val linkLabel = body
    val menuItem = body
    val messageStyle = body
    val messageText = body
    val p2 = body
    val paragraphM = body
    val periodStyle = body
    val primary = body
    val primaryStyle = body
    val primaryTextStyle = body
    val textStyle = body
    val bodyLarge = md
    /**
     * copy keeps body's size and line height and switches only the weight to bold.
     */
    val bodyBold = body.copy(fontWeight = FontWeight.Bold)

    // 補足
    val caption = xs
    val authorName = caption
    val bodyS = caption
    val bodySmall = caption
    val caption1Style = caption
    val captionStyle = caption
    val captionText = caption
    val counterText = caption
    val noteText = caption
    val noteTextStyle = caption
    val secondary = caption
    val secondaryStyle = caption
    val secondaryTextStyle = caption
    val sectionDate = caption
    val sectionDayOfWeek = caption
    val subLabel = caption
    val subtitleStyle = body
    /**
     * These two are 10sp, one step smaller than caption.
     */
    val Small = xxs
    val bodyXSmall = xxs

    // 見出し
    val title = md.copy(fontWeight = FontWeight.Bold)
    val Title69 = title
    val cardName = title
    val cardTitle = title
    val headerText = title
    val heading = title
    val headingStyle = title
    val itemTitle = title
    val productNameStyle = title
    val productNameText = title
    val shopNameText = title
    val subtitle = title
    val subtitle1 = title
    val titleBold = title
    val titleMedium = title
    val titleStyle = title
    val titleTextStyle = title
    val topAppBarTitle = title
    val sectionTitle = lg
    val sectionTitleStyle = sectionTitle
    val headline = xl
    val headlineStyle = headline
    val titleLarge = headline

    // ラベル
    val label = xs.copy(fontWeight = FontWeight.Bold)
    val cardLabelStyle = label
    val coachMarkText = label
    val eventBannerText = label
    val iconicTextStyle = label
    val itemLabelStyle = label
    val label2 = label
    val labelL = label
    val labelLarge = label
    val labelM = label
    val labelSmall = label
    val labelStyle = label
    val labelText = label
    val linkStyle = label
    val overlayLabel = label
    val priceLabel = label
    val tab = label
    val tabSelected = label
    /**
     * Unselected tabs use plain 12sp xs, so they differ from the bold label of selected tabs only
     * in weight, and switching tabs keeps the text size.
     */
    val tabUnselected = xs
    val tagLabel = label

    // ボタン
    val button = sm.copy(fontWeight = FontWeight.Bold)
    val buttonLabel = button
    val buttonStyle = button
    val buttonTextStyle = button
    val textButton = button

    // 価格・アイコン
    val price = md.copy(fontWeight = FontWeight.Bold)
    val priceStyle = price
    /**
     * Sets only a 24sp size, with no line height or weight.
     */
    val iconStyle = TextStyle(fontSize = 24.sp)
}
