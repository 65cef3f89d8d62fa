package com.galtelio.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.brirerel.inputmethod.q9latin.PlayShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The settings page's Play update and review flows, on the Play libraries' own fakes that the host hands in. */
@RunWith(RobolectricTestRunner.class)
public class PlayFlowsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Play with this update, the settings page started by the host. */
    private PlayShadow.Updates start(int version, int priority, Integer staleness) {
        PlayShadow.Updates updates = PlayShadow.offer(app, version, priority, staleness);
        open();
        return updates;
    }

    private ActivityController<SettingsComposeActivity> open() {
        ActivityController<SettingsComposeActivity> page = Robolectric.buildActivity(SettingsComposeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void urgentUpdateShowsTheImmediateScreen() {
        PlayShadow.Updates updates = start(7, 5, null);
        assertTrue(updates.isImmediateFlowVisible());
        assertFalse(updates.isConfirmationDialogVisible());
    }

    @Test
    public void lowPriorityUpdateAsksForTheFlexibleUpdate() {
        PlayShadow.Updates updates = start(7, 1, null);
        assertTrue(updates.isConfirmationDialogVisible());
        assertFalse(updates.isImmediateFlowVisible());
    }

    @Test
    public void noUpdateStartsNoFlowAndAnUpdateInProgressStartsTheImmediateFlowOnResume() {
        ActivityController<SettingsComposeActivity> page = open();
        page.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), PlayShadow.updates(app).started);

        PlayShadow.Updates updates = PlayShadow.offer(app, 7, 1, null);
        page = open();
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        page.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The fake allows no new flow while its update is in progress, so it refuses the one asked again.
        assertEquals(List.of("flexible", "immediate (refused)"), updates.started);
    }

    @Test
    public void reviewIsRequestedAtTheStartAndLaunchedWhenPlayAnswers() {
        open();
        assertEquals(1, PlayShadow.review(app).launched);
    }

    @Test
    public void updateTypeFollowsPriorityThenTheStalenessRule() {
        // This version was installed ten and a half days ago: the rule reads ten days since the install.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).lastUpdateTime =
                System.currentTimeMillis() - TimeUnit.HOURS.toMillis(10 * 24 + 12);
        assertTrue(start(7, 4, null).isImmediateFlowVisible());
        assertTrue(start(7, 3, null).isConfirmationDialogVisible());
        // Ten days less the version code must be 1 to 3, and the staleness over 30 days.
        assertTrue(start(9, 0, 31).isImmediateFlowVisible());
        assertTrue(start(7, 0, 31).isImmediateFlowVisible());
        assertTrue(start(9, 0, 30).isConfirmationDialogVisible());
        assertTrue(start(10, 0, 40).isConfirmationDialogVisible());
        assertTrue(start(6, 0, 40).isConfirmationDialogVisible());
        assertTrue(start(8, 0, null).isConfirmationDialogVisible());
        // Play allows this update only as an immediate one, and the rule does not ask for that: no flow starts.
        PlayShadow.Updates immediateOnly = PlayShadow.offer(app, 7, 1, null);
        immediateOnly.setUpdateAvailable(7, 1);
        open();
        assertEquals(List.of(), immediateOnly.started);
    }
}
