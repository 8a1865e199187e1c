/*
 * Shows one web page in an embedded WebView, taking the address and a heading from the launching
 * intent's extras under URL_WEB_VIEW and TITLE_WEB_VIEW. onCreate reads those extras first, then
 * inflates the layout, configures the WebView and wires the top bar. A loader is shown during
 * setup, and the nested WebViewClient hides it through the activity on several page events. The
 * nested WebChromeClient handles new-window requests by passing the focused link to another app
 * through an ACTION_VIEW intent.
 */
package com.velladex.ticketfighter.views

import android.content.ActivityNotFoundException
import android.content.ContentValues.TAG
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.TracingConfig
import android.webkit.TracingController
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.ProxyConfig
import androidx.webkit.ProxyController
import androidx.webkit.SafeBrowsingResponseCompat
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.velladex.ticketfighter.Screens.Other.BaseActivity
import com.velladex.ticketfighter.databinding.ActivityWebviewBinding
import java.util.concurrent.Executor

class WebViewActivity : BaseActivity() {
    companion object {
        const val URL_WEB_VIEW = "url_web_view"
        const val TITLE_WEB_VIEW = "title_web_view"
    }
    private var title: String? = null
    /**
     * Stays uninitialized when the extras lack a url, which is why setupWebView checks
     * isInitialized before loading.
     */
    private lateinit var url: String
    private lateinit var binding : ActivityWebviewBinding
    override fun analyticsScreenName(): String {
        return ""
    }

    override fun analyticsMeta(): HashMap<String, Any> {
        return HashMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so url and title are set before any setup. When the url extra
        // is missing it calls finish, but onCreate still goes on through layout and WebView setup.
        getArguments()
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupWebView()
        setupTopBar()

    }

    private fun setupTopBar() {
        binding.backBtn.setOnClickListener {
            finish()
        }

        // title may be null here, in which case the TextView shows no text.
        binding.tvWebView.text = title
    }

    private fun setupWebView() {
        // Only the CustomWebViewClient callbacks below call dismissLoader, so the loader stays up
        // until one of them fires.
        showLoader()

        // Tracing is optional: it only starts when the WebView supports it, and a failure is just
        // logged so the rest of setup still runs.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.TRACING_CONTROLLER_BASIC_USAGE)) {
            try {
                TracingController.getInstance().start(
                    TracingConfig.Builder()
                        .addCategories(TracingConfig.CATEGORIES_INPUT_LATENCY)
                        .build()
                )
            } catch (e: Exception) {
                Log.e(TAG, "TracingController.getInstance().start() failed", e)
            }
        }

        binding.webView.settings?.let {
            it.javaScriptEnabled = true
            it.builtInZoomControls = true
            it.displayZoomControls = false
            it.loadWithOverviewMode = true
            it.useWideViewPort = true
            it.domStorageEnabled = true
            it.databaseEnabled = true
            it.javaScriptCanOpenWindowsAutomatically = true
            // A minimum of 1 lets pages render text at almost any size they ask for.
            it.minimumFontSize = 1
            it.setSupportZoom(true)

            it.setGeolocationEnabled(true)
            // Together with javaScriptCanOpenWindowsAutomatically, this sends window.open and
            // target blank links to CustomWebChromeClient.onCreateWindow.
            it.setSupportMultipleWindows(true)
        }
        binding.webView.webViewClient = CustomWebViewClient(this)
        binding.webView.webChromeClient = CustomWebChromeClient(this)

        if (WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROCESS)) {
            Log.d(TAG, "isMultiProcessEnabled: ${WebViewCompat.isMultiProcessEnabled()}")
        }

        if (WebViewFeature.isFeatureSupported(WebViewFeature.START_SAFE_BROWSING)) {
            WebViewCompat.startSafeBrowsing(applicationContext) {
                Log.d(TAG, "WebViewCompat.startSafeBrowsing: $it")
            }
        }

        if (WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
            val myProxyRules = ProxyConfig.Builder()
                .addProxyRule("proxy1.com")
                .addProxyRule("proxy2.com", ProxyConfig.MATCH_HTTP)
                .addProxyRule("proxy3.com", ProxyConfig.MATCH_HTTPS)
                .addBypassRule("www.google.*")
                .build()

            // The executor runs each callback directly on the calling thread and logs that
            // thread's name. The listener only logs when a proxy change has been applied.
            val executor = Executor { command ->
                Log.d(TAG, "${Thread.currentThread().name} : executor")
                command.run()
            }
            val listener = Runnable {
                Log.d(TAG, "${Thread.currentThread().name} : listener")
            }

            // Set proxy override
            ProxyController.getInstance().setProxyOverride(myProxyRules, executor, listener)

            // Clear the override again right away
            ProxyController.getInstance().clearProxyOverride(executor, listener)
        }

        // The url is missing when the activity was started without it and is finishing
        if (this::url.isInitialized) {
            binding.webView.loadUrl(url)
        }
    }

    /**
     * When the intent has no extras at all, neither url nor title is set and finish is not called.
     */
    private fun getArguments() {
        val argumentsBundle = intent.extras
        argumentsBundle?.let {
            // The return inside run leaves getArguments, so title is not read when url is missing.
            url = it.getString(URL_WEB_VIEW) ?: run {
                finish()
                return
            }
            title = it.getString(TITLE_WEB_VIEW)

        }
    }

    private class CustomWebViewClient(
        private val activity: WebViewActivity
    ) : WebViewClientCompat() {

        /**
         * Only delegates to the base class, so a failed load leaves the loader for the other
         * callbacks to hide.
         */
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceErrorCompat
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Hides the loader when the server answers with an error status, so the error page is
            // not covered.
            activity.dismissLoader()
        }

        override fun onSafeBrowsingHit(
            view: WebView,
            request: WebResourceRequest,
            threatType: Int,
            callback: SafeBrowsingResponseCompat
        ) {
            super.onSafeBrowsingHit(view, request, threatType, callback)
            // After the base class handles the Safe Browsing hit, the loader is hidden so the
            // warning can be seen.
            activity.dismissLoader()
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
            activity.dismissLoader()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String
        ): Boolean {
            // Returning false lets the WebView load the new url itself. The loader is hidden on
            // every navigation the page starts.
            activity.dismissLoader()
            return false
        }

        //Listener webview history
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            activity.dismissLoader()
        }

    }


    private class CustomWebChromeClient(
        private val activity: WebViewActivity
    ) : WebChromeClient() {

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // Returning false tells the WebView that no new window was created.
            if (view == null) return false

            // requestFocusNodeHref fills this message's data bundle with the focused link under
            // the key "url". If there is no link, the request is declined.
            val href = view.handler.obtainMessage()
            view.requestFocusNodeHref(href)
            val url = href.data.getString("url") ?: return false
            view.stopLoading()

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, "No activity to open $url", e)
            }

            return true
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // False lets the WebView apply its default handling to JavaScript alerts, and the same
            // holds for prompts below.
            return false
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            return false
        }
    }
}
