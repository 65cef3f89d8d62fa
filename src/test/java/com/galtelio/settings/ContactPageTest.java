/*
 * Opens the settings activity on its contact page, either from the menu or by a qime link, and
 * checks its rows and what each row does. The e-mail row starts a mailto send. The hotline row
 * shows a dialog whose OK finishes the activity and whose Cancel only closes the dialog. Page
 * texts come from the activity window's Compose root, while the dialog is reached through
 * dialogRoot. click climbs to the nearest clickable node and idles the main looper so each result
 * is on screen before the next check.
 */
package com.galtelio.settings;

import static app.navigation.ComposeTestSupport.dialogRoot;
import static app.navigation.ComposeTestSupport.flatten;
import static app.navigation.ComposeTestSupport.root;
import static app.navigation.ComposeTestSupport.text;
import static app.navigation.ComposeTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Settings → Contact (route contact/main): the support e-mail row, the hotline row and its dialog. */
@RunWith(RobolectricTestRunner.class)
public class ContactPageTest {
    /**
     * Exact row texts; the tests compare whole text lists, so any change in wording must be made
     * here too.
     */
    private static final String EMAIL_ROW = "客戶服務電郵: support@contact.example";
    private static final String HOURS = "服務時間: 星期一至五 (GMT+8)09:00~18:00, 公眾假期休息";
    private static final String HOTLINE_ROW = "客戶服務熱線: (+852) 5550 0100";

    private ActivityController<SettingsComposeActivity> settings;

    @After
    public void tearDown() {
        // Every test opens the activity through open, so settings is set by the time this runs.
        settings.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity open(Intent intent) {
        settings = Robolectric.buildActivity(SettingsComposeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return settings.get();
    }

    private Activity openContactLink() {
        // The bare contact link; aLinkWithAnArgumentOpensTheContactPage adds a segment and still
        // lands on the same page.
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse("qime://q9/contact")));
    }

    @Test
    public void theMenuOpensTheContactPage() {
        Activity activity = open(new Intent(RuntimeEnvironment.getApplication(), SettingsComposeActivity.class));
        click(page(activity), "Contact");
        // These three rows, in this order, are the only texts the page shows.
        assertEquals(List.of(EMAIL_ROW, HOURS, HOTLINE_ROW), texts(page(activity)));
    }

    @Test
    public void aLinkWithAnArgumentOpensTheContactPage() {
        Activity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("qime://q9/contact/hotline")));
        // The extra segment hotline still yields the same three rows.
        assertEquals(List.of(EMAIL_ROW, HOURS, HOTLINE_ROW), texts(page(activity)));
    }

    @Test
    public void theEmailRowWritesToTheSupportAddress() {
        Activity activity = openContactLink();
        click(page(activity), EMAIL_ROW);
        // The row starts an activity, so the shadow's queue of started intents holds the send.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:support@contact.example"), mail.getData());
    }

    @Test
    public void theHotlineRowShowsTheDialogWhoseOkClosesSettings() {
        Activity activity = openContactLink();
        click(page(activity), HOTLINE_ROW);
        assertEquals(List.of("E-mail and phone", "Contact customer service by e-mail or by the hotline.", "Cancel", "OK"),
                texts(dialogRoot()));
        click(dialogRoot(), "OK");
        // dialogRoot returns null once no dialog window is showing.
        assertNull(dialogRoot());
        // OK closes the dialog and also finishes the whole activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelOnlyHidesTheDialogAndTheHotlineShowsItAgain() {
        Activity activity = openContactLink();
        click(page(activity), HOTLINE_ROW);
        click(dialogRoot(), "Cancel");
        assertNull(dialogRoot());
        assertFalse(activity.isFinishing());
        // The dialog can be shown again after a Cancel.
        click(page(activity), HOTLINE_ROW);
        assertTrue(texts(dialogRoot()).contains("E-mail and phone"));
    }

    private static SemanticsNode page(Activity activity) {
        // Covers the activity window only; a dialog lives in a separate window with its own root.
        return root(activity.getWindow().getDecorView());
    }

    /** Clicks the nearest clickable node holding the text. */
    private static void click(SemanticsNode root, String text) {
        // Matches only nodes whose text equals the string exactly, in tree order, and clicks the
        // first match that has a clickable ancestor.
        for (SemanticsNode node : flatten(root, new ArrayList<>())) {
            if (text.equals(text(node))) {
                for (SemanticsNode up = node; up != null; up = up.getParent()) {
                    if (up.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        ((Function0<?>) up.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("nothing to click: " + text + " in " + texts(root));
    }
}
