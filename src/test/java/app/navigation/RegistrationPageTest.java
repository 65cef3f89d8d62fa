/*
 * Robolectric tests for the settings Registration form, reached either through the settings menu
 * or opened straight at its route with serial and e-mail arguments. Each test types into the
 * fields, checks whether Register is enabled, or submits and checks what follows: the refusal
 * dialog, the mail it offers, the licence state and the connectivity panel. The constructor makes
 * one LicenceServer per test instance, and the @Before step stores its address under
 * REGISTRATION_URL so that the form's server check goes to it. Every test must set page before
 * tearDown runs, because tearDown dereferences it.
 */
package app.navigation;

import static app.navigation.ComposeTestSupport.dialogView;
import static app.navigation.ComposeTestSupport.edit;
import static app.navigation.ComposeTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import com.galtelio.settings.SettingsComposeActivity;
import common.ActivationStatusProvider;
import common.AppInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Settings → Registration (route settings/purchase?act=&sn=&e=): the form, its rules, and the server check. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationPageTest {
    /**
     * Field labels that RegistrationPageHost matches to find the two text fields; VALID_SERIAL is
     * sixteen letters and digits, the length at which the form accepts a serial.
     */
    private static final String SERIAL = "Serial number";
    private static final String EMAIL = "E-mail";
    private static final String VALID_SERIAL = "AB12CD34EF56GH78";

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and tearDown
     * stops it.
     */
    private final LicenceServer server;
    /**
     * Set by each test, either directly or through openAt; tearDown takes it down.
     */
    private ActivityController<? extends ComponentActivity> page;

    public RegistrationPageTest() throws Exception {
        server = new LicenceServer();
    }

    @Before
    public void pointAtTheLicenceServer() throws Exception {
        // The app is initialized before the settings edit that points the registration URL at this
        // test's server.
        AppInitializer.initialize(RuntimeEnvironment.getApplication());
        edit(prefs -> prefs.set(SettingsKey.REGISTRATION_URL, server.address()));
    }

    @After
    public void tearDown() {
        // The activity is taken through its end states before the looper is drained, so that work
        // it posts while closing runs before the server goes away.
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void theMenuOpensTheFormAndTheServersRefusalIsShown() {
        // The full settings activity is used here so that the path through the menu is covered;
        // settle lets it draw before the first click.
        page = Robolectric.buildActivity(SettingsComposeActivity.class).setup();
        settle();
        RegistrationPageHost.click(view(), "Registration");
        waitFor(() -> RegistrationPageHost.texts(view()).contains(SERIAL));
        RegistrationPageHost.type(view(), SERIAL, VALID_SERIAL);
        RegistrationPageHost.type(view(), EMAIL, "user@mail.example");
        // The settle before the click lets the typed values reach the form, so the click sees an
        // enabled Register.
        settle();
        RegistrationPageHost.click(view(), "Register");
        waitFor(() -> dialogView() != null && RegistrationPageHost.texts(dialogView()).contains(
                "The registration server refused this serial number. Please contact us."));
        // The whole dialog is compared in order: title, message, then the two buttons.
        assertEquals(List.of("Registration", "The registration server refused this serial number. Please contact us.", "Contact us", "OK"),
                RegistrationPageHost.texts(dialogView()));
    }

    @Test
    public void contactUsReportsTheRefusalWithItsMessage() {
        // The route leaves act empty and fills the serial and e-mail, so Register can be pressed
        // at once.
        openAt("settings/purchase?act=&sn=" + VALID_SERIAL + "&e=user@mail.example");
        RegistrationPageHost.click(view(), "Register");
        waitFor(() -> dialogView() != null && RegistrationPageHost.texts(dialogView()).contains("Contact us"));
        RegistrationPageHost.click(dialogView(), "Contact us");
        // Contact us starts an activity; its EXTRA_TEXT must hold a fixed prefix, the refusal
        // message, the server's code and two newlines.
        Intent mail = shadowOf(page.get()).getNextStartedActivity();
        assertEquals("錯誤訊息 : The registration server refused this serial number. Please contact us. code: 100\n\n",
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theRouteArgumentsFillTheForm() {
        openAt("settings/purchase?act=&sn=" + VALID_SERIAL + "&e=user@mail.example");
        // The serial is masked: each character shows as a bullet (U+2022), so the
        // sixteen-character serial reads as sixteen bullets.
        assertEquals(VALID_SERIAL.replaceAll(".", "\u2022"), RegistrationPageHost.field(view(), SERIAL));
        assertEquals("user@mail.example", RegistrationPageHost.field(view(), EMAIL));
        assertTrue(RegistrationPageHost.enabled(view(), "Register"));
    }

    @Test
    public void theSerialTakesOnlyLettersAndDigitsAndIsValidAtSixteen() {
        openAt("settings/purchase?act=&sn=&e=user@mail.example");
        RegistrationPageHost.type(view(), SERIAL, "AB12");
        settle();
        RegistrationPageHost.type(view(), SERIAL, "AB12-");
        settle();
        // "AB12" was taken, but "AB12-" left the field at four bullets, so the hyphen was not
        // accepted; at seventeen characters Register is off, and at sixteen it is on.
        assertEquals("\u2022\u2022\u2022\u2022", RegistrationPageHost.field(view(), SERIAL));
        assertFalse(RegistrationPageHost.enabled(view(), "Register"));
        RegistrationPageHost.type(view(), SERIAL, VALID_SERIAL + "X");
        settle();
        assertFalse(RegistrationPageHost.enabled(view(), "Register"));
        RegistrationPageHost.type(view(), SERIAL, VALID_SERIAL);
        settle();
        assertTrue(RegistrationPageHost.enabled(view(), "Register"));
    }

    @Test
    public void submitNeedsAnEmailAddressToo() {
        openAt("settings/purchase?act=&sn=" + VALID_SERIAL + "&e=");
        assertFalse(RegistrationPageHost.enabled(view(), "Register"));
        RegistrationPageHost.type(view(), EMAIL, "user@");
        settle();
        assertFalse(RegistrationPageHost.enabled(view(), "Register"));
        RegistrationPageHost.type(view(), EMAIL, "user@mail.example");
        settle();
        assertTrue(RegistrationPageHost.enabled(view(), "Register"));
        RegistrationPageHost.type(view(), EMAIL, "user@mail");
        settle();
        assertFalse(RegistrationPageHost.enabled(view(), "Register"));
    }

    @Test
    public void aRefusalLeavesTheLicenceInactive() {
        openAt("settings/purchase?act=&sn=" + VALID_SERIAL + "&e=user@mail.example");
        RegistrationPageHost.click(view(), "Register");
        waitFor(() -> dialogView() != null);
        // The test waits only for some dialog to appear, then reads the activation state.
        assertFalse(ActivationStatusProvider.get().isActive());
    }

    @Test
    public void withoutANetworkTheConnectionPanelOpens() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network info the device looks offline, and the test expects Register to
        // start the internet connectivity panel.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openAt("settings/purchase?act=&sn=" + VALID_SERIAL + "&e=user@mail.example");
        RegistrationPageHost.click(view(), "Register");
        // peek waits without taking the intent; getNextStartedActivity then takes it for the
        // check.
        waitFor(() -> shadowOf(page.get()).peekNextStartedActivity() != null);
        Intent panel = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, panel.getAction());
    }

    private void openAt(String route) {
        // A plain ComponentActivity hosts the page at the given route, and the wait for the serial
        // label makes sure the form is composed before the test acts on it.
        page = Robolectric.buildActivity(ComponentActivity.class).setup();
        RegistrationPageHost.show(page.get(), route);
        waitFor(() -> RegistrationPageHost.texts(view()).contains(SERIAL));
    }

    private View view() {
        // The window's root view, which every RegistrationPageHost lookup searches.
        return page.get().getWindow().getDecorView();
    }

    private void waitFor(BooleanSupplier condition) {
        // The page's current texts are supplied next to the condition, and 300 is passed through
        // to ComposeTestSupport.waitFor as it stands.
        ComposeTestSupport.waitFor(300, condition, () -> RegistrationPageHost.texts(view()));
    }
}
