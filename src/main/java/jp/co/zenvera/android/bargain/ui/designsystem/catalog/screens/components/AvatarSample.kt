/*
 * Maps each sample to a drawable resource name and builds an android.resource URI from it, so the
 * avatar catalog can load the images by URI.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import android.content.Context

enum class AvatarSample(
    private val resourceName: String,
) {

    HANAMASA(resourceName = "hanamasa"),
    ONYASAI(resourceName = "onyasai"),
    TOKYU(resourceName = "tokyu"),
    ZENVERA(resourceName = "zenvera"),
    EMPTY(resourceName = "");

    fun buildResourceUri(context: Context): String {
        // hardcoded way to provide resources to Coil.
        val resourceId = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        // A name that matches no drawable gives identifier 0, and the URI is still returned.
        return "android.resource://${context.packageName}/$resourceId"
    }
}
