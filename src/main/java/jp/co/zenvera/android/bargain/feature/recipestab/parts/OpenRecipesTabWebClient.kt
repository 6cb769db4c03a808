/*
 * Marker type for the recipes-tab web-client link handler.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.parts

interface OpenRecipesTabWebClient
