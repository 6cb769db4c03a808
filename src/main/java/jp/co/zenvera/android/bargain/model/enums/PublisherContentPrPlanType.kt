/*
 * Maps PR plan kind strings to constants, with NOT_PR_LEAFLET standing for content that has no
 * kind.
 */
package jp.co.zenvera.android.bargain.model.enums

enum class PublisherContentPrPlanType(val kindName: String?) {
    NOT_PR_LEAFLET(null),

    AD("ad"),

    PLAN("plan"),

    TIEUP("tieup"),
    ;
    companion object {
        /**
         * A null argument matches NOT_PR_LEAFLET's null kindName directly; any unmatched string
         * also falls back to it.
         */
        fun fromKindName(type: String?): PublisherContentPrPlanType =
            entries.firstOrNull { it.kindName == type } ?: NOT_PR_LEAFLET
    }
}
