/*
 * Lists the module folders under /data/adb/modules that hold a webroot folder, and reads each
 * folder's module.prop into a LocalModule. dir gives a module's folder by id, and other readers
 * use it too.
 */
package com.garnolio.mmrl.platform.model

import java.io.File

/** A module folder that ships a web UI (`webroot/`), with what its module.prop says. */
data class LocalModule(
    val id: String,
    val name: String,
    val version: String,
    val author: String,
    val description: String,
    val lastUpdated: Long,
) {
    companion object {
        val MODULES_DIR = File("/data/adb/modules")

        fun dir(id: String) = File(MODULES_DIR, id)

        /**
         * An unreadable folder lists as empty. Each prop line splits at its first '=', so
         * "name=A=B" gives "A=B". A repeated key keeps its last line.
         */
        fun list(): List<LocalModule> = MODULES_DIR.listFiles().orEmpty().filter { File(it, "webroot").isDirectory }.map { dir ->
            val prop = File(dir, "module.prop").takeIf { it.isFile }?.readLines().orEmpty()
                .filter { '=' in it }.associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() }
            LocalModule(dir.name, prop["name"] ?: dir.name, prop["version"].orEmpty(), prop["author"].orEmpty(),
                prop["description"].orEmpty(), dir.lastModified())
        }
    }
}
