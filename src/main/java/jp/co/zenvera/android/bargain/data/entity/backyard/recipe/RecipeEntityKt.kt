/*
 * Extension functions convert a deserialized RecipeEntity, with its nested ingredient, step,
 * advertiser and PR product entities, into the Recipe model. toRecipe drives the conversion and
 * calls the smaller mappers on each nested object or list. Several optional strings become empty
 * text.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.recipe

import jp.co.zenvera.android.bargain.model.recipe.Recipe

fun RecipeEntity.toRecipe(): Recipe {
    // Prefer the primary media URL and fall back to the alternate one
    val mediaUrl = media?.url ?: media?.alternateUrl
    // PerPrice is built only when both the price and its serving label are present. Its flag is
    // true only for an exact match with "1人分", so any other label gives false.
    val perPrice = if (perPrice != null && priceServingFor != null) {
        Recipe.PerPrice(perPrice, priceServingFor == "1人分")
    } else {
        null
    }


    return Recipe(
        id = id,
        name = name,
        catchphrase = catchphrase ?: "",
        totalMinutes = totalMinutes,
        totalMinutesAppendix = totalMinutesAppendix ?: "",
        servingFor = servingFor,
        imageUrl = mediaUrl,
        perPrice = perPrice,
        ingredients = ingredients?.map { it.toIngredient() },
        steps = steps?.map { it.toStep() },
        annotation = annotation,
        cardImageUrl = cardImageUrl,
        prPickupProduct = prPickupProduct?.toPrProduct(true),
        prRelatedProducts = prRelatedProducts?.map { it.toPrProduct(false) },
        advertiser = advertiser?.toAdvertiser()
    )
}

fun RecipeEntity.IngredientEntity.toIngredient() = Recipe.Ingredient(
    name = name,
    quantity = quantity ?: "",
    mainly = mainly,
    id = recipeIngredientTagId
)

fun RecipeEntity.AdvertiserEntity.toAdvertiser() =
    Recipe.Advertiser(id = id, name = name)

fun RecipeEntity.PrProductEntity.toPrProduct(isPickup: Boolean) = Recipe.PrProduct(
    id = id,
    name = name,
    imageUrl = media.url,
    url = url,
    caption = caption,
    isPickup = isPickup
)

fun RecipeEntity.StepEntity.toStep() =
    Recipe.Step(title = title ?: "", description = description)
