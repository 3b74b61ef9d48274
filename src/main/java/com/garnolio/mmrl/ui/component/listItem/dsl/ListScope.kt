/*
 * Receiver types for the list DSL. They carry no data beyond inDialog and serve to limit where
 * Item, Title and the other extensions can be called; ListContent opens a list.
 */
package com.garnolio.mmrl.ui.component.listItem.dsl

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Receiver of a list's content: its items stand one under the other. */
class ListScope

/** Receiver of an item's content; [inDialog] when it is drawn in the item's dialog rather than its row. */
class ListItemScope(val inDialog: Boolean = false)

/** Receiver of a slot beside an item's dialog input, such as its supporting text. */
object ListItemSlotScope

/**
 * The whole list scrolls as one column, and rememberScrollState keeps the offset across
 * recompositions.
 */
@Composable
fun ListContent(modifier: Modifier = Modifier, content: @Composable ListScope.() -> Unit) =
    Column(modifier.verticalScroll(rememberScrollState())) { ListScope().content() }
