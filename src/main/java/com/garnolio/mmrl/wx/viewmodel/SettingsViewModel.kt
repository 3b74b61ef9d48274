/*
 * Exposes the stored preferences as state and writes single keys back. set returns at once; the
 * edit runs in viewModelScope, and the new value reaches prefs through store.data.
 */
package com.garnolio.mmrl.wx.viewmodel

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.mmrl.wx.datastore.model.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(private val store: DataStore<Preferences>) : ViewModel() {
    val prefs = store.data.map(::UserPreferences).stateIn(viewModelScope, SharingStarted.Eagerly, UserPreferences())

    /**
     * The key's type fixes the value's type, so a String key needs a String value, as DARK_MODE
     * does with an enum name.
     */
    fun <T> set(key: Preferences.Key<T>, value: T) {
        viewModelScope.launch { store.edit { it[key] = value } }
    }
}
