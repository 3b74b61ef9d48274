/*
 * Typed reads of the app's preference store. The engine and dark-mode choices are enums with label
 * strings, and each setting has a key and a default. UserPreferences wraps one Preferences
 * snapshot: each getter looks up its key when read and falls back to a default when the key is
 * absent, so an empty snapshot gives all defaults.
 */
package com.garnolio.mmrl.wx.datastore.model

import androidx.annotation.StringRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garnolio.mmrl.wx.R

enum class WebUIEngine(@StringRes val label: Int) {
    WX(R.string.settings_webui_engine_wx),
    KSU(R.string.settings_webui_engine_ksu),
    PREFER_MODULE(R.string.settings_webui_engine_prefer_module),
}

enum class DarkMode(@StringRes val label: Int) {
    AUTO(R.string.app_theme_dark_theme_auto),
    DARK(R.string.app_theme_dark_theme_dark),
    LIGHT(R.string.app_theme_dark_theme_light);

    /**
     * && binds tighter than ||, so DARK, or AUTO with the system in dark theme, picks the dark
     * scheme; LIGHT always picks the light one.
     */
    @Composable
    fun colorScheme() = if (this == DARK || this == AUTO && isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()
}

/** The user preferences (DataStoreModule's store) as the app reads them, each with its default. */
class UserPreferences(private val prefs: Preferences = emptyPreferences()) {
    /**
     * Enums are stored by constant name, and valueOf throws on a name it doesn't know, so renaming
     * a constant stops older stored values from reading.
     */
    val webuiEngine get() = WebUIEngine.valueOf(prefs[WEBUI_ENGINE] ?: WebUIEngine.PREFER_MODULE.name)
    val datePattern get() = prefs[DATE_PATTERN] ?: "d MMM yyyy, HH:mm"
    val darkMode get() = DarkMode.valueOf(prefs[DARK_MODE] ?: DarkMode.AUTO.name)
    val exitConfirm get() = prefs[EXIT_CONFIRM] ?: false
    val developerMode get() = prefs[DEVELOPER_MODE] ?: false
    val remoteUrl get() = prefs[REMOTE_URL] ?: ""
    val injectEruda get() = prefs[INJECT_ERUDA] ?: false
    val autoOpenEruda get() = prefs[AUTO_OPEN_ERUDA] ?: false
    val forceKillWebUIProcess get() = prefs[FORCE_KILL_WEBUI_PROCESS] ?: false

    /**
     * These key names are what the store holds; changing one makes a value saved under the old
     * name unreachable.
     */
    companion object {
        val WEBUI_ENGINE = stringPreferencesKey("webui_engine")
        val DATE_PATTERN = stringPreferencesKey("date_pattern")
        val DARK_MODE = stringPreferencesKey("dark_mode")
        val EXIT_CONFIRM = booleanPreferencesKey("global_exit_confirm")
        val DEVELOPER_MODE = booleanPreferencesKey("developer_mode")
        val REMOTE_URL = stringPreferencesKey("webui_remote_url")
        val INJECT_ERUDA = booleanPreferencesKey("inject_eruda")
        val AUTO_OPEN_ERUDA = booleanPreferencesKey("auto_open_eruda")
        val FORCE_KILL_WEBUI_PROCESS = booleanPreferencesKey("force_kill_webui_process")
    }
}
