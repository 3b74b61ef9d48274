/*
 * Defines each screen's route and content. Argument-free screens extend ScreenDestination and act
 * as their own Direction. Screens needing an id or path extend StringArgScreenDestination, whose
 * route carries one string placeholder. Navigating builds a Direction through invoke, and on
 * arrival argsFrom reads the value back from the arguments bundle or from the SavedStateHandle.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.garnolio.mmrl.wx.ui.screens.modules.ModulesScreen
import com.garnolio.mmrl.wx.ui.screens.modules.screens.ConfigEditorScreen
import com.garnolio.mmrl.wx.ui.screens.modules.screens.editor.FileEditorScreen
import com.garnolio.mmrl.wx.ui.screens.modules.screens.editor.FileExplorerScreen
import com.garnolio.mmrl.wx.ui.screens.settings.BehaviorScreen
import com.garnolio.mmrl.wx.ui.screens.settings.DeveloperScreen
import com.garnolio.mmrl.wx.ui.screens.settings.LicensesScreen
import com.garnolio.mmrl.wx.ui.screens.settings.SettingsScreen
import com.garnolio.mmrl.wx.ui.screens.settings.appTheme.AppThemeScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/** Hand-written in place of compose-destinations' KSP output: a screen without arguments is itself a Direction. */
abstract class ScreenDestination(override val baseRoute: String, private val content: @Composable () -> Unit) :
    BaseRoute(), DirectionDestinationSpec {
    /**
     * With no arguments the route is just baseRoute, e.g. "settings_screen".
     */
    override val route get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() = content()
}

/** A screen with one String argument, [argument], in the route path. */
abstract class StringArgScreenDestination(
    override val baseRoute: String,
    private val argument: String,
    private val content: @Composable (String) -> Unit,
) : BaseRoute(), TypedDestinationSpec<String> {
    /**
     * For example, "file_editor_screen/{path}". The braced name is the placeholder that the
     * navigation arguments fill.
     */
    override val route get() = "$baseRoute/{$argument}"
    override val arguments: List<NamedNavArgument> get() = listOf(navArgument(argument) { type = DestinationsStringNavType })

    /**
     * serializeValue turns navArgs into its path form before it is appended after baseRoute and a
     * slash.
     */
    override fun invoke(navArgs: String): Direction =
        Direction("$baseRoute/${DestinationsStringNavType.serializeValue(argument, navArgs)}")

    /**
     * A missing argument throws IllegalStateException naming the argument rather than yielding
     * null.
     */
    override fun argsFrom(bundle: Bundle?) = DestinationsStringNavType.safeGet(bundle, argument) ?: error("'$argument' is mandatory")

    /**
     * The same rule applies when reading from a SavedStateHandle, the store a ViewModel such as
     * FileExplorerViewModel also reads "id" from.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        DestinationsStringNavType.get(savedStateHandle, argument) ?: error("'$argument' is mandatory")

    /**
     * navArgs is the string already parsed by argsFrom, handed unchanged to the screen.
     */
    @Composable
    override fun DestinationScope<String>.Content() = content(navArgs)
}

object ModulesScreenDestination : ScreenDestination("modules_screen", { ModulesScreen() })

object SettingsScreenDestination : ScreenDestination("settings_screen", { SettingsScreen() })

object BehaviorScreenDestination : ScreenDestination("behavior_screen", { BehaviorScreen() })

object DeveloperScreenDestination : ScreenDestination("developer_screen", { DeveloperScreen() })

object AppThemeScreenDestination : ScreenDestination("app_theme_screen", { AppThemeScreen() })

object LicensesScreenDestination : ScreenDestination("licenses_screen", { LicensesScreen() })

/**
 * ConfigEditor and FileExplorer take a module id under "id", while FileEditor below takes a file
 * path under "path".
 */
object ConfigEditorScreenDestination : StringArgScreenDestination("config_editor_screen", "id", { ConfigEditorScreen(it) })

object FileExplorerScreenDestination : StringArgScreenDestination("file_explorer_screen", "id", { FileExplorerScreen(it) })

object FileEditorScreenDestination : StringArgScreenDestination("file_editor_screen", "path", { FileEditorScreen(it) })
