/*
 * Tests the English typing options page under Robolectric. Each test starts from a cleared
 * settings store and may seed values. It then opens the page in a new activity, waits until the
 * rows show, and reads and clicks rows through EnglishPageHost. After a click, toggle polls the
 * store until it holds the expected value, and reopening the page checks that it shows what was
 * stored. A nested content provider answers contact queries with two fixed names.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import androidx.activity.ComponentActivity;
import androidx.datastore.preferences.core.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Settings → English: the typing options page (EnglishContent → SettingsListContent). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EnglishSettingsTest {
    private Application app;
    /**
     * The activity under test; null until open first runs, and replaced on each reopen.
     */
    private ActivityController<ComponentActivity> page;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Cleared before every test, so no stored value leaks in from an earlier test and the rows
        // show their defaults.
        EnglishPageHost.clearStore(app);
    }

    @After
    public void tearDown() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        // Runs what the destroyed activity and the store left queued on the main looper before the
        // next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ComponentActivity open() {
        // Ends the previous activity's lifecycle first, so at most one page is live at a time.
        if (page != null) {
            page.pause().stop().destroy();
        }
        page = Robolectric.buildActivity(ComponentActivity.class).setup();
        EnglishPageHost.show(page.get());
        // The store's first read runs on another thread; the rows show once it has loaded.
        for (int i = 0; i < 100 && EnglishPageHost.state(page.get(), "Auto-capitalisation") == null; i++) {
            // Up to 100 rounds of 400 ms of looper time plus a 10 ms real sleep; if the row never
            // appears, the loop just ends and the caller's assertions fail.
            settle();
            sleep(10);
        }
        return page.get();
    }

    private void settle() {
        // Advances the main looper in 20 steps of 20 ms, 400 ms in all, so a task posted during
        // one step runs in a later step.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Clicks the row and waits until the store holds the value the click gives. */
    private static void sleep(long millis) {
        try {
            // A real sleep, which lets the store's other thread make progress while looper time
            // stands still.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Clicks the row, then polls up to 100 rounds until the stored value equals expected. The
     * assertion then reports the actual value, which is null if nothing was written. A last settle
     * lets the page redraw from the store.
     */
    private void toggle(ComponentActivity activity, String title, Preferences.Key<Boolean> key, boolean expected) throws InterruptedException {
        EnglishPageHost.click(activity, title);
        // Comparing from the boxed expected side keeps a null stored value from throwing.
        for (int i = 0; i < 100 && !Boolean.valueOf(expected).equals(EnglishPageHost.stored(app, key)); i++) {
            settle();
            Thread.sleep(10);
        }
        assertEquals(expected, EnglishPageHost.stored(app, key));
        settle();
    }

    @Test
    public void optionsToggleAndShowTheStoredValueWhenReopened() throws InterruptedException {
        ComponentActivity activity = open();
        assertEquals("On", EnglishPageHost.state(activity, "Auto-capitalisation"));
        toggle(activity, "Auto-capitalisation", SettingsKey.AUTO_CAP, false);
        assertEquals("Off", EnglishPageHost.state(activity, "Auto-capitalisation"));
        toggle(activity, "Show English hints on the keys", SettingsKey.SHOW_ENG_HINT_ON_KEYBOARD, false);
        toggle(activity, "Space-aware gestures", SettingsKey.GESTURE_SPACE_AWARE, true);

        // A new activity, so these states come from the store and not from the old page.
        activity = open();
        assertEquals("Off", EnglishPageHost.state(activity, "Auto-capitalisation"));
        assertEquals("Off", EnglishPageHost.state(activity, "Show English hints on the keys"));
        assertEquals("On", EnglishPageHost.state(activity, "Space-aware gestures"));
        // Never clicked, so it shows its default, On.
        assertEquals("On", EnglishPageHost.state(activity, "Double-space period"));
    }

    @Test
    public void anOptionNeverStoredShowsItsResourceDefaultAndAStoredFalseIsKept() {
        // Only this key is written; the other rows checked below have no stored value and show
        // their defaults.
        EnglishPageHost.store(app, SettingsKey.BIGRAM_PREDICTION, false);
        ComponentActivity activity = open();
        assertEquals("Off", EnglishPageHost.state(activity, "Next-word prediction"));
        assertEquals("On", EnglishPageHost.state(activity, "Auto-correction"));
        assertEquals("On", EnglishPageHost.state(activity, "Gesture input"));
        assertEquals("Off", EnglishPageHost.state(activity, "Space-aware gestures"));
    }

    @Test
    public void optionsFollowWhatTheyDependOn() throws InterruptedException {
        EnglishPageHost.store(app, SettingsKey.GESTURE_INPUT, false);
        ComponentActivity activity = open();
        assertEquals("On disabled", EnglishPageHost.state(activity, "Floating preview"));
        assertEquals("On disabled", EnglishPageHost.state(activity, "Preview trail"));
        assertEquals("Off disabled", EnglishPageHost.state(activity, "Space-aware gestures"));
        assertEquals("On", EnglishPageHost.state(activity, "Personalised dictionaries"));
        // Without the contacts permission the contacts dictionary shows off and cannot be changed.
        assertEquals("Off disabled", EnglishPageHost.state(activity, "Contacts dictionary"));

        // Turning gesture input back on enables the rows that depend on it; Space-aware gestures
        // shows its own default, Off.
        toggle(activity, "Gesture input", SettingsKey.GESTURE_INPUT, true);
        assertEquals("On", EnglishPageHost.state(activity, "Floating preview"));
        assertEquals("Off", EnglishPageHost.state(activity, "Space-aware gestures"));
    }

    @Test
    public void contactsDictionaryRowKeepsTheContactsNamesInTheAppsFiles() throws Exception {
        // The permission and the provider are set up before open, so the page sees both when it
        // first loads, and the row then shows On.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        File words = new File(app.getFilesDir(), "contacts_dict.txt");
        ComponentActivity activity = open();
        assertEquals("On", EnglishPageHost.state(activity, "Contacts dictionary"));

        toggle(activity, "Contacts dictionary", SettingsKey.USE_CONTACTS_DICT, false);
        assertFalse(words.exists());
        assertEquals("Off", EnglishPageHost.state(activity, "Contacts dictionary"));

        toggle(activity, "Contacts dictionary", SettingsKey.USE_CONTACTS_DICT, true);
        // Turning the row on writes both names in query order, one per line, with no trailing
        // newline.
        assertEquals("Ada Lovelace\nAlan Turing", new String(Files.readAllBytes(words.toPath()), "UTF-8"));
        assertEquals("On", EnglishPageHost.state(activity, "Contacts dictionary"));
    }

    /** The device's contacts: two names. */
    public static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the uri, selection and order. Each row has one value, so the projection must
         * have exactly one column or MatrixCursor's addRow throws.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"Ada Lovelace"});
            cursor.addRow(new Object[] {"Alan Turing"});
            return cursor;
        }

        /**
         * The remaining operations do nothing: no type, nothing inserted, no rows changed.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
