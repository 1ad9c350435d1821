package net.peltevia.peltevia.view.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import net.peltevia.peltevia.view.activities.base.BaseActivity

/**
 * Opens an ad's link ("link_url", titled "link_title") in a WebView; back closes it. With
 * "isBackAds" the branded tab reloads its content when the user comes back.
 */
class AdWebViewActivity : BaseActivity(true) {
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        // A WebViewClient keeps tapped links inside this WebView instead of handing them to a
        // browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        title = intent.getStringExtra("link_title")
        intent.getStringExtra("link_url")?.let { webView.loadUrl(it) }
    }

    override fun handleBackNavigation() {
        // Back walks the page history first. Only on the first page does it close the screen.
        if (webView.canGoBack()) webView.goBack() else {
            // The flag is set only when the screen is left through back here.
            if (intent.getBooleanExtra("isBackAds", false)) pelteviaApplication?.shouldRefreshAds = true
            finish()
        }
    }
}
