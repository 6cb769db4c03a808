/*
 * Opens URLs in a Custom Tab and decides which installed browser package should serve it.
 * launchUrl rewrites the URL through the autofill use case on the main dispatcher. It sends URLs
 * that ask for an external browser to a plain VIEW intent. Otherwise it builds a CustomTabsIntent,
 * pins it to the package picked by findCustomTabsPackage, and hands it to launchWithChooser. That
 * method launches directly when a package is set, and otherwise prefers STABLE_PACKAGE or shows a
 * chooser of the other handlers. Once a package is found it is held in cachedPackageName, so later
 * calls skip the package-manager queries.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.usecase.bls.InsertBlsAutofillQueryUseCase
import jp.co.zenvera.android.common.util.BargainUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

/**
 * Injected with the use case that rewrites each URL before it is launched; it holds per-instance
 * package cache state.
 */
class CustomTabsHelper @Inject constructor(
    private val insertBlsAutofillQueryUseCase: InsertBlsAutofillQueryUseCase,
) {

    /**
     * A new tagged tree is obtained on each access, so every log line carries this tag.
     */
    private val logger: Timber.Tree
        get() = Timber.tag("CustomTabsHelper")

    /**
     * Handed to CustomTabsIntent.Builder in launchUrl.
     */
    private var customTabsSession: CustomTabsSession? = null

    /**
     * Only a non-null value ends the lookup early at the next line, so a lookup that found no
     * package is repeated on every call.
     */
    private var cachedPackageName: String? = null

    /**
     * Returns the package to pin the Custom Tab to, or null when no installed app both handles web
     * VIEW intents and exports the Custom Tabs service.
     */
    private fun findCustomTabsPackage(context: Context): String? {
        cachedPackageName?.also { return it }

        val pm = context.packageManager
        // This generic web URL is used only to list the apps that handle http VIEW intents; it is
        // never opened.
        val url: Uri = Uri.parse("http://www.example.com")
        val activityIntent = Intent(Intent.ACTION_VIEW, url)
        val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
        }

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = mutableListOf<String>()
        // A VIEW handler is kept only if the same package also resolves a service for
        // ACTION_CUSTOM_TABS_CONNECTION.
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.setAction(ACTION_CUSTOM_TABS_CONNECTION)
            serviceIntent.setPackage(info.activityInfo.packageName)
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
        // and service calls.
        if (packagesSupportingCustomTabs.isEmpty()) {
            cachedPackageName = null
        } else if (packagesSupportingCustomTabs.size == 1) {
            cachedPackageName = packagesSupportingCustomTabs[0]
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
            && !hasBrowsableFilter(context, activityIntent)
            && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)
        )
            cachedPackageName = defaultViewHandlerPackageName
        else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE))
            cachedPackageName = STABLE_PACKAGE
        else if (packagesSupportingCustomTabs.contains(BETA_PACKAGE))
            cachedPackageName = BETA_PACKAGE
        else if (packagesSupportingCustomTabs.contains(DEV_PACKAGE))
            cachedPackageName = DEV_PACKAGE
        else if (packagesSupportingCustomTabs.contains(LOCAL_PACKAGE))
            cachedPackageName = LOCAL_PACKAGE

        return cachedPackageName
    }

    /**
     * Gives true when any handler resolved for the intent has a filter with both data authorities
     * and data paths, and a non-null activityInfo. An empty handler list, or a RuntimeException
     * from the package manager, gives false.
     */
    private fun hasBrowsableFilter(context: Context, intent: Intent): Boolean {
        try {
            val pm = context.packageManager
            val handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
            if (handlers.size == 0) {
                return false
            }
            for (resolveInfo in handlers) {
                val filter = resolveInfo.filter ?: continue
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                if (resolveInfo.activityInfo == null) continue
                return true
            }
        } catch (e: RuntimeException) {
        }
        return false
    }

    /**
     * @param intent   カスタムタブを起動するためのインテント
     * @param context  Context
     * @param url      URL
     */
    private fun launchSafely(intent: CustomTabsIntent, context: Context, url: Uri) {
        // A missing target activity is logged with the URL instead of being thrown, so the
        // caller's coroutine carries on.
        try {
            intent.launchUrl(context, url)
        } catch (e: ActivityNotFoundException) {
            logger.e(e, "url is $url")
        }
    }

    /**
     * カスタムタブの選択ウィンドウを開く
     * @param intent   カスタムタブを起動するためのインテント
     * @param context  Context
     * @param url      URL
     */
    private fun launchWithChooser(
        intent: CustomTabsIntent,
        context: Context,
        url: Uri,
    ) {
        // A package was already pinned, by findCustomTabsPackage or earlier, so the chooser logic
        // is skipped.
        if (intent.intent.getPackage() != null) {
            launchSafely(intent, context, url)
            return
        }
        // The URL is set as data so that the following query matches handlers against the real
        // scheme and host.
        intent.intent.setData(url)

        val pm = context.packageManager
        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = pm.queryIntentActivities(intent.intent, PackageManager.MATCH_ALL)
        // 1. Prefer Chrome
        // 2. Do not use the app itself as option
        val packageNames: MutableList<String> = ArrayList()
        for (info in resolvedActivityList) {
            packageNames.add(info.activityInfo.packageName)
        }
        // When STABLE_PACKAGE can handle the URL, it is pinned and launched with no chooser.
        if (packageNames.contains(STABLE_PACKAGE)) {
            // Prefer stable chrome
            intent.intent.setPackage(STABLE_PACKAGE)
            launchSafely(intent, context, url)
            return
        }
        // Do not use myself
        val otherPackageNames = packageNames.filter { it != context.packageName }

        // Open in choose with other apps
        val intents = ArrayList<Intent>()
        // Each remaining package gets its own copy of the intent, pinned to that package.
        for (packageName in otherPackageNames) {
            val newIntent = Intent(intent.intent)
            newIntent.setPackage(packageName)
            intents.add(newIntent)
        }
        val openInChooser = intents.toMutableList()
        // With no other handler, a bare ACTION_SEND intent is added so that createChooser still
        // has a target.
        if (openInChooser.isEmpty()) {
            openInChooser.add(Intent(Intent.ACTION_SEND))
        }

        // The first intent becomes the chooser target and the rest are passed as initial intents;
        // with [a, b, c], a is the target and b, c are extras.
        val chooserIntent = Intent.createChooser(
            openInChooser.removeAt(0),
            context.getString(R.string.tb_an_select_browser)
        )
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            openInChooser.toTypedArray()
        )
        // Unlike launchSafely, this start is not wrapped in a catch.
        context.startActivity(chooserIntent)
    }

    /**
     * Package constants, checked in the order stable, beta, dev, local when no usable default
     * handler exists.
     */
    companion object {
        /**
         * stable版Google Chrome
         */
        private const val STABLE_PACKAGE = "com.android.chrome"

        /**
         * beta版Google Chrome
         */
        private const val BETA_PACKAGE = "com.chrome.beta"

        /**
         * dev版Google Chrome
         */
        private const val DEV_PACKAGE = "com.chrome.dev"

        /**
         * ローカル開発版Google Chrome
         */
        private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"

        /**
         * A browser must resolve a service for this action to count as supporting Custom Tabs.
         */
        private const val ACTION_CUSTOM_TABS_CONNECTION =
            "android.support.customtabs.action.CustomTabsService"
    }

    /**
     * Returns at once; the rewrite and the launch run later in a new main-dispatcher coroutine
     * that keeps a reference to the context.
     */
    fun launchUrl(context: Context, url: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val safetySonarUrl = insertBlsAutofillQueryUseCase(url)
            // Falls back to the raw URL when the use case returns null.
            val uri = Uri.parse(safetySonarUrl ?: url)
            // URLs that ask for an external browser skip the Custom Tab and the chooser entirely.
            if (BargainUrl.isExternalBrowserRequested(uri)) {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                return@launch
            }
            val customTabsIntent = CustomTabsIntent.Builder(customTabsSession)
                .setShowTitle(true)
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams
                        .Builder()
                        .setToolbarColor(ContextCompat.getColor(context, R.color.custom_tab_toolbar))
                        .build()
                )
                .build()
                .apply {
                    // If findCustomTabsPackage returns null, the package stays unset and
                    // launchWithChooser falls through to its chooser path.
                    if (intent.getPackage() == null) {
                        intent.setPackage(findCustomTabsPackage(context))
                    }
                }
            launchWithChooser(customTabsIntent, context, uri)
        }
    }
}
