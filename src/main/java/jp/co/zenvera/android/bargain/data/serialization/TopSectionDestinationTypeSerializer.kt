/*
 * Binds TopSectionDestinationType to the @SerialName-based mapping, reading unmatched strings as
 * UNKNOWN.
 */
package jp.co.zenvera.android.bargain.data.serialization

import jp.co.zenvera.android.bargain.model.enums.TopSectionDestinationType

object TopSectionDestinationTypeSerializer : HasDefaultEnumSerializer<TopSectionDestinationType>(
  clazz = TopSectionDestinationType::class,
  defaultValue = TopSectionDestinationType.UNKNOWN
)
