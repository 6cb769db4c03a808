// Stand-in for the Adjust SDK v5 attribution (com.adjust.sdk:adjust-android, not served): the fields the
// app logs when attribution changes.
package com.adjust.sdk

class AdjustAttribution {
    @JvmField var trackerName: String? = null
    @JvmField var network: String? = null
    @JvmField var campaign: String? = null
    @JvmField var adgroup: String? = null
    @JvmField var creative: String? = null
    @JvmField var clickLabel: String? = null
}
