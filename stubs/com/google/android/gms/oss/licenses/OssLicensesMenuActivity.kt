// Stand-in for play-services-oss-licenses' licence list screen, which no registry serves: a plain
// activity that takes the "title" extra as its title; the licence list itself is not rebuilt.
package com.google.android.gms.oss.licenses

import android.app.Activity
import android.os.Bundle

class OssLicensesMenuActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("title")?.let { title = it }
    }
}
