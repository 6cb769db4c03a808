package jp.co.zenvera.android.bargain.legacy.push.topic

import android.app.Application
import androidx.annotation.VisibleForTesting
import com.google.firebase.messaging.FirebaseMessaging
import jp.co.zenvera.android.bargain.client.util.CdidProvider
import javax.inject.Inject

class FirebaseTopicSubscriber @Inject constructor(
    application: Application,
    cdidProvider: CdidProvider
) {
    private val cdid = cdidProvider.getCdid(application)

    private fun subscribeToTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }

    /**
     * 受信用のTopicをSubscribeする
     *
     * CDIDを元にBucket番号を算出し、番号ごとにTopicを作成してSubscribeを行う
     */
    fun subscribeTopics() {
        // With an empty CDID no bucket topics are subscribed, but remote_config_update always is.
        val bucket = getBucket()
        if (bucket != null) {
            subscribeToTopic(bucket)

            // Android向けはprefixをつける
            subscribeToTopic("android_$bucket")
        }

        // remote config更新の通知用
        subscribeToTopic("remote_config_update")
    }

    /**
     * CDIDを元にBucket番号を算出する
     *
     * CDIDは16進数のため、先頭をTruncateして16進数としてBucketの数で剰余を求めて算出する
     *
     * @return Bucket番号
     */
    @VisibleForTesting
    internal fun getBucket(): String? {
        return if (cdid.isEmpty()) {
            null
        } else {
            // The head ("android:" and all but the last digit) is truncated and the last digit is
            // read as hex, e.g. "a1f" gives 0xf = 15, and 15 % 4 = 3, so topics "3" and "android_3".
            val bucket = cdid.takeLast(1).toInt(16) % BUCKET_TOPIC_SIZE
            bucket.toString()
        }
    }

    companion object {
        // Bucket数
        private const val BUCKET_TOPIC_SIZE = 4
    }
}
