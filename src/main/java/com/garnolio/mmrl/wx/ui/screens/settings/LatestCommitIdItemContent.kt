package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garnolio.mmrl.ui.component.listItem.dsl.ListItemScope
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Description
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Title
import com.garnolio.mmrl.wx.BuildConfig
import com.garnolio.mmrl.wx.R

/**
 * The commit id comes from BuildConfig, so it changes only with a new build, never at runtime.
 */
internal val latestCommitIdItemContent: @Composable (ListItemScope.() -> Unit) = {
    Title(stringResource(R.string.latest_commit_id))
    Description(BuildConfig.LATEST_COMMIT_ID)
}
