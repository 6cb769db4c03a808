/*
 * Describes, as a closed set of four cases, which of a section type and a group type are present
 * for logging; an absent value reads as null through the shared properties.
 */
package jp.co.zenvera.android.bargain.log.log.top

import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition.TopGroupType

sealed interface TopSectionLogType {

    /**
     * Only the SendSectionLog case has both values non-null, which is why TopSectionLog.logClick
     * takes that case alone.
     */
    val sectionContentType: TopSectionContentType?

    val groupType: TopGroupType?

    data class SendSectionLog(
        override val sectionContentType: TopSectionContentType,
        override val groupType: TopGroupType
    ) : TopSectionLogType

    data class DoNotSendSectionLog(
        override val groupType: TopGroupType
    ) : TopSectionLogType {

        /**
         * A getter rather than a constructor property, so it takes no part in this data class's
         * equals, hashCode or toString.
         */
        override val sectionContentType: TopSectionContentType?
            get() = null
    }

    data class DoNotSendGroupLog(
        override val sectionContentType: TopSectionContentType
    ): TopSectionLogType {

        override val groupType: TopGroupType?
            get() = null
    }

    data object DoNotSendAnyLog : TopSectionLogType {

        override val sectionContentType: TopSectionContentType?
            get() = null

        override val groupType: TopGroupType?
            get() = null
    }
}
