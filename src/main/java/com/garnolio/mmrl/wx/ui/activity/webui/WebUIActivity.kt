/*
 * Picks and runs the activity that shows a module's web UI. webUIIntent chooses KsuWebUIActivity
 * or WebUIActivity and passes the module id as the "id" extra. WebUIActivity loads the module's
 * webroot/index.html, or a remote URL in developer mode, into a JavaScript-enabled WebView. It can
 * inject the eruda.js asset after each page and asks before leaving when exit confirmation is on.
 * KsuWebUIActivity inherits all of this unchanged.
 */
package com.garnolio.mmrl.wx.ui.activity.webui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import com.garnolio.mmrl.platform.model.LocalModule
import com.garnolio.mmrl.platform.model.ModuleConfig
import com.garnolio.mmrl.wx.R
import com.garnolio.mmrl.wx.datastore.model.UserPreferences
import com.garnolio.mmrl.wx.datastore.model.WebUIEngine
import com.garnolio.mmrl.wx.util.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File
import com.garnolio.mmrl.webui.R as WebUIR

/** The WebUI activity that the engine setting picks for the module; PREFER_MODULE follows its config's webui-engine. */
fun Context.webUIIntent(id: String, engine: WebUIEngine): Intent {
    // KSU always picks the KSU activity and WX never does. PREFER_MODULE picks it only when
    // config.json's webuiEngine is "ksu", and the file is read from disk on each call.
    val ksu = engine == WebUIEngine.KSU ||
        engine == WebUIEngine.PREFER_MODULE && ModuleConfig.read(LocalModule.dir(id)).webuiEngine == "ksu"
    return Intent(this, if (ksu) KsuWebUIActivity::class.java else WebUIActivity::class.java).putExtra("id", id)
}

/** A module's web UI (engine WX) in a WebView, in the WebUI process. */
@AndroidEntryPoint(BaseActivity::class)
open class WebUIActivity : Hilt_WebUIActivity() {
    private lateinit var prefs: UserPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = modIdOrFinish() ?: return
        // This blocks until the store's first snapshot arrives, so prefs stays fixed for this
        // activity's life and later setting changes don't reach it.
        prefs = UserPreferences(runBlocking { userPreferences.data.first() })
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                if (!prefs.developerMode || !prefs.injectEruda) return
                val eruda = assets.open("eruda.js").reader().use { it.readText() }
                // This runs after every finished page, so each navigation injects eruda again.
                view.evaluateJavascript(eruda + "\neruda.init();" + if (prefs.autoOpenEruda) "eruda.show();" else "", null)
            }
        }
        setContentView(webView)
        val index = Uri.fromFile(File(LocalModule.dir(id), "webroot/index.html")).toString()
        // The remote URL wins only with developer mode on and a non-empty URL; otherwise the file:
        // URI of webroot/index.html loads.
        webView.loadUrl(if (prefs.developerMode && prefs.remoteUrl.isNotEmpty()) prefs.remoteUrl else index)
        onBackPressedDispatcher.addCallback(this) {
            if (!prefs.exitConfirm) return@addCallback finish()
            AlertDialog.Builder(this@WebUIActivity)
                .setTitle(WebUIR.string.exit)
                .setMessage(WebUIR.string.exit_desc)
                .setPositiveButton(R.string.yes) { _, _ -> finish() }
                .setNegativeButton(R.string.no, null)
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing skips recreations for configuration changes. The isInitialized check covers
        // an onCreate that returned before prefs was set. Killing ends the whole process, not just
        // this activity.
        if (isFinishing && ::prefs.isInitialized && prefs.forceKillWebUIProcess) Process.killProcess(Process.myPid())
    }
}

/** A module's web UI with the KSU engine. */
@AndroidEntryPoint(WebUIActivity::class)
class KsuWebUIActivity : Hilt_KsuWebUIActivity()
