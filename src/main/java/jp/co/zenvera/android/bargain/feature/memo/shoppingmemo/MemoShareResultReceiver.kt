/*
 * Catches the share chooser's result broadcast and keeps the package name of the picked app in a
 * companion field that other code can read.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class MemoShareResultReceiver : BroadcastReceiver() {
    companion object {
        var chosenPackageName: String? = null
    }

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        val clickedComponent = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
        // A missing extra, or one that is not a ComponentName, resets the field to null.
        chosenPackageName = clickedComponent?.packageName
    }
}
