/*
 * Holds a single holiday, stored only as its date string.
 */
package jp.valnerio.entities.local

data class LocalHoliday(
    var date: String = ""
)
