package jp.co.zenvera.android.bargain.core.android.common.usercampaign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * User campaignの広告主店舗の情報を格納する
 */
@Parcelize
class AdvertiserShop(
    val id: Long,
    val chainName: String,
    val name: String
) : Parcelable
