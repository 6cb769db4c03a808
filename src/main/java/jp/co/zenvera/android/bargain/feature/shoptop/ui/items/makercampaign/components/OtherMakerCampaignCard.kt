/*
 * Renders a rounded card listing campaign items, where each item shows an image beside a text
 * column with title, advertiser name and label. OtherMakerCampaignCard maps each item view state's
 * content into one MakerCampaignItem row and wires that row's click and impression callbacks to
 * the state's logClick and logImpression. It separates consecutive rows with centered dividers.
 * Each row hands its impression callback to OnLifecycleEvent and makes the whole row clickable.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.makercampaign.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate.ShopTopMakerCampaignSectionViewState
import jp.co.zenvera.android.bargain.ui.composable.common.Divider
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.composable.common.card.RoundCornerCard
import jp.co.zenvera.android.bargain.ui.composable.util.OnLifecycleEvent
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
internal fun OtherMakerCampaignCard(itemViewStates: List<ShopTopMakerCampaignSectionViewState.ItemViewState>) {
  // Returning before RoundCornerCard means an empty list draws no empty card shell at all.
  if (itemViewStates.isEmpty()) return

  RoundCornerCard {
    Column(
      modifier = Modifier.padding(4.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      itemViewStates.forEachIndexed { index, itemViewState ->
        MakerCampaignItem(
          imageUrl = itemViewState.content.imageUrl,
          title = itemViewState.content.title,
          price = itemViewState.content.label,
          subtitle = itemViewState.content.advertiserName,
          onClick = { itemViewState.logClick() },
          onImpression = { itemViewState.logImpression() },
        )

        // Add divider between items (but not after the last item)
        if (index < itemViewStates.size - 1) {
          // With three items, size - 1 is 2, so dividers follow indices 0 and 1 only; each divider
          // spans 75% of the column width, centered.
          Divider(
            modifier = Modifier
              .fillMaxWidth(0.75f)
              .align(Alignment.CenterHorizontally)
              .padding(horizontal = 6.dp, vertical = 2.dp),
          )
        }
      }
    }
  }
}

/**
 * Lays out one campaign row; it keeps no state, so every value and both callbacks come from the
 * caller.
 */
@Composable
private fun MakerCampaignItem(
  imageUrl: String,
  title: String,
  price: String,
  subtitle: String,
  onClick: () -> Unit,
  onImpression: () -> Unit,
) {
  // To trigger impression.
  OnLifecycleEvent {
    // When and how often this fires is decided by OnLifecycleEvent, so repeated lifecycle events
    // may log repeated impressions.
    onImpression()
  }

  // Clickable sits on the outer Row, so a tap on the image or any text triggers the same onClick.
  Row(
    modifier = Modifier
      .clickable(onClick = onClick),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Image section
    AsyncImage(
      model = rememberImageRequest(data = imageUrl),
      contentDescription = null,
      modifier = Modifier
        .fillMaxHeight()
        .weight(1f)
        .aspectRatio(1.77f)
        .clip(RoundedCornerShape(4.dp)),
    )

    // Weights 1 and 3 give the image a quarter of the row width and the texts three quarters; the
    // image height is that width divided by 1.77.
    Column(
      modifier = Modifier
        .fillMaxHeight()
        .weight(3f)
        .padding(horizontal = 8.dp),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.Start,
    ) {
      // Title and subtitle share one line, with SpaceBetween pushing the subtitle to the right
      // edge; each is cut to one line with an ellipsis.
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
      ) {
        Text(
          text = title,
          style = ZenveraTypography.caption.copy(
            color = ZenveraColor.secondaryColor,
            fontWeight = FontWeight.Bold,
          ),
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
        )

        Text(
          text = subtitle,
          style = ZenveraTypography.caption.copy(
            color = ZenveraColor.warningColor,
            fontWeight = FontWeight.Bold,
          ),
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
        )
      }

      // This receives the content label, which may wrap to two lines at a 16sp line height before
      // being truncated.
      Text(
        text = price,
        style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        lineHeight = 16.sp,
      )
    }
  }
}
