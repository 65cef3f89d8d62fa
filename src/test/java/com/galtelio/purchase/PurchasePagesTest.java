/*
 * Drives the settings activity's purchase pages in Robolectric against a local VendorServer whose
 * catalogue each test can alter. The tests cover picking products, the cart and its total, the
 * one-currency rule, buyer-field checks and a payment that ends unpaid. Every test points the
 * PURCHASE_SERVER setting at the server before the activity opens. It then acts through Compose
 * semantics: click, type and scrollToEnd invoke a node's own action and idle the main looper,
 * while waitFor polls the visible texts for work that finishes off the main thread. tearDown
 * destroys the activity before stopping the server.
 */
package com.galtelio.purchase;

import static app.navigation.ComposeTestSupport.edit;
import static app.navigation.ComposeTestSupport.flatten;
import static app.navigation.ComposeTestSupport.root;
import static app.navigation.ComposeTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.navigation.ComposeTestSupport;
import app.navigation.SettingsKey;
import app.navigation.VendorServer;
import com.galtelio.settings.SettingsComposeActivity;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Settings → Purchase: products, cart, buyer and pay, receipt, records; catalogue and orders from the vendor stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePagesTest {
    /**
     * serveCatalogueWith replaces this field, so tearDown stops whichever server is current.
     */
    private VendorServer server;
    /**
     * Stays null until a test opens the activity, and tearDown skips the activity teardown in that
     * case.
     */
    private ActivityController<SettingsComposeActivity> settings;

    @Before
    public void pointAtTheStandIn() throws Exception {
        server = new VendorServer(VendorServer.defaultCatalogue());
        // Set before any activity starts, so the purchase page fetches its catalogue from this
        // server.
        edit(prefs -> prefs.set(SettingsKey.PURCHASE_SERVER, server.address()));
    }

    @After
    public void tearDown() {
        if (settings != null) {
            // The activity is torn down and its queued main-thread work is run before the server
            // it talks to is stopped.
            settings.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
    }

    private Activity openProducts() {
        settings = Robolectric.buildActivity(SettingsComposeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsComposeActivity.class)).setup();
        // Runs the first composition so the menu's nodes exist before the click.
        shadowOf(Looper.getMainLooper()).idle();
        click(settings.get(), "Purchase");
        // The catalogue arrives from the server, so the product names appear only after polling.
        waitFor(settings.get(), texts -> texts.contains("Q9 1 year"));
        return settings.get();
    }

    @Test
    public void theProductPageListsTheCatalogue() {
        List<String> texts = texts(openProducts());
        assertTrue(texts.toString(), texts.containsAll(List.of("Q9 1 year", "HKD 120", "Q9 lifetime", "HKD 380", "Add to cart")));
    }

    @Test
    public void pickedProductsGoToTheCartWithTheirTotal() {
        Activity activity = openProducts();
        // Index 1 is the second Pick in tree order, which is the lifetime product at HKD 380.
        click(activity, "Pick", 1);
        click(activity, "Add to cart");
        waitFor(activity, texts -> texts.contains("Checkout"));
        List<String> texts = texts(activity);
        // The text "x 1 " is the line's quantity with its trailing space, and 380 is the total on
        // its own, without the currency.
        assertTrue(texts.toString(), texts.containsAll(List.of("Q9 lifetime", "x 1 ", "HKD 380", "總結", "380", "Checkout")));
        assertFalse(texts.contains("Q9 1 year"));
    }

    @Test
    public void aPriceWithCentsIsTotalledInTheCart() throws Exception {
        // Changes the one-year price text from 120 to 12.50 before the page loads, so the cart
        // total must keep the cents.
        serveCatalogueWith("\"120\"", "\"12.50\"");
        Activity activity = openProducts();
        click(activity, "Pick", 0);
        click(activity, "Add to cart");
        waitFor(activity, texts -> texts.contains("Checkout"));
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Q9 1 year", "HKD 12.50", "12.50")));
    }

    @Test
    public void aProductWithNoPriceIsListedWithoutOne() throws Exception {
        // Empties the price list of the USD product, which is then listed by name with its
        // currency but no price.
        serveCatalogueWith("[{\"id\": 3, \"product_id\": \"q9-1y-usd\", \"unit\": \"16\", \"currency_code\": \"USD\"}]", "[]");
        Activity activity = openProducts();
        // The USD row lies below the first screen and is composed only after scrolling.
        scrollToEnd(activity);
        assertTrue(texts(activity).toString(), texts(activity).contains("Q9 1 year (USD)"));
    }

    /** The vendor stand-in serves the default catalogue with one text replaced. */
    private void serveCatalogueWith(String text, String replacement) throws Exception {
        // The old server is stopped first; the new server has its own address, which is written
        // back to the setting.
        server.stop();
        Path catalogue = Files.createTempFile("catalogue", ".json");
        // String.replace changes every occurrence, so the text passed in must appear only where
        // the test means to change it.
        Files.writeString(catalogue, Files.readString(VendorServer.defaultCatalogue()).replace(text, replacement));
        server = new VendorServer(catalogue);
        edit(prefs -> prefs.set(SettingsKey.PURCHASE_SERVER, server.address()));
    }

    @Test
    public void submittingWithNothingPickedStaysOnTheProducts() {
        Activity activity = openProducts();
        click(activity, "Add to cart");
        // Checkout is expected never to appear, so this waits out the full polling budget before
        // the checks below.
        waitFor(activity, texts -> texts.contains("Checkout"));
        assertFalse(texts(activity).contains("Checkout"));
        assertTrue(texts(activity).contains("Q9 1 year"));
    }

    @Test
    public void aCartHoldsOneCurrencyAndSaysSoAtTheCart() {
        Activity activity = openProducts();
        click(activity, "Pick", 0);
        scrollToEnd(activity);
        // After the scroll the USD product's Pick is the last one in tree order, so the count of
        // Pick texts minus one gives its index.
        click(activity, "Pick", (int) texts(activity).stream().filter("Pick"::equals).count() - 1);
        click(activity, "Add to cart");
        waitFor(activity, texts -> texts.contains("Checkout"));
        assertTrue(texts(activity).contains("Q9 1 year"));
        assertFalse(texts(activity).contains("Q9 1 year (USD)"));
        // The currency notice is a platform Dialog in its own window, found through ShadowDialog
        // and searched from its decor view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("A cart holds products of one currency only"));
        click(dialog.getWindow().getDecorView(), "OK", 0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void removingALineUpdatesTheTotalAndAnEmptyCartCannotCheckOut() {
        Activity activity = openProducts();
        click(activity, "Pick", 0);
        // The second click at index 0 reaches the lifetime product, as the total of 500 (120 plus
        // 380) shows.
        click(activity, "Pick", 0);
        click(activity, "Add to cart");
        waitFor(activity, texts -> texts.contains("Checkout"));
        assertTrue(texts(activity).toString(), texts(activity).contains("500"));
        // Removes the first line, the one-year product, which leaves 380.
        click(activity, "Remove", 0);
        waitFor(activity, texts -> texts.contains("380"));
        assertTrue(texts(activity).contains("380"));
        assertFalse(texts(activity).contains("Q9 1 year"));
        click(activity, "Remove", 0);
        waitFor(activity, texts -> texts.contains("購物車空沒有貨物"));
        assertTrue(texts(activity).containsAll(List.of("購物車空沒有貨物", "0")));
        // With the cart empty, the clickable node behind Checkout carries the disabled property.
        assertFalse(enabled(activity, "Checkout"));
    }

    /**
     * Leaves the buyer form open with the one-year product in the cart.
     */
    private Activity openBuyer() {
        Activity activity = openProducts();
        click(activity, "Pick", 0);
        click(activity, "Add to cart");
        waitFor(activity, texts -> texts.contains("Checkout"));
        click(activity, "Checkout");
        waitFor(activity, texts -> texts.contains("Pay with PayPal"));
        return activity;
    }

    @Test
    public void everyBuyerFieldIsCheckedBeforePaying() {
        Activity activity = openBuyer();
        type(activity, "Name", "Chan Tai Man");
        type(activity, "E-mail", "not-an-address");
        click(activity, "Pay with PayPal");
        waitFor(activity, texts -> texts.contains("Please check this field"));
        // e-mail, phone, address and postal code fail; the name passes; no order is placed.
        assertEquals(4, texts(activity).stream().filter("Please check this field"::equals).count());
        assertFalse(texts(activity).contains("Order not created"));
    }

    @Test
    public void payingEndsUnpaidWhenTheServerCreatesNoOrder() {
        Activity activity = openBuyer();
        // All five fields hold values that pass the checks, so paying goes on to ask the server
        // for an order.
        type(activity, "Name", "Chan Tai Man");
        type(activity, "E-mail", "chan@mail.example");
        type(activity, "Phone", "55501234");
        type(activity, "Address", "1 Test Road");
        type(activity, "Postal code", "999077");
        click(activity, "Pay with PayPal");
        waitFor(activity, texts -> texts.contains("Order not created"));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Order not created", "Not paid")));
        assertFalse(texts.contains("Please check this field"));
        assertFalse(texts.contains("成功"));
    }

    /** Scrolls the product list to its last row. */
    private static void scrollToEnd(Activity activity) {
        // Uses the first node that offers ScrollToIndex, which is the product list.
        for (SemanticsNode node : nodes(activity)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) {
                Function1<Integer, Boolean> scroll = node.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction();
                // Index 2 is the third row, which is the last row while the served catalogue has
                // three products.
                scroll.invoke(2);
                // Idling lets the list compose the rows that are now in view.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no list");
    }

    /**
     * Finds the first node with exactly this text, climbs to its nearest clickable ancestor and
     * returns true unless that ancestor has the disabled property. A match with no clickable
     * ancestor is passed over.
     */
    private static boolean enabled(Activity activity, String text) {
        for (SemanticsNode node : nodes(activity)) {
            if (text.equals(text(node))) {
                for (SemanticsNode up = node; up != null; up = up.getParent()) {
                    if (up.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        return !up.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
                    }
                }
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Types into the text field labelled so. */
    private static void type(Activity activity, String label, String value) {
        for (SemanticsNode node : nodes(activity)) {
            if (label.equals(text(node))) {
                for (SemanticsNode up = node; up != null; up = up.getParent()) {
                    // Climbs from the label's node to the nearest node with SetText, the field
                    // that owns the label, and replaces its whole text.
                    if (up.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                        Function1<AnnotatedString, Boolean> setText = up.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction();
                        setText.invoke(new AnnotatedString(value, List.of(), List.of()));
                        // Idling recomposes, so the validation and later reads see the new value.
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no field " + label + " in " + texts(activity));
    }

    private static void waitFor(Activity activity, Predicate<List<String>> ready) {
        // Runs at most 100 rounds, each advancing the main looper's clock by 50 ms and sleeping 20
        // ms so the server's reply on another thread can arrive. The loop ends without failing and
        // leaves the verdict to the caller's asserts.
        for (int i = 0; i < 100 && !ready.test(texts(activity)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever the last round queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<SemanticsNode> nodes(Activity activity) {
        return nodes(activity.getWindow().getDecorView());
    }

    private static List<SemanticsNode> nodes(View view) {
        // Flattens the semantics tree under the view's Compose root into one list in tree order.
        return flatten(root(view), new ArrayList<>());
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        return ComposeTestSupport.texts(root(view));
    }

    /** Clicks the nearest clickable node holding the text (the n-th such text). */
    private static void click(Activity activity, String text, int n) {
        click(activity.getWindow().getDecorView(), text, n);
    }

    private static void click(View view, String text, int n) {
        for (SemanticsNode node : nodes(view)) {
            // n counts down only on matches, so n = 1 skips the first match and clicks the second.
            // A match with no clickable ancestor still uses up its count.
            if (text.equals(text(node)) && n-- == 0) {
                for (SemanticsNode up = node; up != null; up = up.getParent()) {
                    // Climbs to the nearest ancestor with OnClick, because a text node itself may
                    // not be the clickable one.
                    if (up.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        ((Function0<?>) up.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            }
        }
        // The message lists the visible texts to show what was on screen.
        throw new AssertionError("nothing to click: " + text + " in " + texts(view));
    }

    private static void click(Activity activity, String text) {
        click(activity, text, 0);
    }
}
