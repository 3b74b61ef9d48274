/*
 * Loads the licence list once, when the ViewModel is created, from a tab-separated asset.
 */
package com.garnolio.mmrl.wx.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Lines without a tab are dropped. Only the first tab splits, so "A\tB\tC" gives A paired with
 * "B\tC".
 */
@HiltViewModel
class LicenseViewModel @Inject constructor(@ApplicationContext context: Context) : ViewModel() {
    /** Library to licence, from the licenses.tsv asset (one "library<TAB>licence" line each). */
    val licenses: List<Pair<String, String>> = context.assets.open("licenses.tsv").reader().useLines { lines ->
        lines.filter { '\t' in it }.map { it.substringBefore('\t') to it.substringAfter('\t') }.toList()
    }
}
