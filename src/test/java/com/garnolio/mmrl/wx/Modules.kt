/*
 * Creates module folders on disk for tests, each with a web page, a module.prop and an optional
 * config.json, and stamps each folder's modified time by day. ModulesRule builds its folders
 * before each test and deletes them afterwards, and editPreferences changes stored user
 * preferences.
 */
package com.garnolio.mmrl.wx

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.garnolio.mmrl.platform.model.LocalModule
import com.garnolio.mmrl.wx.ui.activity.modconf.ModConfActivity
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import java.io.File

/**
 * Milliseconds in one day; day 2 becomes 172_800_000.
 */
const val DAY = 86_400_000L

/** Module folders in the modules folder, each [id] last updated on its day; all removed after the test. */
class ModulesRule(private vararg val days: Pair<String, Long>) : ExternalResource() {
    private val made = mutableListOf<File>()

    fun add(id: String, updated: Long = 0, config: String? = null): File = LocalModule.dir(id).also { dir ->
        File(dir, "webroot").mkdirs()
        File(dir, "webroot/index.html").writeText("<h1>$id</h1>")
        File(dir, "module.prop").writeText("id=$id\nname=$id\nversion=v1.$id\nauthor=Ann\ndescription=About $id\n")
        config?.let { File(dir, "config.json").writeText(it) }
        // The stamp is set after the files are written, because writing into the folder would
        // otherwise move it.
        dir.setLastModified(updated * DAY)
        // Folders added during a test are also recorded, so after() removes them too.
        made += dir
    }

    override fun before() = days.forEach { (id, day) -> add(id, day) }

    override fun after() = made.forEach { it.deleteRecursively() }
}

/** Edits the user preferences of the app under test (through an activity that finishes at once for want of an id). */
fun editPreferences(block: (MutablePreferences) -> Unit) = runBlocking {
    Robolectric.buildActivity(ModConfActivity::class.java).create().get().userPreferences.edit(block)
}
