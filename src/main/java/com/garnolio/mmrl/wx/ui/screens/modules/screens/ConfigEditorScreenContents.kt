/*
 * Holds two composable lambdas, a title and a row-scoped save button content, which call
 * ConfigEditorTitle and SaveButtonContent.
 */
package com.garnolio.mmrl.wx.ui.screens.modules.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Each lambda is built once with this object and shared by every reader.
 */
internal object ConfigEditorScreenContents {
    internal val title: @Composable () -> Unit = { ConfigEditorTitle() }

    internal val saveButton: @Composable RowScope.() -> Unit = { SaveButtonContent() }
}
