/*
 * A thin wrapper over Material 3's TopAppBar, which needs the experimental opt-in; the navigation
 * icon and actions default to empty.
 */
package com.garnolio.mmrl.ui.component.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) = TopAppBar(title = title, navigationIcon = navigationIcon, actions = actions)
