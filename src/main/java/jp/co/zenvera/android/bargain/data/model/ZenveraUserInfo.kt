package jp.co.zenvera.android.bargain.data.model

/**
 * Marker interface with no members; ZenveraUser implements it.
 */
interface ZenveraUserInfo
