/*
 * Holds one shared composable lambda that draws SaveIcon, which the editor uses as its save button
 * content.
 */
package com.garnolio.mmrl.wx.ui.screens.modules.screens.editor

import androidx.compose.runtime.Composable

/**
 * One lambda instance, created on first access to this object.
 */
internal object FileEditorScreenContents {
    internal val saveIcon: @Composable () -> Unit = { SaveIcon() }
}
