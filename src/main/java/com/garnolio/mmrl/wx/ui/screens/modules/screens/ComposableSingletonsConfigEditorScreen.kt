package com.garnolio.mmrl.wx.ui.screens.modules.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Each lambda is built once with this object and shared by every reader.
 */
internal object `ComposableSingletons$ConfigEditorScreenKt` {
    internal val lambda_1: @Composable () -> Unit = { ConfigEditorScreenLambda1() }

    internal val lambda_2: @Composable RowScope.() -> Unit = { ConfigEditorScreenLambda2() }
}
