// Stand-in for the Amazon Publisher Services SDK's DTBAdResponse (com.amazon.android:aps-sdk), which no
// registry serves. It stands for a bid answer that the ad SDK hands back; the app only keeps it and
// passes it on, so it holds nothing here.
package com.amazon.device.ads

open class DTBAdResponse
