/*
 * Holds the preferences as a hot StateFlow and the module list as Compose state for the modules
 * screen. The list is read from LocalModule.list() only inside sortBy, so new or removed modules
 * show up only on the next sortBy call.
 */
package com.garnolio.mmrl.wx.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.mmrl.platform.model.LocalModule
import com.garnolio.mmrl.wx.datastore.model.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

@HiltViewModel
class ModulesViewModel @Inject constructor(store: DataStore<Preferences>) : ViewModel() {
    /**
     * Collection starts eagerly at creation, so prefs holds the defaults until the store's first
     * value arrives.
     */
    val prefs = store.data.map(::UserPreferences).stateIn(viewModelScope, SharingStarted.Eagerly, UserPreferences())

    /** The modules folder's modules with a web UI, in the last chosen order. */
    var modules by mutableStateOf(emptyList<LocalModule>())
        private set

    init {
        sortBy(BY_NAME)
    }

    fun sortBy(order: Comparator<LocalModule>) {
        modules = LocalModule.list().sortedWith(order)
    }

    companion object {
        /**
         * The comparison ignores case, so "Beta" sorts between "alpha" and "gamma".
         */
        val BY_NAME: Comparator<LocalModule> = compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
        val BY_NAME_DESCENDING: Comparator<LocalModule> = BY_NAME.reversed()
        /**
         * The largest lastUpdated comes first.
         */
        val BY_UPDATED: Comparator<LocalModule> = compareByDescending { it.lastUpdated }
    }
}
