/*
 * Holds one mutable settings record; every field has a default, so it can be built without
 * arguments.
 */
package jp.valnerio.entities.local

public data class LocalBbSettings(
    public var id: Int = 1,
    public var apiKey: String = "",
    public var agreementTimeStamp: Long = 0,
    public var userId: Long = 0,
    public var extra1: String = "",
    public var extra2: String = "",
    public var realmDataMigrated: Boolean = false
)
