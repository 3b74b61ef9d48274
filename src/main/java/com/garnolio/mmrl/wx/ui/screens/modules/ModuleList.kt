/*
 * Shows the installed web-UI modules from ModulesViewModel as cards, or a short message when there
 * are none. Tapping a card starts the WebUI activity chosen by the engine preference. Each card
 * can also pin or remove a launcher shortcut built on the same intent, and open the module's
 * config editor. Shortcuts are keyed by module id, so pinning and removing refer to the same
 * shortcut.
 */
package com.garnolio.mmrl.wx.ui.screens.modules

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.garnolio.mmrl.ext.toFormattedDateSafely
import com.garnolio.mmrl.ext.toast
import com.garnolio.mmrl.platform.model.LocalModule
import com.garnolio.mmrl.wx.R
import com.garnolio.mmrl.wx.ui.activity.webui.webUIIntent
import com.garnolio.mmrl.wx.ui.component.LocalDestinationsNavigator
import com.garnolio.mmrl.wx.viewmodel.ModulesViewModel
import com.ramcosta.composedestinations.generated.destinations.ConfigEditorScreenDestination
import com.garnolio.mmrl.webui.R as WebUIR

@Composable
fun ModuleList(viewModel: ModulesViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val navigator = LocalDestinationsNavigator.current
    // Collected as state, so a changed date pattern or engine redraws the cards.
    val prefs by viewModel.prefs.collectAsState()
    if (viewModel.modules.isEmpty()) return Text(stringResource(R.string.modules_empty), Modifier.padding(16.dp))
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Keyed by id, so each card keeps its state when the sort order moves it.
        items(viewModel.modules, key = { it.id }) { module ->
            Card(onClick = { context.startActivity(context.webUIIntent(module.id, prefs.webuiEngine)) }) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(module.name, style = MaterialTheme.typography.titleMedium)
                    Text("${module.version} · ${stringResource(R.string.author, module.author)}", style = MaterialTheme.typography.bodySmall)
                    Text(module.description)
                    // A bad date pattern shows the formatter's error message here instead of
                    // throwing.
                    Text(stringResource(R.string.update_on, module.lastUpdated.toFormattedDateSafely(prefs.datePattern)), style = MaterialTheme.typography.bodySmall)
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        FilledTonalButton({ context.pinShortcut(module, context.webUIIntent(module.id, prefs.webuiEngine)) },
                            content = ModuleListContents.addShortcut)
                        // Read outside the semantics block, which is not composable; it names the
                        // icon-only button for screen readers.
                        val config = stringResource(R.string.module_config)
                        FilledTonalButton({ navigator.navigate(ConfigEditorScreenDestination(module.id)) },
                            Modifier.semantics { contentDescription = config }, content = ModuleListContents.config)
                        val remove = stringResource(R.string.remove_shortcut)
                        FilledTonalButton({ context.removeShortcut(module.id) },
                            Modifier.semantics { contentDescription = remove }, content = ModuleListContents.remove)
                    }
                }
            }
        }
    }
}

/** Asks the launcher to pin a shortcut that opens the module's WebUI through [intent]. */
private fun Context.pinShortcut(module: LocalModule, intent: Intent) {
    // Launchers that can't pin get a toast and nothing else.
    if (!ShortcutManagerCompat.isRequestPinShortcutSupported(this)) return toast(WebUIR.string.pin_shortcut_not_supported)
    // The shortcut id is the module id, which removeShortcut uses later. Shortcut intents need an
    // action, hence ACTION_VIEW on the WebUI intent.
    val shortcut = ShortcutInfoCompat.Builder(this, module.id)
        .setShortLabel(module.name)
        .setIcon(IconCompat.createWithResource(this, R.drawable.launcher_outline))
        .setIntent(intent.setAction(Intent.ACTION_VIEW))
        .build()
    // There is no callback, so nothing reports whether the user accepted the pin.
    ShortcutManagerCompat.requestPinShortcut(this, shortcut, null)
}

private fun Context.removeShortcut(id: String) {
    // Disables the pinned shortcut with this id; the launcher shows the message when a disabled
    // shortcut is tapped.
    ShortcutManagerCompat.disableShortcuts(this, listOf(id), getString(WebUIR.string.shortcut_removed_message))
    toast(WebUIR.string.shortcut_removed_successfully)
}
