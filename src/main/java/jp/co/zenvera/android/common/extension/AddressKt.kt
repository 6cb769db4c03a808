/*
 * Joins prefecture and locality, treating a missing part as empty.
 */
package jp.co.zenvera.android.common.extension

import android.location.Address

/**
 * 都道府県＋市区町村の形で表す名前
 */
fun Address.areaName(): String {
    return (adminArea ?: "") + (locality ?: "")
}
