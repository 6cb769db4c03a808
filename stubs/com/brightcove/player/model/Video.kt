// Stand-in for the Brightcove Player SDK's video model (com.brightcove.player.model), which no
// registry serves: a video is its URL and delivery type.
package com.brightcove.player.model

enum class DeliveryType { HLS }

class Video private constructor(val url: String, val deliveryType: DeliveryType) {
    companion object {
        @JvmStatic
        fun createVideo(url: String, deliveryType: DeliveryType): Video = Video(url, deliveryType)
    }
}
