/*
 * Opens the config editor for the module id that modIdOrFinish returns; a null id ends onCreate
 * before any content is set.
 */
package com.garnolio.mmrl.wx.ui.activity.modconf

import android.os.Bundle
import com.garnolio.mmrl.wx.util.BaseActivity
import com.ramcosta.composedestinations.generated.destinations.ConfigEditorScreenDestination
import dagger.hilt.android.AndroidEntryPoint

/** The config editor of the module that the intent names. */
@AndroidEntryPoint(BaseActivity::class)
class ModConfActivity : Hilt_ModConfActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavContent(ConfigEditorScreenDestination(modIdOrFinish() ?: return))
    }
}
