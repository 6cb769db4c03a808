/*
 * Stores four shopping-memo on/off settings through Kotpref; each reads true until written.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object ShoppingMemoPref : KotprefModel() {

    /**
     * The explicit key, not the property name, locates the stored value.
     */
    var isExpiredMemoAutoDeleted by booleanPref(true, key = "202312-auto-delete-expired-memos")

    var enableAutocompleteBar by booleanPref(true, key = "202403-is-show-autocomplete-bar")

    var enableExpansion by booleanPref(true, key = "202403-is-save-memo-on-leaflet-expansion")

    var isLeafletMemoListLayout by booleanPref(true, key = "202404-is-leaflet-memo-list-layout")
}
