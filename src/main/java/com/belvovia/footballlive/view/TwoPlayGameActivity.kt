/*
 * Hosts a game web page in a WebView with a banner ad and a back button. ProgressWebViewClient
 * keeps link navigation inside the WebView and toggles the progress bar passed to it. Back is
 * routed through AdManager.controller.showInterstitial with a k0_2 built from this activity.
 * finishAfterBack runs the normal back handling and closes the activity.
 */
package com.belvovia.footballlive.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import ads.AdManager
import app.ui.events.PlayGameBackClickListener
import com.applovin.exoplayer2.a.k0_2
import com.belvovia.footballlive.R

class TwoPlayGameActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_game)

        AdManager.controller.loadBanner(this)

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        val webView = findViewById<WebView>(R.id.webView)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)

        ivBack.setOnClickListener(PlayGameBackClickListener(this))

        webView.webViewClient = ProgressWebViewClient(progressBar)
        val webSettings = webView.settings
        // Pinch zoom stays available while the on-screen zoom buttons are hidden; wide viewport
        // plus overview mode fit the page to the screen width.
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.displayZoomControls = false
        webSettings.javaScriptEnabled = true


        // The page loads only after the client and settings are in place, so the first load
        // already uses them.
        webView.loadUrl("https://www.gamezop.com/?id=GAMEZOP_PARTNER_ID")
    }

    /**
     * super is not called here, so the activity stays open until finishAfterBack runs.
     */
    override fun onBackPressed() {
        AdManager.controller.showInterstitial(
            this@TwoPlayGameActivity,
            k0_2(this@TwoPlayGameActivity, 1)
        )
    }

    fun finishAfterBack(){
        // Reaches the superclass back handling directly, bypassing the override above, then
        // finish() closes the activity.
        super.onBackPressed()
        finish()
    }

    class ProgressWebViewClient(private val progressBar: ProgressBar) : WebViewClient() {
        /**
         * Loading the URL in the same view and returning true keeps every link inside this WebView
         * instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            // The bar is shown when a link is followed and hidden again in onPageStarted.
            progressBar.visibility = View.VISIBLE
            return true
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            progressBar.visibility = View.GONE
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }
}
