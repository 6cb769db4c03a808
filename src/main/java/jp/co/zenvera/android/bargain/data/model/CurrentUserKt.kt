@file:JvmName("CurrentUserKt")

package jp.co.zenvera.android.bargain.data.model
