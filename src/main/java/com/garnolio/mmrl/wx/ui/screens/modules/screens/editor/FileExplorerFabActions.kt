/*
 * Drives the editor's floating action button from Compose state that the caller owns. Choosing
 * folder or file creation sets the create type and raises the create-dialog flag. Choosing an
 * import opens the single-file or the multiple-file picker. Each action then collapses the menu.
 * The button is not composed at all while selection mode is on.
 */
package com.garnolio.mmrl.wx.ui.screens.modules.screens.editor

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.garnolio.mmrl.wx.viewmodel.FileExplorerState

@Composable
internal fun FileExplorerFabActions(
    isSelectionMode: MutableState<Boolean>,
    isFabExpanded: MutableState<Boolean>,
    createDialogType: MutableState<CreateType>,
    showCreateDialog: MutableState<Boolean>,
    importFileLauncher: ManagedActivityResultLauncher<String, Uri?>,
    importMultipleFilesLauncher: ManagedActivityResultLauncher<String, List<Uri>>,
    state: State<FileExplorerState>,
) {
    // Hide FAB in selection mode
    if (!isSelectionMode.value) {
        // Arguments are passed by position, so their order must match ExpandableFab's parameters;
        // the last one tells it whether an operation is running.
        ExpandableFab(
            isFabExpanded.value,
            { isFabExpanded.value = it },
            {
                // The type is set before the dialog flag is raised, so the dialog already has its
                // type when it opens.
                createDialogType.value = CreateType.FOLDER
                showCreateDialog.value = true
                isFabExpanded.value = false
            },
            {
                createDialogType.value = CreateType.FILE
                showCreateDialog.value = true
                isFabExpanded.value = false
            },
            {
                importFileLauncher.launch("*/*")
                isFabExpanded.value = false
            },
            {
                importMultipleFilesLauncher.launch("*/*")
                isFabExpanded.value = false
            },
            state.value.isOperationInProgress
        )
    }
}
