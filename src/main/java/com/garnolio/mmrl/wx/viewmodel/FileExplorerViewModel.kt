/*
 * Backs a file browser that starts at a module's webroot folder. state carries the current folder,
 * its sorted listing and a busy flag. open swaps the folder and relists at once, while create,
 * import, export and delete hand their work to operation, which runs it on the IO dispatcher and
 * relists afterwards.
 */
package com.garnolio.mmrl.wx.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.mmrl.platform.model.LocalModule
import com.garnolio.mmrl.wx.ui.screens.modules.screens.editor.CreateType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

data class FileItem(val file: File, val name: String = file.name, val isDirectory: Boolean = file.isDirectory)

data class FileExplorerState(
    val currentDir: File,
    val items: List<FileItem> = emptyList(),
    val isOperationInProgress: Boolean = false,
)

/** The files under the web root of the module that the screen's "id" argument names. */
@HiltViewModel
class FileExplorerViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The "id" argument is read with !!, so the screen must be opened with one. The folder need
     * not exist yet.
     */
    val root = File(LocalModule.dir(savedStateHandle.get<String>("id")!!), "webroot")
    private val _state = MutableStateFlow(FileExplorerState(root))
    val state = _state.asStateFlow()

    init {
        refresh()
    }

    /** Folders first, then files, each by name. */
    fun refresh() = _state.update { state ->
        val files = state.currentDir.listFiles().orEmpty().sortedWith(compareBy({ !it.isDirectory }, { it.name }))
        // listFiles() gives null for a missing or unreadable folder, which becomes an empty list.
        // Sorting on !isDirectory puts folders first, since false precedes true. Names compare
        // case-sensitively, so "B" comes before "a".
        state.copy(items = files.map { FileItem(it) })
    }

    fun open(dir: File) {
        // The folder is swapped before refresh because refresh lists whatever currentDir holds at
        // that moment.
        _state.update { it.copy(currentDir = dir) }
        refresh()
    }

    /** Creates the folder or file [name] in the current folder; an empty name is refused (false). */
    fun create(name: String, type: CreateType): Boolean {
        if (name.isBlank()) return false
        val file = File(state.value.currentDir, name)
        // mkdirs also makes missing parents, so "a/b" creates two folders. Both results are
        // ignored.
        operation { if (type == CreateType.FOLDER) file.mkdirs() else file.createNewFile() }
        // True means only that the name was accepted; the creation itself runs later in the
        // background.
        return true
    }

    /** Copies each file into the current folder under its display name. */
    fun import(uris: List<Uri>) = operation {
        // Each copy is named by the provider's display name, or else by the URI's last path
        // segment. A file with that name is overwritten, and a failure on one URI stops the rest
        // of the loop.
        uris.forEach { uri ->
            val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment!!
            context.contentResolver.openInputStream(uri)!!.use { input ->
                File(state.value.currentDir, name).outputStream().use { input.copyTo(it) }
            }
        }
    }

    fun export(file: File, uri: Uri) = operation {
        context.contentResolver.openOutputStream(uri)!!.use { output -> file.inputStream().use { it.copyTo(output) } }
    }

    fun deleteFile(file: File) = operation { file.deleteRecursively() }

    /**
     * The flag is raised before launch so the UI sees it at once. It is cleared before refresh,
     * and any failure in block is dropped by runCatching.
     */
    private fun operation(block: () -> Unit) {
        _state.update { it.copy(isOperationInProgress = true) }
        viewModelScope.launch {
            runCatching { withContext(Dispatchers.IO) { block() } }
            _state.update { it.copy(isOperationInProgress = false) }
            refresh()
        }
    }
}
