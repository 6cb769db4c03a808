/*
 * Holds the fixed color catalog data as ready-made lists of ColorModel. It has four tonal palettes
 * and one list of named semantic colors. Every palette entry pairs a ZenveraPalette constant with
 * the XML color resource of the same step. In the semantic list, each entry pairs a snake_case
 * name with a ZenveraColor constant and, where one exists, its matching resource. The lists are
 * fixed values, so their order is the order in which any consumer shows them.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.color.model

import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * An object, so each list is created once and shared by every caller.
 */
object ColorDefinition {
    /**
     * Ten steps, ordered from 900 down to 50, and every entry has both fields set. So when this
     * list goes through ToneItem, both of its rows show ten filled swatches.
     */
    val basePaletteModels = listOf(
        ColorModel(colorCompose = ZenveraPalette.base900, colorRes = R.color.base_900),
        ColorModel(colorCompose = ZenveraPalette.base800, colorRes = R.color.base_800),
        ColorModel(colorCompose = ZenveraPalette.base700, colorRes = R.color.base_700),
        ColorModel(colorCompose = ZenveraPalette.base600, colorRes = R.color.base_600),
        ColorModel(colorCompose = ZenveraPalette.base500, colorRes = R.color.base_500),
        ColorModel(colorCompose = ZenveraPalette.base400, colorRes = R.color.base_400),
        ColorModel(colorCompose = ZenveraPalette.base300, colorRes = R.color.base_300),
        ColorModel(colorCompose = ZenveraPalette.base200, colorRes = R.color.base_200),
        ColorModel(colorCompose = ZenveraPalette.base100, colorRes = R.color.base_100),
        ColorModel(colorCompose = ZenveraPalette.base50, colorRes = R.color.base_50)
    )

    /**
     * Same layout as the base palette: ten steps from 900 to 50, each with both a Compose color
     * and a resource set.
     */
    val secondPaletteModels = listOf(
        ColorModel(colorCompose = ZenveraPalette.second900, colorRes = R.color.second_900),
        ColorModel(colorCompose = ZenveraPalette.second800, colorRes = R.color.second_800),
        ColorModel(colorCompose = ZenveraPalette.second700, colorRes = R.color.second_700),
        ColorModel(colorCompose = ZenveraPalette.second600, colorRes = R.color.second_600),
        ColorModel(colorCompose = ZenveraPalette.second500, colorRes = R.color.second_500),
        ColorModel(colorCompose = ZenveraPalette.second400, colorRes = R.color.second_400),
        ColorModel(colorCompose = ZenveraPalette.second300, colorRes = R.color.second_300),
        ColorModel(colorCompose = ZenveraPalette.second200, colorRes = R.color.second_200),
        ColorModel(colorCompose = ZenveraPalette.second100, colorRes = R.color.second_100),
        ColorModel(colorCompose = ZenveraPalette.second50, colorRes = R.color.second_50)
    )

    /**
     * Ten entries from 900 to 50, each pairing a third palette constant with the resource of the
     * same step.
     */
    val thirdPaletteModels = listOf(
        ColorModel(colorCompose = ZenveraPalette.third900, colorRes = R.color.third_900),
        ColorModel(colorCompose = ZenveraPalette.third800, colorRes = R.color.third_800),
        ColorModel(colorCompose = ZenveraPalette.third700, colorRes = R.color.third_700),
        ColorModel(colorCompose = ZenveraPalette.third600, colorRes = R.color.third_600),
        ColorModel(colorCompose = ZenveraPalette.third500, colorRes = R.color.third_500),
        ColorModel(colorCompose = ZenveraPalette.third400, colorRes = R.color.third_400),
        ColorModel(colorCompose = ZenveraPalette.third300, colorRes = R.color.third_300),
        ColorModel(colorCompose = ZenveraPalette.third200, colorRes = R.color.third_200),
        ColorModel(colorCompose = ZenveraPalette.third100, colorRes = R.color.third_100),
        ColorModel(colorCompose = ZenveraPalette.third50, colorRes = R.color.third_50)
    )

    /**
     * Ten entries from 900 to 50, each pairing a fourth palette constant with the resource of the
     * same step.
     */
    val fourthPaletteModels = listOf(
        ColorModel(colorCompose = ZenveraPalette.fourth900, colorRes = R.color.fourth_900),
        ColorModel(colorCompose = ZenveraPalette.fourth800, colorRes = R.color.fourth_800),
        ColorModel(colorCompose = ZenveraPalette.fourth700, colorRes = R.color.fourth_700),
        ColorModel(colorCompose = ZenveraPalette.fourth600, colorRes = R.color.fourth_600),
        ColorModel(colorCompose = ZenveraPalette.fourth500, colorRes = R.color.fourth_500),
        ColorModel(colorCompose = ZenveraPalette.fourth400, colorRes = R.color.fourth_400),
        ColorModel(colorCompose = ZenveraPalette.fourth300, colorRes = R.color.fourth_300),
        ColorModel(colorCompose = ZenveraPalette.fourth200, colorRes = R.color.fourth_200),
        ColorModel(colorCompose = ZenveraPalette.fourth100, colorRes = R.color.fourth_100),
        ColorModel(colorCompose = ZenveraPalette.fourth50, colorRes = R.color.fourth_50)
    )

    /**
     * This list holds pairs of a name and a model, not bare models, so each entry carries its own
     * label. Three entries have no resource and set colorRes to null: link_visited, icon and
     * sb_text. When such a model is drawn by ToneItem, its AndroidView slot becomes an empty box.
     * Every entry still has a Compose color. Adding a color here means giving both the name string
     * and, if it exists, its R.color id.
     */
    val semanticColorModels = listOf(
        "link" to ColorModel(colorCompose = ZenveraColor.link, colorRes = R.color.link),
        "link_visited" to ColorModel(colorCompose = ZenveraColor.linkVisited, colorRes = null),
        "primary" to ColorModel(colorCompose = ZenveraColor.primary, colorRes = R.color.primary),
        "error" to ColorModel(colorCompose = ZenveraColor.error, colorRes = R.color.error),
        "button_background" to ColorModel(colorCompose = ZenveraColor.buttonBackground, colorRes = R.color.button_background),
        "accent" to ColorModel(colorCompose = ZenveraColor.accent, colorRes = R.color.accent),
        "badge_background" to ColorModel(colorCompose = ZenveraColor.badgeBackground, colorRes = R.color.badge_background),
        "ad_background" to ColorModel(colorCompose = ZenveraColor.adBackground, colorRes = R.color.ad_background),
        "text" to ColorModel(colorCompose = ZenveraColor.text, colorRes = R.color.text),
        "icon" to ColorModel(colorCompose = ZenveraColor.icon, colorRes = null),
        "sb_text" to ColorModel(colorCompose = ZenveraColor.sbText, colorRes = null),
        "placeholder" to ColorModel(colorCompose = ZenveraColor.placeholder, colorRes = R.color.placeholder),
        "border" to ColorModel(colorCompose = ZenveraColor.border, colorRes = R.color.border),
        "background" to ColorModel(colorCompose = ZenveraColor.background, colorRes = R.color.background),
        "text_saturday" to ColorModel(colorCompose = ZenveraColor.textSaturday, colorRes = R.color.text_saturday)
    )
}
