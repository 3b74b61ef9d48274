/*
 * Gives the app's activities their common setup. Hilt supplies the preferences store,
 * setNavContent hosts the navigation graph inside a theme that follows the stored dark mode, and
 * modIdOrFinish checks the intent's "id" extra. A null from modIdOrFinish means the activity has
 * already been told to finish, so the caller should stop there.
 */
package com.garnolio.mmrl.wx.util

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.compose.rememberNavController
import com.garnolio.mmrl.ext.toast
import com.garnolio.mmrl.wx.R
import com.garnolio.mmrl.wx.datastore.model.UserPreferences
import com.garnolio.mmrl.wx.ui.component.LocalDestinationsNavigator
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.utils.rememberDestinationsNavigator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** Base of the app's activities: shows their content in the app theme, light or dark as the user chose. */
@AndroidEntryPoint(ComponentActivity::class)
abstract class BaseActivity : Hilt_BaseActivity() {
    /**
     * Hilt fills this in when the activity is created, so setNavContent must not run before
     * onCreate.
     */
    @Inject lateinit var userPreferences: DataStore<Preferences>

    /** The app's screens, starting at [start]. */
    fun setNavContent(start: Direction = NavGraphs.root.defaultStartDirection) = setContent {
        // remember keeps one mapped flow across recompositions. The UserPreferences() defaults
        // show until the store emits its first value.
        val prefs by remember { userPreferences.data.map(::UserPreferences) }.collectAsState(UserPreferences())
        val navController = rememberNavController()
        MaterialTheme(colorScheme = prefs.darkMode.colorScheme()) {
            // The same controller drives the host and backs LocalDestinationsNavigator, so screens
            // navigate within the graph they sit in.
            CompositionLocalProvider(LocalDestinationsNavigator provides navController.rememberDestinationsNavigator()) {
                DestinationsNavHost(NavGraphs.root, start = start, navController = navController)
            }
        }
    }

    /** The module id that the intent names; without one, says so and finishes. */
    fun modIdOrFinish(): String? = intent.getStringExtra("id") ?: null.also {
        // This runs only when the extra is missing. After the toast and finish, null.also hands
        // back null.
        toast(R.string.missing_mod_id)
        finish()
    }
}
