/*
 * Decides whether to run a registration check now, emitting its result or emitting Skip or Ticket
 * instead. It takes the install time from the last-modified time of the app's source file and
 * shifts it by a few days derived from a hash of the device id. It then reads the stored verify
 * status, next and last check times, check state and attempt count from regPreferences. A stored
 * next check time that has passed leads to a Ticket result, a saved check time or a re-check. With
 * no stored time, a re-check can happen only on every eighth day after install, after a time of
 * day chosen by hash.
 */
package app.navigation

import android.view.inputmethod.InputMethodManager
import common.InputMethodUtils
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RegistrationResult>.verifyRequestFlow(
    manager: RegistrationController,
    ticket: LicenseBlob?,
    ticketId: String?,
    requestBody: LicenseBlob,
    requestId: String,
    config: LicenseConfig,
) {
    val deviceId = DrmSupportChecker.idString(manager.deviceId)
    val packageInfo = manager.inputMethod.applicationInfo
    val installDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(File(packageInfo.sourceDir).lastModified()), ZoneOffset.UTC)
    val hashInt = VktDecoder.hashOf(deviceId)
    // For a non-negative hash the extra days fall in 0..7; for example, a hash of 27 gives 27 % 16
    // = 11, then 11 % 8 = 3, so the window opens three days after install.
    val randomnessFactor = hashInt % 16
    val daysOverhead = randomnessFactor
    val extraDays = daysOverhead % 8
    val rand = extraDays
    installDate.plusDays(rand.toLong())
    val installWindow = installDate.plusDays(rand.toLong())
    val salt = SyncMonitor.toEpochSeconds(3522256)
    val systemExpirySanity = LocalDateTime.ofInstant(Instant.ofEpochSecond(salt.toLong()), ZoneOffset.UTC)
    // The added second makes a stored next check time equal to the current moment count as passed
    // in the isAfter test below.
    val nowDate = LocalDateTime.now(manager.clock).plusSeconds(1L)
    val daysAfterInstall = ChronoUnit.DAYS.between(installWindow, nowDate)
    val now2 = manager.regPreferences
    val wasExpired = now2.getVerifyStatus()
    // A verify status of 2 is treated as "already checked today", which blocks the daily window
    // check until the date changes.
    var rate = wasExpired == 2
    val nextCheckMillis = now2.getNextCheckTime()
    val persistedPeekInstant = LocalDateTime.ofInstant(Instant.ofEpochMilli(nextCheckMillis), ZoneOffset.UTC)
    // With no stored last check time, the install date is used, so the day count runs from
    // install.
    val shouldReCheck = now2.getLastCheckTime() ?: installDate
    val latestReCheckIsNull = ChronoUnit.DAYS.between(shouldReCheck, nowDate)
    val oldLicenseWasNear = now2.getCheckState()
    val oldLicenseWasExpired = now2.getAttemptCount()
    val elem = InputMethodUtils.isThisImeCurrent(manager.inputMethod, manager.inputMethod.getSystemService(InputMethodManager::class.java))
    // A request is possible only when this input method is the current one and both ticket and
    // ticketId are present; the final registration call depends on this for its non-null
    // assertions.
    val canRequest = elem && ticket != null && ticketId != null
    if (manager.currentDate == null) {
        manager.currentDate = LocalDate.now(manager.clock)
    }
    // A new day clears the "already checked today" flag
    val date = manager.currentDate
    if (date != null && ChronoUnit.DAYS.between(date, LocalDate.now(manager.clock)) != 0L) {
        manager.currentDate = LocalDate.now(manager.clock)
        rate = false
    }
    // Re-checking starts enabled only for check state 0; the branches below can also switch it on.
    var shouldReCheckNow = oldLicenseWasNear == 0 && canRequest
    if (nextCheckMillis > 0L) {
        // A next check time has been stored
        if (nowDate.isAfter(persistedPeekInstant)) {
            // Thirteen or more recorded attempts end the flow with Ticket before any request is
            // considered.
            if (oldLicenseWasExpired >= 13) {
                emit(RegistrationResult.Ticket)
                return
            }
            if (!canRequest) {
                // After 100 or more days without a request, the attempt count is set to 13, so
                // every later run takes the Ticket branch above.
                if (latestReCheckIsNull >= 100L) {
                    now2.saveCheckTime(VktDecoder.timestampOf(manager.clock))
                    now2.setAttemptCount(13)
                    emit(RegistrationResult.Ticket)
                    return
                }
                now2.saveCheckTime(VktDecoder.timestampOf(manager.clock))
            } else {
                shouldReCheckNow = true
            }
        }
    } else if (nowDate.isAfter(installWindow)) {
        // --- DAILY WINDOW MODE ---
        val clock = manager.clock
        // The same hash picks both slots; for example, a hash of 22 gives 22 % 16 = 6, so the hour
        // comes from hourSlots[6 % 4 = 2] and the minutes are halfHourSlots[6] times 30.
        val hashHour = VktDecoder.hashOf(deviceId) % 16
        val hourOffset = VktDecoder.hourSlots[hashHour % 4]
        val minuteOffset = VktDecoder.halfHourSlots[hashHour] * 30
        val dailyCheckWindow = LocalDate.now(clock).atTime(0, 0).plusHours(hourOffset.toLong()).plusMinutes(minuteOffset.toLong())
        // Day 0 is excluded; days 8, 16 and 24 qualify, while day 12 does not.
        if (daysAfterInstall != 0L && daysAfterInstall % 8 == 0L && nowDate.isAfter(dailyCheckWindow) && !rate) {
            if (!canRequest) {
                now2.saveCheckTime(VktDecoder.timestampOf(manager.clock))
            } else {
                shouldReCheckNow = true
            }
        }
    }
    if (shouldReCheckNow) {
        emit(manager.performRegistration(ticket!!, ticketId!!, requestBody, requestId, config))
    } else {
        emit(RegistrationResult.Skip)
    }
}
