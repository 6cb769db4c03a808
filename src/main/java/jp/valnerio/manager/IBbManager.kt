/*
 * Callback contract for beacon exit, beacon detection, location updates and status notifications.
 * Each beacon callback receives a beacon id along with its group, user group and content lists.
 */
package jp.valnerio.manager

import android.location.Location
import jp.valnerio.entities.coordination.ContentInfo
import jp.valnerio.entities.coordination.GroupInfo
import jp.valnerio.entities.coordination.UserGroupInfo
import jp.valnerio.enumurate.ResultStatusCode

interface IBbManager {
    fun didBeaconExit(
        beaconId: Long,
        groups: List<GroupInfo>,
        userGroups: List<UserGroupInfo>,
        contents: List<ContentInfo>
    )

    /**
     * Unlike the exit callback, detection also carries the received signal strength and a
     * string-keyed attribute map.
     */
    fun didBeaconFound(
        beaconId: Long,
        rssi: Int,
        groups: List<GroupInfo>,
        userGroups: List<UserGroupInfo>,
        contents: List<ContentInfo>,
        attributes: Map<String, String>
    )

    fun didUpdateLocations(location: Location)

    fun notification(code: ResultStatusCode, message: String)
}
