/*
 * An editor for one module's config.json. The screen reads the file once per id into a state
 * value, and each field replaces that value with a copy. Only Save writes it back, as a whole
 * file, so leaving without saving keeps the file as it was. The toolbar action opens the file
 * explorer on the same module id.
 */
package com.garnolio.mmrl.wx.ui.screens.modules.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garnolio.mmrl.platform.model.LocalModule
import com.garnolio.mmrl.platform.model.ModuleConfig
import com.garnolio.mmrl.ui.component.toolbar.Toolbar
import com.garnolio.mmrl.wx.R
import com.garnolio.mmrl.wx.ui.component.LocalDestinationsNavigator
import com.ramcosta.composedestinations.generated.destinations.FileExplorerScreenDestination

/** Edits the module's config.json; the folder action opens its web root. */
@Composable
fun ConfigEditorScreen(id: String) {
    val navigator = LocalDestinationsNavigator.current
    val dir = LocalModule.dir(id)
    // Keyed on id, so another module re-reads its own file; until Save, edits live only in this
    // state.
    var config by remember(id) { mutableStateOf(ModuleConfig.read(dir)) }
    Scaffold(topBar = {
        Toolbar(ConfigEditorScreenContents.title, actions = {
            IconButton({ navigator.navigate(FileExplorerScreenDestination(id)) }) { Icon(Icons.Default.Folder, "Files") }
        })
    }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // name and description may hold any JSON type. Moshi reads a number as a Double, so 1
            // shows as "1.0", and the value is saved as a string after any edit.
            OutlinedTextField(config.name?.toString().orEmpty(), { config = config.copy(name = it) }, label = { Text("name") })
            OutlinedTextField(config.description?.toString().orEmpty(), { config = config.copy(description = it) }, label = { Text("description") })
            Text("webui-engine")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // null stands for no engine and is labelled undefined. Moshi omits null
                // properties, so that choice leaves the key out of the saved file.
                listOf(null, "wx", "ksu").forEach { engine ->
                    FilterChip(config.webuiEngine == engine, { config = config.copy(webuiEngine = engine) },
                        label = { Text(engine ?: stringResource(R.string.settings_webui_engine_undefined)) })
                }
            }
            // An emptied field stores null, so the key is left out rather than saved as an empty
            // string.
            OutlinedTextField(config.cover.orEmpty(), { config = config.copy(cover = it.ifEmpty { null }) }, label = { Text("cover") })
            // Writes at tap time; no message follows.
            Button({ config.writeTo(dir) }, content = ConfigEditorScreenContents.saveButton)
        }
    }
}

@Composable
internal fun ConfigEditorTitle() = Text(stringResource(R.string.module_config))

/**
 * Row content for Save: the icon, then the label 8dp after it.
 */
@Composable
internal fun RowScope.SaveButtonContent() {
    Icon(painterResource(R.drawable.device_floppy), contentDescription = null)
    Text("Save", Modifier.padding(start = 8.dp))
}
