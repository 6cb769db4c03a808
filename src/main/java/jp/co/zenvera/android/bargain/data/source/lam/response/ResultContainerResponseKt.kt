/*
 * Converts a decoded ResultContainerResponse into domain LamCreative models. toCreatives walks the
 * results, keeps only the JSON ones, and passes each creative to toLamCreative. That function
 * picks the matching model from the response's sealed subtype. The tracking and frequency-count
 * helpers convert the nested content that every known creative type shares. HTML and unknown
 * entries are dropped instead of failing the whole list.
 */
package jp.co.zenvera.android.bargain.data.source.lam.response

import jp.co.zenvera.android.bargain.model.lam.CampaignCreative
import jp.co.zenvera.android.bargain.model.lam.LamCreative
import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import jp.co.zenvera.android.bargain.model.lam.LamTracking
import jp.co.zenvera.android.bargain.model.lam.LamTrackingAttribute
import jp.co.zenvera.android.bargain.model.lam.MakerCampaignCreative
import jp.co.zenvera.android.bargain.model.lam.MakerSelectCreative
import jp.co.zenvera.android.bargain.model.lam.ShopPromotionCreative
import jp.co.zenvera.android.bargain.model.lam.TieUpCreative
import timber.log.Timber

/**
 * Only results is read, so status and resultLength have no effect. The output length comes from
 * the filtered list alone: three results with one HTML entry give at most two creatives.
 */
fun ResultContainerResponse.toCreatives(): List<LamCreative> {
  // mapNotNull keeps the input order and discards non-JSON results as well as JSON creatives that
  // toLamCreative turns into null.
  return results.mapNotNull { response ->
    when (response) {
      is ResultResponse.JsonResultResponse -> response.jsonCreative.toLamCreative()
      is ResultResponse.HtmlResultResponse -> null
      is ResultResponse.UnknownResultResponse -> null
    }
  }
}

/**
 * Returns null only for an unknown creative type, so callers can skip it. Each known subtype is
 * mapped field by field, and a missing frequency-count request stays null.
 */
fun JsonCreativeResponse.toLamCreative(): LamCreative? {
  return when (this) {
    is JsonCreativeResponse.CampaignCreativeResponse -> {
      CampaignCreative(
        id = id,
        content = CampaignCreative.Content(
          imageUrl = content.imageUrl,
          title = content.title,
          advertiserName = content.advertiserName,
          destinationUrl = content.destinationUrl,
          tracking = content.tracking.toLamTracking(),
          frequencyCountRequest = content.frequencyCountRequest?.toLamFrequencyCountRequest()
        )
      )
    }

    is JsonCreativeResponse.MakerSelectCreativeResponse -> {
      MakerSelectCreative(
        id = id,
        content = MakerSelectCreative.Content(
          imageUrl = content.imageUrl,
          title = content.title,
          advertiserName = content.advertiserName,
          destinationUrl = content.destinationUrl,
          tracking = content.tracking.toLamTracking(),
          frequencyCountRequest = content.frequencyCountRequest?.toLamFrequencyCountRequest()
        )
      )
    }

    is JsonCreativeResponse.MakerCampaignCreativeResponse -> {
      // Unlike the other kinds, this model also carries the label field.
      MakerCampaignCreative(
        id = id,
        content = MakerCampaignCreative.Content(
          imageUrl = content.imageUrl,
          title = content.title,
          label = content.label,
          advertiserName = content.advertiserName,
          destinationUrl = content.destinationUrl,
          tracking = content.tracking.toLamTracking(),
          frequencyCountRequest = content.frequencyCountRequest?.toLamFrequencyCountRequest()
        )
      )
    }

    is JsonCreativeResponse.ShopPromotionCreativeResponse -> {
      ShopPromotionCreative(
        id = id,
        content = ShopPromotionCreative.Content(
          imageUrl = content.imageUrl,
          title = content.title,
          advertiserName = content.advertiserName,
          destinationUrl = content.destinationUrl,
          tracking = content.tracking.toLamTracking(),
          frequencyCountRequest = content.frequencyCountRequest?.toLamFrequencyCountRequest()
        )
      )
    }

    is JsonCreativeResponse.TieUpCreativeResponse -> {
      // Tie-up creatives store the id as creativeId and carry no title or advertiser name.
      TieUpCreative(
        creativeId = id,
        content = TieUpCreative.Content(
          imageUrl = content.imageUrl,
          destinationUrl = content.destinationUrl,
          tracking = content.tracking.toLamTracking(),
          frequencyCountRequest = content.frequencyCountRequest?.toLamFrequencyCountRequest()
        )
      )
    }

    is JsonCreativeResponse.UnknownCreativeResponse -> {
      // Logs a warning so an unrecognized creative type appears in the logs instead of
      // disappearing unnoticed.
      Timber.w("UnknownCreativeResponse", this.toString())
      null
    }
  }
}

/**
 * Copies url and body unchanged. Callers reach this only through a safe call, so it runs only when
 * the request is present.
 */
fun ContentResponse.FrequencyCountRequestResponse.toLamFrequencyCountRequest(): LamFrequencyCountRequest {
  return LamFrequencyCountRequest(url = url, body = body)
}

/**
 * Wraps the raw attribute of the viewable-impression entry and of the click entry, each in its own
 * LamTrackingAttribute.
 */
fun ContentResponse.TrackingResponse.toLamTracking(): LamTracking {
  return LamTracking(
    viewableImp = LamTrackingAttribute(viewableImp.attribute),
    click = LamTrackingAttribute(click.attribute)
  )
}
