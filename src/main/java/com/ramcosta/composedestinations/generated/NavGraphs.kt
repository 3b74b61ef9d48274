/*
 * Declares the single navigation graph the activities host: its route, the full list of reachable
 * screens, the modules screen as its start, and fading transitions. The argument-free destinations
 * double as Directions, which lets one of them serve as the default start.
 */
package com.ramcosta.composedestinations.generated

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.generated.destinations.AppThemeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.BehaviorScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ConfigEditorScreenDestination
import com.ramcosta.composedestinations.generated.destinations.DeveloperScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FileEditorScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FileExplorerScreenDestination
import com.ramcosta.composedestinations.generated.destinations.LicensesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ModulesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SettingsScreenDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec

/** Hand-written in place of compose-destinations' KSP output (its processor is not served). */
object RootNavGraph : BaseRoute(), DirectionNavHostGraphSpec {
    override val route = "root"
    /**
     * Both start properties name the same object. That works because a ScreenDestination is itself
     * a Direction.
     */
    override val startRoute = ModulesScreenDestination
    override val defaultStartDirection: Direction = ModulesScreenDestination
    /**
     * Every screen the app navigates to must appear here, including the ones that take a string
     * argument.
     */
    override val destinations: List<DestinationSpec> = listOf(
        ModulesScreenDestination, ConfigEditorScreenDestination, FileExplorerScreenDestination, FileEditorScreenDestination,
        SettingsScreenDestination, BehaviorScreenDestination, DeveloperScreenDestination, AppThemeScreenDestination,
        LicensesScreenDestination,
    )
    override val defaultTransitions: NavHostAnimatedDestinationStyle = DefaultFadingTransitions
}

object NavGraphs {
    /**
     * This is the graph that BaseActivity passes to DestinationsNavHost, together with its
     * defaultStartDirection.
     */
    val root = RootNavGraph
}
