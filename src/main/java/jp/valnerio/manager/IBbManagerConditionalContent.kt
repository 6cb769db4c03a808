/*
 * Single-callback contract that reports satisfied conditional content as a beacon id plus group,
 * user group and content lists.
 */
package jp.valnerio.manager

import jp.valnerio.entities.coordination.ContentInfo
import jp.valnerio.entities.coordination.GroupInfo
import jp.valnerio.entities.coordination.UserGroupInfo

interface IBbManagerConditionalContent {
    fun didConditionalContentSatisfied(beaconId: Long, groups: List<GroupInfo>, userGroups: List<UserGroupInfo>, contents: List<ContentInfo>)
}
