/*
 * Intent helpers that check for a resolving activity, read a required long extra and add a
 * Parcelable extra.
 */
package jp.co.zenvera.android.common.extension

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcelable

fun Intent.hasActivityToHandle(context: Context): Boolean {
    return context.packageManager.queryIntentActivities(
        this, PackageManager.MATCH_DEFAULT_ONLY).size > 0
}

/**
 * Only a missing extras bundle throws; a missing key yields getLong's default of 0.
 */
fun Intent.getRequiredLongExtra(name: String): Long {
    return this.extras?.getLong(name)
        ?: throw IllegalArgumentException("Extras don't have a value specified by key $name")
}

fun Intent.putParcelableExtra(name: String, value: Parcelable): Intent = putExtra(name, value)
