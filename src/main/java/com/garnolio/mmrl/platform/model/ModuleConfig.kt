/*
 * Reads and writes a module's config.json through one Moshi adapter. read falls back to the
 * defaults when the file is missing or holds JSON null, and writeTo replaces the whole file.
 */
package com.garnolio.mmrl.platform.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.File

/** A module's config.json, read and written by [ModuleConfigJsonAdapter]. */
@JsonClass(generateAdapter = true)
data class ModuleConfig(
    val name: Any? = "",
    val description: Any? = "",
    val webuiEngine: Any? = null,
    val cover: String? = null,
) {
    /**
     * Only the four properties are written, and Moshi leaves out null ones, so keys the class
     * lacks are dropped.
     */
    fun writeTo(moduleDir: File) = File(moduleDir, "config.json").writeText(adapter.toJson(this))

    companion object {
        private val adapter = Moshi.Builder().build().adapter(ModuleConfig::class.java)

        /** The module's config.json; without one, the defaults. */
        fun read(moduleDir: File): ModuleConfig =
            File(moduleDir, "config.json").takeIf { it.isFile }?.let { adapter.fromJson(it.readText()) } ?: ModuleConfig()
    }
}
