/*
 * Builds a Compose settings screen, routes deep links from the launch intent, and starts Play
 * in-app update and review flows. In onCreate, the result launcher is registered, the theme is
 * applied and the navigation host is set up. Next, the intent's host is matched against
 * HostPatterns, and the first segment of the path that remains is dispatched. Last, update
 * availability is queried and a review flow is requested. The launcher and appUpdateManager are
 * set in onCreate and are read later by the update callbacks and by onResume.
 */
package com.galtelio.settings

import shared.ActivityResultHandler
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import shared.HostPatterns
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.tasks.OnSuccessListener
import shared.ReviewFlowListener
import shared.StringLookup
import com.google.android.gms.tasks.Task
import shared.ThemeApplier
import shared.ThemeMode
import shared.VersionUtils

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.ErrorReporter2
import app.navigation.NavGraphInitializer
import app.navigation.Repository
import androidx.activity.result.IntentSenderRequest

import com.google.android.play.core.review.ReviewManagerFactory

import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.regex.Pattern

class SettingsComposeActivity : ComponentActivity() {
    /**
     * Assigned in onCreate, which runs before onResume, so the read in onResume finds it set.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Nullable but set on the first line after super in onCreate; each update flow unwraps it with
     * !!, so the flows depend on that order.
     */
    var activityResultLauncher : ActivityResultLauncher<IntentSenderRequest>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen during creation, before the activity reaches STARTED, or
        // registerForActivityResult throws.
        activityResultLauncher = registerForActivityResult(StartIntentSenderForResult(), ActivityResultHandler())

        ThemeApplier.applyTheme(this, ThemeMode.SYSTEM)
        setContent {
            val navController = rememberNavController()
            // Keyed on navController, so the graph builder is created once per controller and
            // reused across recompositions.
            val graph = remember(navController) { NavGraphInitializer(navController, Repository(this@SettingsComposeActivity), navController, ErrorReporter2()) }
            NavHost(navController, startDestination = "setting_main", builder = graph)
        }

        val intent = intent
        val data = intent.data
        val uri = intent.data
        // indexOfLast gives the last host equal to the URI host, so duplicate hosts resolve to the
        // later entry; the index also selects the pattern at the same position. Null URI or no
        // match yields -1.
        val matchIndex = uri?.let { data ->
            HostPatterns.hosts.indexOfLast { it == data.host }
        } ?: -1

        // The guard requires a matched host and at least one path segment before path is
        // force-unwrapped.
        if (data != null && uri != null && matchIndex >= 0 && data.getPathSegments().size > 0 ){
            val path = uri.path!!
            val pathPattern = Pattern.compile(HostPatterns.patterns[matchIndex])
            // Every match of the host's pattern is removed from the path. The remainder is then
            // split on "/", so "/a/b" gives ["", "a", "b"] and a remainder of "a/b" gives first
            // segment "a".
            val newPath = pathPattern.matcher(path).replaceAll("")
            val segments = newPath.split("/")

            when (segments[0]){
                StringLookup.getString(5825355) -> {
                    // Opens the system app-details settings screen for the fixed package URI
                    // below.
                    val intent2 = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent2.setData(Uri.parse("package:com.brirerel.inputmethod.q9latin"))
                    startActivity(intent2)
                }
                // setupViewModel is never initialized in this activity
                StringLookup.getString(5825247) -> {
                    throw UninitializedPropertyAccessException("lateinit property setupViewModel has not been initialized")
                }
                StringLookup.getString(5825662) -> {
                    throw UninitializedPropertyAccessException("lateinit property setupViewModel has not been initialized")
                }
                else -> { }
            }
        }
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The listener runs asynchronously once Play returns update info, after onCreate has
        // returned.
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(OnSuccessListener { appUpdateInfo ->
            // 1 = immediate update, 0 = flexible update
            var updateType = -1
            if (appUpdateInfo.updateAvailability() == 2) {
                val daysSinceUpdate = VersionUtils.daysSinceUpdate(applicationContext)
                val clientVersionStalenessDays = appUpdateInfo.clientVersionStalenessDays() ?: -1
                val targetSdk = VersionUtils.androidVersion()
                val targetSdkVersion = applicationContext.applicationInfo.targetSdkVersion
                // && binds tighter than ||, so priority 4 or more alone picks type 1. Otherwise
                // both the 1..3 range test and staleness over 30 days must hold; a null staleness
                // becomes -1 and fails that test.
                if (appUpdateInfo.updatePriority() >= 4
                    || (daysSinceUpdate - appUpdateInfo.availableVersionCode()) in (1)..(3)
                    && clientVersionStalenessDays > 30
                ) {
                    updateType = 1
                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).build())) {
                    updateType = 0
                }
            }
            if (updateType == 1) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher!!,
                    AppUpdateOptions.newBuilder(1).build()
                )
            } else if (updateType == 0) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher!!,
                    AppUpdateOptions.newBuilder(0).build()
                )
            }
        })
        val appContext = applicationContext
        // Falls back to the context itself when applicationContext is null.
        val reviewManager = ReviewManagerFactory.create(appContext.applicationContext ?: appContext)
        val sourceDir = applicationInfo.sourceDir
        val lastModified = File(sourceDir).lastModified()

        val now = Instant.now()
        val lastRunDateTime = LocalDateTime.ofInstant(now, ZoneOffset.UTC)
        val currentDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(lastModified), ZoneOffset.UTC).plusDays(2)

        // Whole days from now until the APK file's modification time plus two days. An APK
        // modified one day ago gives 1, and one modified five days ago gives -3.
        val daysDifference = ChronoUnit.DAYS.between(lastRunDateTime, currentDateTime).toInt()
        if (daysDifference != 0) {
            val remainder = daysDifference % 25
        }
        // Review this app
        val reviewFlowTask = reviewManager.requestReviewFlow()
        // Completion, whether success or failure, is handed to ReviewFlowListener along with the
        // manager and this activity.
        reviewFlowTask.addOnCompleteListener(ReviewFlowListener(reviewManager, this))
    }

    /**
     * Only delegates to super; deep-link routing reads the intent only in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and only when availability is 3 does it start the flow again with
        // type 1.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(OnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == 3) {
                // Uses the same launcher as onCreate, so results from a resumed flow reach the
                // same ActivityResultHandler.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher!!,
                    AppUpdateOptions.newBuilder(1).build()
                )
            }
        })
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
