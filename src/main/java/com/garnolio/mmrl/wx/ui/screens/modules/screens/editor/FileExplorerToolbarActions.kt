/*
 * Supplies the top bar's action icons, picking one of two sets from the caller's selection-mode
 * flag. In selection mode it offers Export when a single non-directory is selected and Delete for
 * everything selected. Otherwise it shows only Refresh, which asks the view model to reload.
 * Selection state lives in the caller, so these buttons change it directly.
 */
package com.garnolio.mmrl.wx.ui.screens.modules.screens.editor

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SaveAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.garnolio.mmrl.wx.viewmodel.FileExplorerViewModel
import com.garnolio.mmrl.wx.viewmodel.FileItem

@Composable
internal fun RowScope.FileExplorerToolbarActions(
    isSelectionMode: MutableState<Boolean>,
    selectedFiles: MutableState<Set<FileItem>>,
    exportFileLauncher: ManagedActivityResultLauncher<String, Uri?>,
    viewModel: FileExplorerViewModel,
) {
    if (isSelectionMode.value) {
        // Export button - only for single file selection
        if (selectedFiles.value.size == 1 && !selectedFiles.value.first().isDirectory) {
            // The export launcher is started with the selected file's name as its input, and the
            // selection is left unchanged.
            IconButton(
                onClick = {
                    val file = selectedFiles.value.first()
                    exportFileLauncher.launch(file.name)
                }
            ) {
                Icon(Icons.Default.SaveAlt, contentDescription = "Export")
            }
        }
        // The view model deletes each selected item with a separate call. The selection is then
        // cleared and selection mode ends, so on the next composition the bar shows only Refresh.
        IconButton(
            onClick = {
                // Delete all selected files
                selectedFiles.value.forEach { file ->
                    viewModel.deleteFile(file.file)
                }
                selectedFiles.value = emptySet()
                isSelectionMode.value = false
            }
        ) {
            Icon(Icons.Default.Delete, contentDescription = "Delete")
        }
    } else {
        IconButton(onClick = { viewModel.refresh() }) {
            Icon(Icons.Default.Refresh, contentDescription = "Refresh")
        }
    }
}
