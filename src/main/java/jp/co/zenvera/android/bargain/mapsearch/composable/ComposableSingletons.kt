/*
 * Holds ready-made composable lambdas for the map search UI, grouped into nested objects named
 * after the screens that use them. Each lambda is stored in a val, so one instance is created and
 * then shared by every caller. Some draw a single icon or a text label. Others call another map
 * search composable with fixed arguments and empty callbacks, so taps on what they draw do
 * nothing.
 */
package jp.co.zenvera.android.bargain.mapsearch.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.co.zenvera.android.bargain.mapsearch.R
import jp.co.zenvera.android.bargain.ui.composable.style.zenveraFontFamily
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

object MapSearchComposableSingletons {
  object MapSearchResearchKt {
    /**
     * The RowScope receiver means this must be passed to a Row-scoped slot such as button content.
     * Its first Text draws the literal "reload" in zenveraFontFamily() at 14.sp, not a string
     * resource.
     */
    val researchButtonLabel: @Composable RowScope.() -> Unit = {
      Text(
        text = "reload",
        fontSize = 14.sp,
        fontFamily = zenveraFontFamily(),
      )
      Spacer(modifier = Modifier.width(4.dp))
      Text(
        text = stringResource(id = R.string.map_search_research_button),
        fontWeight = FontWeight.Bold,
        style = ZenveraTypography.buttonTextStyle.copy(color = ZenveraColor.warningColor),
      )
      Spacer(modifier = Modifier.width(4.dp))
    }
    /**
     * The onClickButton callback is empty, so the container it renders draws the button but
     * ignores clicks.
     */
    val researchPreview: @Composable () -> Unit = {
      MapSearchResearchButtonContainer(onClickButton = {})
    }
  }

  object MapSearchTopAppBarKt {
    /**
     * The tint comes from a color resource in the shared ui module, so it can differ between
     * resource qualifiers, such as night mode.
     */
    val topAppBarNavigationIcon: @Composable () -> Unit = {
      Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = null,
        tint = colorResource(id = jp.co.zenvera.android.bargain.ui.R.color.top_app_bar_icon)
      )
    }

    /**
     * The AnimatedVisibilityScope receiver means this can only be passed where an
     * AnimatedVisibility content slot is expected.
     */
    val topAppBarTitle: @Composable AnimatedVisibilityScope.() -> Unit = @Composable lambda@{
      MapSearchTextFieldPlaceHolder()
    }

    val topAppBarClearIcon: @Composable () -> Unit = {
      Icon(
        imageVector = Icons.Filled.Clear,
        contentDescription = null,
        tint = colorResource(id = jp.co.zenvera.android.bargain.ui.R.color.text_field_clear_icon)
      )
    }

    /**
     * The clear button and the progress indicator are placed next to each other in a Row, and the
     * clear button's empty onClick means it has no effect.
     */
    val topAppBarActions: @Composable () -> Unit = @Composable {
      Row {
        MapSearchTextFieldClearButton(onClick = {})
        MapSearchProgress()
      }
    }
  }

  object MapSearchBusinessCategoryFilterKt {
    val filterRowContent: @Composable () -> Unit = {
      filterRow { }
    }

    /**
     * The chip is fixed to SUPERMARKET with an empty trailing lambda, so selecting it does
     * nothing.
     */
    val supermarketFilterChipContent: @Composable () -> Unit = {
      filterChip(MapSearchBusinessCategoryFilter.SUPERMARKET) { }
    }
  }

  object MapSearchCompletionKeywordScreenKt {

    /**
     * The list repeats the same keyword three times, so three identical entries are shown.
     */
    val completionKeywordContent: @Composable () -> Unit = {
      MapSearchCompletionKeywordScreen(
        completionKeywords = listOf("hoge", "hoge", "hoge"),
        onClickCompletionKeyword = {},
      )
    }
  }

  object MapSearchSheetAppBarKt {

    /**
     * This icon's tint comes from ZenveraColor.primaryColor, while the top app bar icons above use
     * color resources.
     */
    val sheetAppBarIcon: @Composable () -> Unit = {
      Icon(
        imageVector = Icons.Filled.KeyboardArrowDown,
        contentDescription = null,
        tint = ZenveraColor.primaryColor,
      )
    }

    /**
     * The title takes its style from zenveraAppBarTitleTextStyle(), so a style change there also
     * changes this title.
     */
    val sheetAppBarTitle: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
      Text(
        text = stringResource(id = R.string.map_search_sheet_app_bar_title),
        style = zenveraAppBarTitleTextStyle(),
      )
    }
  }
}
