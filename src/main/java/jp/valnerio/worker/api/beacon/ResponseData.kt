/*
 * Turns the data object of a reply into one immutable snapshot of scalar settings plus lists of
 * regions, beacons, geofences, contents, user groups, groups and holiday strings. Every list is
 * built the same way: a missing or null key gives an empty list, each array element is converted
 * by that type's fromJson, and elements whose parser returns null are dropped. All parsing sits in
 * a single try, so a structural error anywhere discards the whole result. Region.fromJson,
 * Beacon.fromJson, Geofence.fromJson, Content.fromJson, Usergroup.fromJson and Group.fromJson are
 * the per-element steps, and ResponseBody.fromJson is the caller.
 */
package jp.valnerio.worker.api.beacon

import jp.valnerio.utils.LibraryUtil
import jp.valnerio.worker.api.Content
import jp.valnerio.worker.api.Group
import jp.valnerio.worker.api.Usergroup
import org.json.JSONObject

data class ResponseData(
        val range: Int,
        val interval: Int,
        val locationDistanceThreshold: Double,
        val maskBeaconId: Int,
        val maskRssi: Int,
        val locationDigits: Int,
        val attributeParams: String,
        val holiday: List<String>,
        val regions: List<Region>,
        val beacons: List<Beacon>,
        val geofences: List<Geofence>,
        val groups: List<Group>,
        val usergroups: List<Usergroup>,
        val contents: List<Content>
) {
    companion object {
        /**
         * Returns null for null input or when any step throws; otherwise every list is non-null,
         * though it may be empty.
         */
        fun fromJson(json: JSONObject?): ResponseData? {
            json ?: return null
            return try {
                val regions = ArrayList<Region>()
                // isNull is true both when the key is absent and when it holds JSON null, so
                // either case leaves the list empty rather than failing.
                if (!json.isNull("regions")) {
                    // getJSONArray throws if the value is present but not an array, which sends
                    // control to the catch and makes the whole ResponseData null.
                    val regionsArray = json.getJSONArray("regions")
                    val regionsJson = (0 until regionsArray.length()).map {
                        // getJSONObject throws on any element that is not an object, so one such
                        // element fails the entire parse, not just that entry.
                        regionsArray.getJSONObject(it)
                    }
                    for (itJson in regionsJson) {
                        // A per-element parse failure is tolerated: for example, with two region
                        // objects where the second lacks "major", Region.fromJson returns null for
                        // it and regions ends with one entry.
                        Region.fromJson(itJson)?.also {
                            regions.add(it)
                        }
                    }
                }

                val beacons = ArrayList<Beacon>()
                if (!json.isNull("beacons")) {
                    val beaconsArray = json.getJSONArray("beacons")
                    val beaconsJson = (0 until beaconsArray.length()).map {
                        beaconsArray.getJSONObject(it)
                    }
                    // Beacons, geofences, contents, user groups and groups below follow the same
                    // pattern, so the same skip and fail rules apply to each list.
                    for (itJson in beaconsJson) {
                        Beacon.fromJson(itJson)?.also {
                            beacons.add(it)
                        }
                    }
                }

                val geofences = ArrayList<Geofence>()
                if (!json.isNull("geofences")) {
                    val geofencesArray = json.getJSONArray("geofences")
                    val geofencesJson = (0 until geofencesArray.length()).map {
                        geofencesArray.getJSONObject(it)
                    }
                    for (itJson in geofencesJson) {
                        Geofence.fromJson(itJson)?.also {
                            geofences.add(it)
                        }
                    }
                }

                val contents = ArrayList<Content>()
                if (!json.isNull("contents")) {
                    val contentsArray = json.getJSONArray("contents")
                    val contentsJson = (0 until contentsArray.length()).map {
                        contentsArray.getJSONObject(it)
                    }
                    for (itJson in contentsJson) {
                        Content.fromJson(itJson)?.also {
                            contents.add(it)
                        }
                    }
                }

                val usergroups = ArrayList<Usergroup>()
                if (!json.isNull("usergroups")) {
                    val usergroupsArray = json.getJSONArray("usergroups")
                    val usergroupsJson = (0 until usergroupsArray.length()).map {
                        usergroupsArray.getJSONObject(it)
                    }
                    for (itJson in usergroupsJson) {
                        Usergroup.fromJson(itJson)?.also {
                            usergroups.add(it)
                        }
                    }
                }

                val groups = ArrayList<Group>()
                if (!json.isNull("groups")) {
                    val groupsArray = json.getJSONArray("groups")
                    val groupsJson = (0 until groupsArray.length()).map {
                        groupsArray.getJSONObject(it)
                    }
                    for (itJson in groupsJson) {
                        Group.fromJson(itJson)?.also {
                            groups.add(it)
                        }
                    }
                }

                // Holiday entries are kept as raw strings with no per-element parser, so none of
                // them are filtered out.
                val holiday = ArrayList<String>()
                if (!json.isNull("holiday")) {
                    val holidayArray = json.getJSONArray("holiday")
                    val holidayJson = (0 until holidayArray.length()).map {
                        holidayArray.getString(it)
                    }
                    for (itJson in holidayJson) {
                        holiday.add(itJson)
                    }
                }

                // The scalar fields are read after all lists are built, so a missing or malformed
                // setting such as "range" still throws here and throws away every parsed list. The
                // JSON keys are snake_case and map to the camelCase properties in order.
                ResponseData(
                        LibraryUtil.getJsonInt(json, "range"),
                        LibraryUtil.getJsonInt(json, "interval"),
                        LibraryUtil.getJsonDouble(json, "location_distance_threshold"),
                        LibraryUtil.getJsonInt(json, "mask_beacon_id"),
                        LibraryUtil.getJsonInt(json, "mask_rssi"),
                        LibraryUtil.getJsonInt(json, "location_digits"),
                        LibraryUtil.getJsonString(json, "attribute_params"),
                        holiday,
                        regions,
                        beacons,
                        geofences,
                        groups,
                        usergroups,
                        contents
                )
            } catch (e: Exception) {
                // Any exception from the array reads, element conversion or scalar reads lands
                // here; the trace is printed and null is returned, which ResponseBody stores as
                // null data.
                e.printStackTrace()
                null
            }
        }
    }
}
