/*
 * Button label that uses Android's built-in ok string, so the platform translates it rather than
 * the app's own resources.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal val okButtonContent: @Composable (RowScope.() -> Unit) = {
    Text(text = stringResource(android.R.string.ok))
}
