/*
 * Activity that hosts the theme screens in a navigation host and binds the toolbar to its
 * NavController, so the title and Up arrow follow the current destination. Only the graph's start
 * destination counts as top level.
 */
package com.galtelio.theme

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.galtelio.R
import com.galtelio.databinding.ActivityThemeBinding

class ThemeActivity : AppCompatActivity(){
    lateinit var binding: ActivityThemeBinding
    lateinit var appBarConfiguration: AppBarConfiguration
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The nav host view exists only after setContentView, so this lookup must follow it.
        val navController = findNavController(R.id.nav_host_fragment_activity_theme)


        setSupportActionBar(binding.toolbar)
        // Define top-level destinations for AppBarConfiguration.
        val topLevelDestinations = setOf(
            navController.graph.findStartDestination().id,
        )
        // The fallback listener returns false, so Up from a top-level destination is reported as
        // not handled.
        appBarConfiguration = AppBarConfiguration(topLevelDestinations) { false }
        setupActionBarWithNavController(navController, appBarConfiguration)

    }
    /**
     * Uses the same appBarConfiguration, so Up shows no arrow and does nothing at the start
     * destination.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Ensure back navigation is handled correctly
        return findNavController(R.id.nav_host_fragment_activity_theme).navigateUp(appBarConfiguration)
    }

}
