/*
 * Robolectric UI tests that start MainActivity over three modules and drive its screens through
 * the compose rule. They cover the module list and its sorting, shortcuts, the config editor, the
 * file explorer's create, delete, import and export, the file editor, and each settings page.
 * Native graphics mode lets the dark theme test read real pixels. The helpers wrap recurring
 * steps: clicking by text, replacing the single text field, polling up to five seconds for
 * background work, reading a stored preference, and answering a request for a result.
 */
package com.garnolio.mmrl.wx

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.datastore.preferences.core.Preferences
import com.garnolio.mmrl.platform.model.LocalModule
import com.garnolio.mmrl.platform.model.ModuleConfig
import com.garnolio.mmrl.wx.datastore.model.UserPreferences
import com.garnolio.mmrl.wx.ui.activity.MainActivity
import com.garnolio.mmrl.wx.ui.activity.webui.WebUIActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowShortcutManager
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * This is not a rule by itself. It runs inside chain, so the modules exist before the activity
     * launches.
     */
    private val rule = createAndroidComposeRule<MainActivity>()
    /**
     * Each number, multiplied by DAY, is a module's update time: alpha 3, gamma 2, Beta 1. Sorting
     * by update therefore gives alpha, gamma, Beta.
     */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(ModulesRule("alpha" to 3L, "Beta" to 1L, "gamma" to 2L)).around(rule)
    private val webroot = File(LocalModule.dir("alpha"), "webroot")

    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    /**
     * This assumes exactly one editable field is on screen; onNode fails if there are several.
     */
    private fun input(text: String) = rule.onNode(hasSetTextAction()).performTextReplacement(text)
    /**
     * File operations finish on another dispatcher, so checks poll instead of asserting at once.
     */
    private fun waitFor(what: () -> Boolean) = rule.waitUntil(5_000, what)
    /**
     * Reads the store's current snapshot, which is null for a key never written.
     */
    private fun <T> stored(key: Preferences.Key<T>) = runBlocking { rule.activity.userPreferences.data.first()[key] }
    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
    /**
     * Collects on-screen texts in layout order and keeps only module names, so the result is the
     * order the screen shows them in.
     */
    private fun shownModules() = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
        .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }.filter { it in setOf("alpha", "Beta", "gamma") }
    /**
     * Takes the intent last started for a result and returns data with RESULT_OK, as a file picker
     * would.
     */
    private fun result(data: Intent) = rule.runOnUiThread {
        val request = shadowOf(rule.activity).nextStartedActivityForResult.intent
        shadowOf(rule.activity).receiveResult(request, Activity.RESULT_OK, data)
    }
    private fun openFiles() {
        // The first module's config button opens its config screen, where the Files button opens
        // the explorer at its webroot.
        rule.onAllNodesWithContentDescription("Module config")[0].performClick()
        rule.onNodeWithContentDescription("Files").performClick()
    }

    @Test fun modulesScreenShowsEachModuleAndOpensItsWebUI() {
        rule.onNodeWithText("v1.alpha · by Ann").assertExists()
        rule.onNodeWithText("About alpha").assertExists()
        rule.onNodeWithText("Updated on " + SimpleDateFormat("d MMM yyyy, HH:mm").format(Date(3 * DAY))).assertExists()
        // useUnmergedTree reaches the name text inside the merged node of the module's card.
        rule.onNodeWithText("alpha", useUnmergedTree = true).performClick()
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(WebUIActivity::class.java.name, started.component!!.className)
        assertEquals("alpha", started.getStringExtra("id"))
    }

    /**
     * The taller screen keeps all three modules on screen at once, so shownModules sees every one.
     */
    @Config(qualifiers = "h900dp")
    @Test fun moduleMenuSortsByNameBothWaysAndByUpdate() {
        assertEquals(listOf("alpha", "Beta", "gamma"), shownModules())
        // Descending reverses the case-insensitive name order. Last updated puts the largest time
        // first: alpha 3, gamma 2, Beta 1. Name restores the starting order.
        for ((option, order) in listOf("Descending" to "gamma Beta alpha", "Last updated" to "alpha gamma Beta", "Name" to "alpha Beta gamma")) {
            click("Modules")
            click(option)
            assertEquals(order.split(" "), shownModules())
        }
    }

    @Test fun shortcutIsPinnedForTheModuleAndRemoved() {
        val shortcuts = rule.activity.getSystemService(ShortcutManager::class.java)!!
        rule.onAllNodesWithText("Add shortcut")[0].performClick()
        assertEquals("alpha", shortcuts.pinnedShortcuts.single().intent!!.getStringExtra("id"))
        rule.onAllNodesWithContentDescription("Remove shortcut")[0].performClick()
        assertEquals("Shortcut removed", ShadowToast.getTextOfLatestToast())
        // The shadow keeps disabled shortcuts in a private static field, which is read here by
        // reflection.
        val disabled = ShadowShortcutManager::class.java.getDeclaredField("disabledPinnedShortcuts").apply { isAccessible = true }
        assertEquals(setOf("alpha"), (disabled.get(null) as Map<*, *>).keys)
        // Once pinning is reported as unsupported, the add button only shows a toast.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(false)
        rule.onAllNodesWithText("Add shortcut")[0].performClick()
        assertEquals("Your launcher does not support pinned shortcuts", ShadowToast.getTextOfLatestToast())
    }

    @Test fun configEditorSavesTheModuleConfig() {
        rule.onAllNodesWithContentDescription("Module config")[0].performClick()
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("Renamed")
        click("ksu")
        click("Save")
        // Saving rewrites config.json with the new name and engine; the untouched description is
        // stored as an empty string.
        assertEquals(ModuleConfig("Renamed", "", "ksu"), ModuleConfig.read(LocalModule.dir("alpha")))
    }

    @Test fun fileExplorerOpensFoldersCreatesDeletesAndRefreshes() {
        // The folder is made before the screen opens, so the first listing already contains css.
        File(webroot, "css").mkdir()
        openFiles()
        click("css")
        rule.onNodeWithText("This folder is empty").assertExists()
        for ((action, name) in listOf("New folder" to "img", "New file" to "a.css")) {
            rule.onNodeWithContentDescription("Add").performClick()
            rule.onNodeWithContentDescription(action).performClick()
            click("Confirm")
            input(name)
            click("Confirm")
            // Creation runs in the background, so the test waits until the new name appears in the
            // list.
            waitFor { rule.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
        }
        assertTrue(File(webroot, "css/img").isDirectory && File(webroot, "css/a.css").isFile)
        assertEquals(listOf("a.css", "img"), File(webroot, "css").list()!!.sorted())
        File(webroot, "css/b.css").writeText("b")
        // b.css is written outside the app, so it appears only after an explicit refresh.
        rule.onNodeWithContentDescription("Refresh").performClick()
        rule.onNodeWithText("b.css").assertExists()
        // A long press starts a selection with img, and clicking a.css adds it, so Delete removes
        // both and leaves only b.css.
        rule.onNodeWithText("img").performTouchInput { longClick() }
        click("a.css")
        rule.onNodeWithContentDescription("Delete").performClick()
        waitFor { File(webroot, "css").list()!!.toList() == listOf("b.css") }
    }

    @Test fun fileExplorerImportsOneAndManyFilesAndExportsOne() {
        val resolver = shadowOf(rule.activity.contentResolver)
        val uris = listOf("a.txt", "b.txt", "c.txt").map { Uri.parse("content://test/$it") }
        // Each stream's contents are its own file name, so an imported file can be checked by its
        // text.
        uris.forEach { resolver.registerInputStream(it, it.lastPathSegment!!.byteInputStream()) }
        openFiles()
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithContentDescription("Import file").performClick()
        // A single pick comes back as the intent's data. A multiple pick, below, comes back as
        // clipData with one item per file.
        result(Intent().setData(uris[0]))
        waitFor { File(webroot, "a.txt").isFile }
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithContentDescription("Import files").performClick()
        result(Intent().apply { clipData = ClipData.newRawUri("", uris[1]).apply { addItem(ClipData.Item(uris[2])) } })
        waitFor { File(webroot, "b.txt").isFile && File(webroot, "c.txt").isFile }
        assertEquals("c.txt", File(webroot, "c.txt").readText())
        val exported = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("content://test/out"), exported)
        rule.onNodeWithText("a.txt").performTouchInput { longClick() }
        rule.onNodeWithContentDescription("Export").performClick()
        result(Intent().setData(Uri.parse("content://test/out")))
        // Export copies a.txt's bytes, which read "a.txt", into the registered output stream.
        waitFor { exported.toString() == "a.txt" }
    }

    @Test fun fileEditorSavesTheFileOrShowsTheError() {
        openFiles()
        click("index.html")
        input("<p>new</p>")
        rule.onNodeWithContentDescription("Save").performClick()
        rule.onNodeWithText("Saved index.html").assertExists()
        assertEquals("<p>new</p>", File(webroot, "index.html").readText())
        // Removing the web root makes the next save fail, and the screen then shows the IO error
        // message instead of the saved notice.
        webroot.deleteRecursively()
        rule.onNodeWithContentDescription("Save").performClick()
        rule.onNodeWithText("No such file or directory", substring = true).assertExists()
    }

    @Test fun settingsStoreTheEngineAndDatePatternAndOpenDocsAndLicenses() {
        rule.onNodeWithContentDescription("Settings").performClick()
        click("WebUI engine")
        click("KSU")
        // The engine is stored by its enum constant name.
        waitFor { stored(UserPreferences.WEBUI_ENGINE) == "KSU" }
        rule.onNodeWithText("KSU").assertExists()
        click("Date pattern")
        input("q")
        // The preview shows SimpleDateFormat's exception message for an invalid pattern and
        // today's date, formatted, for a valid one.
        rule.onNodeWithText("Preview: Illegal pattern character 'q'").assertExists()
        input("yyyy")
        rule.onNodeWithText("Preview: " + SimpleDateFormat("yyyy").format(Date())).assertExists()
        click("Confirm")
        rule.onNodeWithText("Documentation").performScrollTo().performClick()
        assertEquals("https://docs.example/guide/webuix", shadowOf(rule.activity).nextStartedActivity.dataString)
        rule.onNodeWithText("Licenses").performScrollTo().performClick()
        rule.onNodeWithText("Moshi").assertExists()
        // Two backs leave licenses and settings. The module list's update lines then use the
        // stored yyyy pattern and show only the year.
        back()
        back()
        rule.onAllNodesWithText("Updated on 1970")[0].assertExists()
    }

    @Test fun behaviorSwitchStoresTheGlobalExitConfirm() {
        rule.onNodeWithContentDescription("Settings").performClick()
        click("Behavior")
        click("Ask before leaving a web UI")
        // The switch writes the single EXIT_CONFIRM key, the one WebUIActivity reads on back.
        waitFor { stored(UserPreferences.EXIT_CONFIRM) == true }
    }

    @Test fun developerScreenStoresSwitchesAndOnlyAValidRemoteUrl() {
        rule.onNodeWithContentDescription("Settings").performClick()
        click("Developer")
        click("Developer mode")
        waitFor { stored(UserPreferences.DEVELOPER_MODE) == true }
        rule.onNodeWithText("8821cd4").assertExists()
        click("Remote URL")
        click("OK")
        input("localhost:8080")
        // An address without an http or https scheme is refused: the error shows and Confirm stays
        // disabled.
        rule.onNodeWithText("Not a valid http(s) URL").assertExists()
        rule.onNodeWithText("Confirm").assertIsNotEnabled()
        input("http://localhost:8080")
        click("Confirm")
        waitFor { stored(UserPreferences.REMOTE_URL) == "http://localhost:8080" }
    }

    @Test fun appThemeDarkChoiceDarkensTheApp() {
        rule.onNodeWithContentDescription("Settings").performClick()
        click("App theme")
        click("Dark theme")
        click("Always on")
        // The dark mode is stored as the DarkMode constant name.
        waitFor { stored(UserPreferences.DARK_MODE) == "DARK" }
        rule.waitForIdle()
        val screen = rule.activity.screen()
        // A pixel 5px in from the bottom-left corner must be near black, with luminance under 0.1,
        // which shows the dark scheme reached the whole screen.
        assertTrue(Color.luminance(screen.getPixel(5, screen.height - 5)) < 0.1f)
    }
}
