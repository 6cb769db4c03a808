/*
 * Describes a beacon group as a mutable record with zero, empty-string and empty-list defaults.
 */
package jp.valnerio.entities.local

/**
 * Equality covers all ten properties, and nothing keeps each object list in step with its id list.
 */
public data class LocalBeaconGroup(
        public var id: Long = 0,
        public var name: String = "",
        public var type: String = "",
        public var extraInfo: String = "",
        public var contents: List<LocalContents> = listOf(),
        public var conditionalContents: List<LocalContents> = listOf(),
        public var userGroups: List<LocalUserGroup> = listOf(),
        public var contentIdList: List<String> = listOf(),
        public var conditionalContentIdList: List<String> = listOf(),
        public var userGroupIdList: List<String> = listOf()
)
