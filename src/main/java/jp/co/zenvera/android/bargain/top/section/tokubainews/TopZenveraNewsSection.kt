/*
 * Draws a news section: a header row with a title, a colored caption and an icon, then a
 * horizontally scrolling row of article cards, then bottom spacing. The caller supplies the
 * articles and two callbacks. The impression callback goes to a resume listener, while each card
 * click calls the article callback and then logs the click. The section and group types are read
 * only for that click log.
 */
package jp.co.zenvera.android.bargain.top.section.tokubainews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * The caller's modifier applies only to the outer Column; every inner element starts from a fresh
 * Modifier.
 */
@Composable
fun TopZenveraNewsSection(
    sectionContentType: TopSectionContentType,
    groupType: TopGroupDefinition.TopGroupType,
    articles: List<TopSectionContent.ZenveraNews.Article>,
    onImp: () -> Unit,
    onClickArticle: (TopSectionContent.ZenveraNews.Article) -> Unit,
    modifier: Modifier = Modifier
) {
    // Recreated only when onImp changes
    val onImpCallback = remember(onImp) { { onImp() } }

    // Passing the remembered lambda gives the listener the same instance across recompositions
    // unless onImp itself changes.
    SimpleOnResumeEventListener(onImpCallback)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth sets the Row to the parent's width, and the weighted spacer below takes
        // whatever of that width is left.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.P),
                style = ZenveraTypography.titleStyle,
            )
            // Weight takes all leftover width. For example, a 336dp inner width minus a 120dp
            // title, 60dp caption, 4dp gap and 24dp icon leaves 128dp here, which pushes the
            // caption and icon to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.S),
                style = ZenveraTypography.captionStyle.copy(
                    color = ZenveraColor.warningColor
                )
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(id = R.drawable.c),
                contentDescription = "トクバイニュース"
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The content padding matches the header's 12dp so the first card lines up with the title,
        // while cards can still scroll into that margin. spacedBy adds 8dp only between cards, so
        // three cards get two gaps.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keys must be unique within the list: two articles with the same id make LazyRow
            // throw. Stable keys also keep each card's state with its article when the list
            // reorders. The click runs onClickArticle first, then logs the id as a string.
            items(
                articles,
                key = { article -> article.id }
            ) { article ->
                TopZenveraNewsArticleCard(
                    imageUrl = article.thumbnailUrl,
                    isNew = article.isRecent,
                    title = article.title,
                    onClick = {
                        onClickArticle(article)
                        TopContentsLog.logClick(sectionContentType, groupType, article.id.toString())
                    }
                )
            }
        }

        // With an empty list the LazyRow shows no cards, but the header, the 8dp gap and this 20dp
        // still take up space.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
