/*
 * Robolectric tests that drive the app's activities against module folders set up by ModulesRule.
 * They cover the start screen, config.json reading and writing, which web UI activity an engine
 * setting picks, what the WebView loads and injects, back handling, and a missing module id.
 * Preferences are changed with editPreferences between activity builds, so each activity built
 * afterwards reads the new values.
 */
package com.garnolio.mmrl.wx

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.garnolio.mmrl.platform.model.LocalModule
import com.garnolio.mmrl.platform.model.ModuleConfig
import com.garnolio.mmrl.wx.datastore.model.UserPreferences
import com.garnolio.mmrl.wx.datastore.model.WebUIEngine
import com.garnolio.mmrl.wx.ui.activity.MainActivity
import com.garnolio.mmrl.wx.ui.activity.modconf.ModConfActivity
import com.garnolio.mmrl.wx.ui.activity.webui.KsuWebUIActivity
import com.garnolio.mmrl.wx.ui.activity.webui.WebUIActivity
import com.garnolio.mmrl.wx.ui.activity.webui.webUIIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule val modules = ModulesRule()
    /**
     * The empty compose rule launches nothing itself, so tests start an activity with
     * ActivityScenario and then query its content.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private fun webUI(id: String) =
        Robolectric.buildActivity(WebUIActivity::class.java, Intent().putExtra("id", id)).setup()

    /**
     * The first child of the content root is taken to be the WebView; the cast throws if it is
     * anything else.
     */
    private val WebUIActivity.webView get() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView

    @Test fun appStartsOnTheModulesScreen() {
        ActivityScenario.launch(MainActivity::class.java)
        compose.onNodeWithText("Modules").assertExists()
        compose.onNodeWithText("No modules with a web UI").assertExists()
    }

    @Test fun moduleConfigReadsAndWritesConfigJson() {
        val dir = modules.add("conf", config = """{"name":"N","description":"D","webui-engine":"ksu","cover":"c.png"}""")
        assertEquals(ModuleConfig("N", "D", "ksu", "c.png"), ModuleConfig.read(dir))
        // Unknown keys are tolerated, and an explicit null cover reads as null. A missing name or
        // description reads as an empty string.
        File(dir, "config.json").writeText("""{"webui-engine":"wx","extra":{"a":[1]},"cover":null}""")
        assertEquals(ModuleConfig("", "", "wx", null), ModuleConfig.read(dir))
        // An explicit null name stays null, while the missing description still becomes empty.
        File(dir, "config.json").writeText("""{"name":null}""")
        assertEquals(ModuleConfig(null, ""), ModuleConfig.read(dir))
        // A name given as a locale map survives a writeTo and read round trip.
        ModuleConfig(mapOf("en" to "Name"), "D2", "ksu").writeTo(dir)
        assertEquals(ModuleConfig(mapOf("en" to "Name"), "D2", "ksu"), ModuleConfig.read(dir))
        // A module without config.json reads as the default ModuleConfig.
        assertEquals(ModuleConfig(), ModuleConfig.read(modules.add("plain")))
    }

    @Test fun engineSettingPicksTheWebUIActivity() {
        modules.add("k", config = """{"webui-engine":"ksu"}""")
        modules.add("o", config = """{"webui-engine":"other"}""")
        val app = RuntimeEnvironment.getApplication()
        fun picked(id: String, engine: WebUIEngine) = app.webUIIntent(id, engine).component!!.className
        assertEquals(WebUIActivity::class.java.name, picked("k", WebUIEngine.WX))
        assertEquals(KsuWebUIActivity::class.java.name, picked("o", WebUIEngine.KSU))
        // WX and KSU force their activity whatever the module says. PREFER_MODULE follows the
        // module's webui-engine, choosing KsuWebUIActivity for "ksu" and WebUIActivity for
        // anything else.
        assertEquals(KsuWebUIActivity::class.java.name, picked("k", WebUIEngine.PREFER_MODULE))
        assertEquals(WebUIActivity::class.java.name, picked("o", WebUIEngine.PREFER_MODULE))
        // The intent carries the module id under "id", the extra that modIdOrFinish reads.
        assertEquals("k", app.webUIIntent("k", WebUIEngine.WX).getStringExtra("id"))
    }

    @Test fun webUILoadsTheModuleIndexOrInDeveloperModeTheRemoteUrl() {
        modules.add("web")
        editPreferences { it[UserPreferences.REMOTE_URL] = "http://localhost:8080/" }
        // A stored remote URL alone changes nothing: without developer mode, the module's webroot
        // index.html is loaded as a file URL.
        assertEquals("file://${LocalModule.dir("web")}/webroot/index.html", shadowOf(webUI("web").get().webView).lastLoadedUrl)
        editPreferences { it[UserPreferences.DEVELOPER_MODE] = true }
        // With developer mode on, the stored remote URL replaces the local index.
        assertEquals("http://localhost:8080/", shadowOf(webUI("web").get().webView).lastLoadedUrl)
    }

    @Test fun erudaIsInjectedAndOpenedOnlyAsTheSwitchesSay() {
        modules.add("web")
        // Builds a fresh activity, fires onPageFinished by hand, and returns the last script the
        // WebView evaluated, or null if there was none.
        fun evaluated(): String? = webUI("web").get().webView.let { webView ->
            shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
            shadowOf(webView).lastEvaluatedJavascript
        }
        editPreferences { it[UserPreferences.INJECT_ERUDA] = true }
        // INJECT_ERUDA alone evaluates nothing; developer mode must be on as well.
        assertEquals(null, evaluated())
        editPreferences { it[UserPreferences.DEVELOPER_MODE] = true }
        assertTrue(evaluated()!!.endsWith("\neruda.init();"))
        editPreferences { it[UserPreferences.AUTO_OPEN_ERUDA] = true }
        // Auto-open appends eruda.show() directly after eruda.init().
        assertTrue(evaluated()!!.endsWith("\neruda.init();eruda.show();"))
    }

    @Test fun backAsksFirstWithExitConfirmAndForceKillEndsTheProcess() {
        modules.add("web")
        val plain = webUI("web").get()
        plain.onBackPressedDispatcher.onBackPressed()
        // Without exit confirm, back finishes the activity at once.
        assertTrue(plain.isFinishing)
        editPreferences {
            it[UserPreferences.EXIT_CONFIRM] = true
            it[UserPreferences.FORCE_KILL_WEBUI_PROCESS] = true
        }
        val controller = webUI("web")
        controller.get().onBackPressedDispatcher.onBackPressed()
        // With exit confirm, the first back only shows the dialog and leaves the activity running.
        assertFalse(controller.get().isFinishing)
        assertEquals("Do you want to leave this web UI?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work queued by the positive button before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().isFinishing)
        // Finishing alone does not kill the process; the kill happens only once the activity is
        // destroyed.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
        controller.pause().stop().destroy()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test fun withoutModuleIdTheActivitySaysSoAndFinishes() {
        // The activity is built with no intent extras, so it finds no "id" and finishes during
        // setup.
        val activity = Robolectric.buildActivity(KsuWebUIActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals("Missing module id", ShadowToast.getTextOfLatestToast())
    }

    @Test fun modConfActivityEditsTheConfigOfItsModule() {
        modules.add("conf", config = """{"name":"Conf name"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ModConfActivity::class.java).putExtra("id", "conf")
        ActivityScenario.launch<ModConfActivity>(intent)
        compose.onNodeWithText("Module config").assertExists()
        // The module's stored name appears, which shows the editor loaded this module's
        // config.json.
        compose.onNodeWithText("Conf name").assertExists()
    }
}
