package jp.co.zenvera.android.bargain.ui.designsystem.components

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

/**
 * createComposeRule for Robolectric: the app manifest does not declare the ComponentActivity that
 * hosts the content, so it is registered with the package manager before the rule starts it.
 */
class HostedComposeRule private constructor(
    private val compose: ComposeContentTestRule,
) : ComposeContentTestRule by compose {
    constructor() : this(createComposeRule())

    override fun apply(base: Statement, description: Description): Statement {
        val inner = compose.apply(base, description)
        return object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                inner.evaluate()
            }
        }
    }
}
