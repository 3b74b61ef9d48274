/*
 * Lists the files of the view model's current directory. A tap opens a folder or a file, a long
 * press starts multi-selection, and an expandable button creates or imports entries. The view
 * model owns the directory state and the file operations. The screen keeps only UI state
 * (selection mode, the selected set, button expansion, and the create dialog's type and
 * visibility) and hands it to the toolbar and button composables. Import and export run through
 * activity result launchers that call back into the view model.
 */
package com.garnolio.mmrl.wx.ui.screens.modules.screens.editor

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material.icons.filled.FileOpen
import androidx.compose.material.icons.filled.LibraryAdd
import androidx.compose.material.icons.filled.NoteAdd
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garnolio.mmrl.ui.component.toolbar.Toolbar
import com.garnolio.mmrl.wx.R
import com.garnolio.mmrl.wx.ui.component.LocalDestinationsNavigator
import com.garnolio.mmrl.wx.viewmodel.FileExplorerViewModel
import com.garnolio.mmrl.wx.viewmodel.FileItem
import com.ramcosta.composedestinations.generated.destinations.FileEditorScreenDestination
import com.garnolio.mmrl.ui.R as UiR

/**
 * Chooses what the create dialog makes and which icon it shows; it is passed to viewModel.create
 * with the typed name.
 */
enum class CreateType { FOLDER, FILE }

/** The files of the module's web root: folders open on tap, files in the editor; a long press selects. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FileExplorerScreen(id: String, viewModel: FileExplorerViewModel = hiltViewModel()) {
    val navigator = LocalDestinationsNavigator.current
    val state = viewModel.state.collectAsState()
    val isSelectionMode = remember { mutableStateOf(false) }
    val selectedFiles = remember { mutableStateOf(emptySet<FileItem>()) }
    val isFabExpanded = remember { mutableStateOf(false) }
    val createDialogType = remember { mutableStateOf(CreateType.FILE) }
    val showCreateDialog = remember { mutableStateOf(false) }
    // A cancelled pick gives a null uri, which is ignored; otherwise the single uri is imported as
    // a one-item list.
    val importFileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.import(listOf(it)) }
    }
    // Whatever list the picker returns, possibly empty, goes to import without filtering.
    val importMultipleFilesLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) {
        viewModel.import(it)
    }
    // Only the first item of the selection is exported to the created document; the launcher is
    // handed to the toolbar actions.
    val exportFileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("*/*")) { uri ->
        uri?.let { viewModel.export(selectedFiles.value.first().file, it) }
    }
    // Clears the set and leaves selection mode together so the two stay in step; the back handler
    // and the close icon both use it.
    val leaveSelection = {
        selectedFiles.value = emptySet()
        isSelectionMode.value = false
    }
    // Back is intercepted only while selecting or below the root; at the root with no selection it
    // falls through to normal navigation. With a selection inside root/a, the first press clears
    // the selection and the second opens root.
    BackHandler(isSelectionMode.value || state.value.currentDir != viewModel.root) {
        if (isSelectionMode.value) leaveSelection() else viewModel.open(state.value.currentDir.parentFile!!)
    }
    // The title is the current directory relative to the root's parent, so it begins with the
    // root's own name: for root /x/webroot and current /x/webroot/css it reads webroot/css.
    Scaffold(
        topBar = {
            Toolbar(
                title = { Text(state.value.currentDir.relativeTo(viewModel.root.parentFile!!).path) },
                navigationIcon = {
                    if (isSelectionMode.value) IconButton(leaveSelection, content = FileExplorerScreenContents.closeIcon)
                    else IconButton({ navigator.navigateUp() }, content = FileExplorerScreenContents.backIcon)
                },
                actions = { FileExplorerToolbarActions(isSelectionMode, selectedFiles, exportFileLauncher, viewModel) },
            )
        },
        floatingActionButton = {
            FileExplorerFabActions(isSelectionMode, isFabExpanded, createDialogType, showCreateDialog, importFileLauncher,
                importMultipleFilesLauncher, state)
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            if (state.value.isOperationInProgress) item { FileExplorerScreenContents.operationProgress() }
            if (state.value.items.isEmpty()) item { FileExplorerScreenContents.emptyText() }
            // Keys are file paths, which the lazy list requires to be unique among the items.
            items(state.value.items, key = { it.file.path }) { item ->
                ListItem(
                    headlineContent = { Text(item.name) },
                    leadingContent = { Icon(painterResource(if (item.isDirectory) R.drawable.folder else R.drawable.file), null) },
                    trailingContent = if (isSelectionMode.value) ({ Checkbox(item in selectedFiles.value, null) }) else null,
                    modifier = Modifier.combinedClickable(
                        onClick = {
                            when {
                                // In selection mode a tap toggles membership instead of opening,
                                // and removing the last item leaves selection mode on. A long
                                // press always turns selection on and adds the item; adding one
                                // already selected leaves the set unchanged.
                                isSelectionMode.value -> selectedFiles.value =
                                    if (item in selectedFiles.value) selectedFiles.value - item else selectedFiles.value + item
                                item.isDirectory -> viewModel.open(item.file)
                                else -> navigator.navigate(FileEditorScreenDestination(item.file.path))
                            }
                        },
                        onLongClick = {
                            isSelectionMode.value = true
                            selectedFiles.value += item
                        },
                    ),
                )
            }
        }
    }
    // The name state is remembered only while the dialog is shown, so it starts empty each time
    // the dialog reopens.
    if (showCreateDialog.value) {
        var name by remember { mutableStateOf("") }
        // Confirm closes the dialog only when create returns true, so a failed create keeps it
        // open with the typed name. A blank name is flagged as an error but is still sent to
        // create.
        AlertDialog(
            onDismissRequest = { showCreateDialog.value = false },
            confirmButton = {
                TextButton({ if (viewModel.create(name, createDialogType.value)) showCreateDialog.value = false },
                    content = FileExplorerScreenContents.confirmText)
            },
            dismissButton = { TextButton({ showCreateDialog.value = false }, content = FileExplorerScreenContents.cancelText) },
            icon = { Icon(if (createDialogType.value == CreateType.FOLDER) Icons.Default.CreateNewFolder else Icons.Default.NoteAdd, null) },
            text = { OutlinedTextField(name, { name = it }, singleLine = true, isError = name.isBlank()) },
        )
    }
}

