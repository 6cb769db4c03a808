/*
 * Converts a decoded popup promotion entity into the PopupPromotionContent model. The public
 * toPopupPromotionContent builds the whole result and hands each section to a private converter.
 * Header, body and button are optional and stay null when absent, while the image is always
 * converted. Every action, in the header, image or button, goes through one shared action mapper.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.popuppromotion

import jp.co.zenvera.android.bargain.data.entity.backyard.MediaEntity
import jp.co.zenvera.android.bargain.model.PopupPromotionContent

private fun PopupPromotionEntity.BodyEntity.toPopupBody(): PopupPromotionContent.PopupBody {
    return PopupPromotionContent.PopupBody(
        title = title,
        description = description,
    )
}

private fun PopupPromotionEntity.HeaderEntity.toPopupHeader(): PopupPromotionContent.PopupHeader {
    return PopupPromotionContent.PopupHeader(
        iconUrl = icon?.url,
        iconText = iconText,
        title = title,
        action = action.toActionContent(),
    )
}

/**
 * Unlike the header and button converters, the image action is optional and stays null when the
 * entity has none.
 */
private fun PopupPromotionEntity.ImageEntity.toPopupImage(): PopupPromotionContent.PopupImage {
    return PopupPromotionContent.PopupImage(
        imageUrl = media.url ?: "", // media.urlがnullでもimageUrlは必須なので空文字を入れておく
        action = action?.toActionContent(),
    )
}

private fun PopupPromotionEntity.ButtonEntity.toPopupButton(): PopupPromotionContent.PopupButton {
    return PopupPromotionContent.PopupButton(
        text = text,
        subText = subText,
        action = action.toActionContent(),
    )
}

/**
 * Maps each action subtype one to one onto its model counterpart. Since the when has no else
 * branch, it must cover every subtype. UnknownAction keeps its raw actionName, so an unrecognised
 * action survives conversion instead of being dropped.
 */
private fun PopupPromotionActionEntity.toActionContent(): PopupPromotionContent.Action {
    return when (this) {
        is PopupPromotionActionEntity.OpenShopAction -> PopupPromotionContent.Action.OpenShop(
            shopId = content.shopId,
        )

        is PopupPromotionActionEntity.FollowShopAction -> PopupPromotionContent.Action.FollowShop(
            shopId = content.shopId,
        )

        is PopupPromotionActionEntity.OpenShopSearchAction -> PopupPromotionContent.Action.OpenShopSearch(
            keyword = content.keyword,
        )

        is PopupPromotionActionEntity.OpenWebPageAction -> PopupPromotionContent.Action.OpenWebPage(
            url = content.url,
        )

        is PopupPromotionActionEntity.UnknownAction -> PopupPromotionContent.Action.Unknown(
            unknownActionName = actionName,
        )
    }
}

/**
 * popupType is resolved through PopupType.fromType, while id and displayControlId are copied
 * unchanged.
 */
fun PopupPromotionEntity.toPopupPromotionContent(): PopupPromotionContent {
    return PopupPromotionContent(
        id = id,
        displayControlId = displayControlId,
        popupType = PopupPromotionContent.PopupType.fromType(popupType),
        header = header?.toPopupHeader(),
        image = image.toPopupImage(),
        body = body?.toPopupBody(),
        button = button?.toPopupButton(),
    )
}
