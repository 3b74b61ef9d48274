/*
 * Shows a text editor for one file path. The file's content is read once into state, edited in a
 * text field, and written back when the toolbar's save button is pressed. Each save stores its
 * outcome as a Result, and that result drives a card above the field whose colour and wording
 * follow success or failure. Both the text and the result are keyed on the path, so opening
 * another path resets them.
 */
package com.garnolio.mmrl.wx.ui.screens.modules.screens.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garnolio.mmrl.ui.R
import com.garnolio.mmrl.ui.component.toolbar.Toolbar
import java.io.File

/** Edits the text file at [path]; saving shows its result in a card. */
@Composable
fun FileEditorScreen(path: String) {
    val file = File(path)
    // Keyed on path, so a new path rereads the file; a failed read starts the editor empty instead
    // of throwing.
    var text by remember(path) { mutableStateOf(runCatching { file.readText() }.getOrDefault("")) }
    // Null until the first save; after that it holds the latest save's outcome and never returns
    // to null for this path.
    var result by remember(path) { mutableStateOf<Result<Unit>?>(null) }
    Scaffold(topBar = {
        Toolbar({ Text(file.name) }, actions = {
            IconButton({ result = runCatching { file.writeText(text) } }, content = FileEditorScreenContents.saveIcon)
        })
    }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            result?.let {
                val colors = MaterialTheme.colorScheme
                Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(if (it.isSuccess) colors.primaryContainer else colors.errorContainer)) {
                    // With no exception the save succeeded; a failure whose exception has no
                    // message falls back to the unknown_error string.
                    val error = it.exceptionOrNull()
                    if (error == null) SuccessCardContent("Saved ${file.name}")
                    else ErrorCardContent(error.message ?: stringResource(R.string.unknown_error))
                }
            }
            OutlinedTextField(text, { text = it }, Modifier.fillMaxSize())
        }
    }
}

@Composable
internal fun SaveIcon() = Icon(Icons.Default.Save, "Save")
