/*
 * Entry activity: after BaseActivity's onCreate, it sets the navigation content with no
 * destination argument.
 */
package com.garnolio.mmrl.wx.ui.activity

import android.os.Bundle
import com.garnolio.mmrl.wx.util.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavContent()
    }
}
