/*
 * Holds one user group with its contents and conditional contents, each paired with a separate
 * list of id strings; every property defaults to zero or empty.
 */
package jp.valnerio.entities.local

data class LocalUserGroup(
    var id: Long = 0,
    var name: String = "",
    var extraInfo: String = "",
    var groupId: Long = 0,
    var contents: List<LocalContents> = listOf(),
    var conditionalContents: List<LocalContents> = listOf(),
    var contentIdList: List<String> = listOf(),
    var conditionalContentIdList: List<String> = listOf()
)
