/*
 * Labels for the sort menu; ModuleMenu pairs each one with a ModulesViewModel order constant.
 */
package com.garnolio.mmrl.wx.ui.screens.modules

import androidx.compose.runtime.Composable

/**
 * Each sort option is a fixed lambda, so the menu receives one shared instance per option.
 */
internal object ModulesMenuContents {
    internal val ascending: @Composable () -> Unit =
        {
            SortModulesByAscending()
        }

    internal val descending: @Composable () -> Unit =
        {
            SortModulesByDescending()
        }

    internal val updated: @Composable () -> Unit =
        {
            SortModulesByUpdated()
        }
}
