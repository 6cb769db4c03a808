/*
 * Hosts the today-products screen. It shows the Compose screen with the view model and finishes
 * when the screen calls its lambda. It then observes three view-model streams. A non-null product
 * list stops the trace started in onCreate, a non-null message id shows a toast, and a non-null
 * router action is passed with this activity to the injected router. All three observers are bound
 * to this activity's lifecycle.
 */
package jp.co.zenvera.android.feature.todayproducts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.core.android.common.performance.Traceable
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.extension.showToastById
import jp.co.zenvera.android.feature.todayproducts.composable.TodayProductsScreen

@AndroidEntryPoint
class TodayProductsActivity : Hilt_TodayProductsActivity(), Traceable {

    /**
     * Trace keyed on this class; startTrace and stopTrace only forward to this delegate.
     */
    private val traceDelegate = Traceable.Delegate(TodayProductsActivity::class)

    override fun startTrace() {
        traceDelegate.startTrace()
    }

    override fun stopTrace() {
        traceDelegate.stopTrace()
    }

    @Inject
    lateinit var router: TodayProductContract.Router
    /**
     * Created lazily on first access and kept across configuration changes by the viewModels
     * delegate.
     */
    private val viewModel: TodayProductsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logOnCreate()
        // The trace is started once the activity is created, then stopped on each non-null
        // product list below.
        startTrace()

        setContent {
            ZenveraTheme {
                TodayProductsScreen(viewModel) { finish() }
            }
        }

        viewModel.products.observe(this) {
            it?.let {
                stopTrace()
            }
        }

        viewModel.messages.observe(this) {
            it?.let {
                showToastById(it)
            }
        }

        // Null actions are ignored, so only real actions reach the router.
        viewModel.getRouterEvents().observe(this) {
            it?.let {
                router.navigate(this, it)
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this activity with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                TodayProductsActivity::class.java
            )
        }
    }
}
