/*
 * List rows built on ListScope. Item lays out a row whose content runs in a ListItemScope, and
 * SwitchItem, RadioDialogItem and TextEditDialogItem add a trailing control or a dialog to it. The
 * dialog items can call the caller's content a second time inside the AlertDialog with inDialog
 * true, so slot composables show or hide parts by place. No item keeps the stored value: the
 * caller holds it and gets the new one through onChange or onConfirm.
 */
package com.garnolio.mmrl.ui.component.listItem.dsl.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garnolio.mmrl.ui.R
import com.garnolio.mmrl.ui.component.listItem.dsl.ListItemScope
import com.garnolio.mmrl.ui.component.listItem.dsl.ListItemSlotScope
import com.garnolio.mmrl.ui.component.listItem.dsl.ListScope

/** One option of a [RadioDialogItem] list item. */
data class RadioDialogItem<T>(val value: T, val title: String)

/** What a text edit dialog item's content sees: the [value] typed so far, or the stored one in the row. */
data class TextEditDialogItemData(val value: String)

/** A row of the content (icon, title, description) with [trailing] at its end. */
@Composable
fun ListScope.Item(
    onClick: (() -> Unit)? = null,
    trailing: @Composable () -> Unit = {},
    content: @Composable ListItemScope.() -> Unit,
) = Row(
    Modifier.fillMaxWidth().then(if (onClick == null) Modifier else Modifier.clickable(onClick = onClick)).padding(16.dp, 12.dp),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // weight(1f) gives the content all the width left after the trailing slot, so trailing stays
    // at the row's end.
    Column(Modifier.weight(1f)) { ListItemScope().content() }
    trailing()
}

/**
 * A row tap and the Switch both call onChange, the tap with !checked. checked is never flipped
 * here, so the caller must store the new value or the switch springs back.
 */
@Composable
fun ListScope.SwitchItem(checked: Boolean, onChange: (Boolean) -> Unit, content: @Composable ListItemScope.() -> Unit) =
    Item(onClick = { onChange(!checked) }, trailing = { Switch(checked, onChange) }, content = content)

/** Shows the selected option; a tap opens a dialog of all options, and choosing one confirms it. */
@Composable
fun <T> ListScope.RadioDialogItem(
    selection: T,
    options: List<RadioDialogItem<T>>,
    onConfirm: (RadioDialogItem<T>) -> Unit,
    content: @Composable ListItemScope.(RadioDialogItem<T>) -> Unit,
) {
    var open by remember { mutableStateOf(false) }
    // selection must equal one option's value, since first throws NoSuchElementException when none
    // matches.
    val selected = options.first { it.value == selection }
    Item(onClick = { open = true }, trailing = { Text(selected.title) }) { content(selected) }
    // The dialog's only button is Cancel, which just closes it; a choice takes effect by tapping
    // its row.
    if (open) AlertDialog(
        onDismissRequest = { open = false },
        confirmButton = { TextButton({ open = false }) { Text(stringResource(R.string.cancel)) } },
        text = {
            Column {
                options.forEach { option ->
                    Row(Modifier.fillMaxWidth().clickable { onConfirm(option); open = false }, verticalAlignment = Alignment.CenterVertically) {
                        // RadioButton gets a null onClick so the whole row takes the tap. option
                        // == selected compares both value and title, since both are data class
                        // fields.
                        RadioButton(option == selected, onClick = null)
                        Text(option.title, Modifier.padding(12.dp))
                    }
                }
            }
        },
    )
}

/**
 * Opens a dialog with a text field on [onClick] (by default at once); confirm saves only input that [isValid] accepts,
 * and [supportingText] shows while it does not.
 */
@Composable
fun ListScope.TextEditDialogItem(
    value: String,
    onConfirm: (String) -> Unit,
    isValid: (String) -> Boolean = { true },
    supportingText: @Composable ListItemSlotScope.() -> Unit = {},
    open: MutableState<Boolean> = remember { mutableStateOf(false) },
    onClick: () -> Unit = { open.value = true },
    content: @Composable ListItemScope.(TextEditDialogItemData) -> Unit,
) {
    Item(onClick = onClick) { content(TextEditDialogItemData(value)) }
    // While the dialog is closed, composition stops here, so the input state below leaves the
    // composition and a later open starts again from value.
    if (!open.value) return
    // This is keyed on value, so a new stored value while the dialog is open also resets the
    // input.
    var input by remember(value) { mutableStateOf(value) }
    // Confirm is disabled while isValid rejects the input. For example, with isValid = {
    // it.isNotBlank() } and an empty field, Confirm is off, the field shows an error and
    // supportingText appears.
    AlertDialog(
        onDismissRequest = { open.value = false },
        confirmButton = {
            TextButton({ onConfirm(input); open.value = false }, enabled = isValid(input)) { Text(stringResource(R.string.confirm)) }
        },
        dismissButton = { TextButton({ open.value = false }) { Text(stringResource(R.string.cancel)) } },
        text = {
            Column {
                // The same content runs in dialog mode and sees the typed text, so
                // DialogDescription shows and Icon is left out.
                ListItemScope(inDialog = true).content(TextEditDialogItemData(input))
                OutlinedTextField(
                    input, { input = it }, singleLine = true, isError = !isValid(input),
                    supportingText = if (isValid(input)) null else ({ ListItemSlotScope.supportingText() }),
                )
            }
        },
    )
}