/** The create and import actions, shown above the main button while [expanded]; none while an operation runs. */
@Composable
internal fun ExpandableFab(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onCreateFolder: () -> Unit,
    onCreateFile: () -> Unit,
    onImportFile: () -> Unit,
    onImportMultiple: () -> Unit,
    isOperationInProgress: Boolean,
) = Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(12.dp)) {
    // The mini buttons appear only while expanded and no operation runs, in the listed order above
    // the main button.
    if (expanded && !isOperationInProgress) {
        listOf(
            Triple(onCreateFolder, Icons.Default.CreateNewFolder, "New folder"),
            Triple(onCreateFile, Icons.Default.NoteAdd, "New file"),
            Triple(onImportFile, Icons.Default.FileOpen, "Import file"),
            Triple(onImportMultiple, Icons.Default.LibraryAdd, "Import files"),
        ).forEach { (action, icon, label) -> SmallFloatingActionButton(action) { Icon(icon, label) } }
    }
    // The main button stays visible and flips expansion through the callback.
    FloatingActionButton({ onExpandedChange(!expanded) }) { Icon(if (expanded) Icons.Default.Close else Icons.Default.Add, "Add") }
}

/**
 * Small fixed composables, each wrapped once as a lambda in FileExplorerScreenContents.
 */
@Composable
internal fun BackIcon() = Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")

@Composable
internal fun EmptyText() = Text(stringResource(R.string.empty), Modifier.padding(16.dp))

@Composable
internal fun OperationProgress() = LinearProgressIndicator(Modifier.fillMaxWidth())

@Composable
internal fun RowScope.ConfirmText() = Text(stringResource(UiR.string.confirm))

@Composable
internal fun RowScope.CancelText() = Text(stringResource(UiR.string.cancel))

@Composable
internal fun CloseIcon() = Icon(Icons.Default.Close, "Close")
