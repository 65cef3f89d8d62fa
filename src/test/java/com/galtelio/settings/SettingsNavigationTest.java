/*
 * Checks the settings activity's navigation: the home menu texts, a menu entry, back, qime and
 * https deep links, and the purchase route's query arguments. It walks Compose semantics on its
 * own. visit descends the view tree to each Compose root and then through the unmerged semantics
 * nodes in pre-order, gathering texts and optionally handing each node to a callback. click uses
 * that callback to find the nearest clickable ancestor. The last test builds the navigation graph
 * directly on a NavHostController, with no activity.
 */
package com.galtelio.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;

import app.navigation.ErrorReporter2;
import app.navigation.NavGraphInitializer;
import app.navigation.Repository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class SettingsNavigationTest {
    /**
     * The complete home screen. settingsOpenOnTheHomeMenu also compares the count, so an added or
     * repeated text fails it.
     */
    private static final List<String> HOME = List.of("Settings", "Registration", "English", "Advanced", "Chinese", "About",
            "Appearance", "Purchase", "Toolbar", "Contact");

    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(SettingsComposeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Activity openSettings() {
        return open(new Intent(RuntimeEnvironment.getApplication(), SettingsComposeActivity.class));
    }

    /** The Compose texts on screen, in tree order. */
    private static List<String> texts(Activity activity) {
        // Passing no callback only gathers the texts.
        List<String> texts = new ArrayList<>();
        visit(activity.getWindow().getDecorView(), texts, null);
        return texts;
    }

    private static void click(Activity activity, String text) {
        List<SemanticsNode> found = new ArrayList<>();
        // For each node whose own texts include this exact string, records the nearest clickable
        // node at or above it; only the first record in tree order is clicked.
        visit(activity.getWindow().getDecorView(), new ArrayList<>(), n -> {
            for (SemanticsNode c = n; c != null; c = c.getParent()) {
                // The text test is the same at every step of the climb, so the climb stops at the
                // first clickable node at or above a matching node.
                if (c.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && textOf(n).contains(text)) {
                    found.add(c);
                    return;
                }
            }
        });
        ((Function0<?>) found.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void visit(View view, List<String> texts, Consumer<SemanticsNode> each) {
        // At a Compose root view the walk continues into its semantics tree; other views are
        // searched only when they are ViewGroups.
        if (view instanceof RootForTest) {
            // Unmerged nodes keep each text on its own node instead of folding children into their
            // clickable parent.
            visit(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts, each);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visit(((ViewGroup) view).getChildAt(i), texts, each);
            }
        }
    }

    private static void visit(SemanticsNode node, List<String> texts, Consumer<SemanticsNode> each) {
        // Pre-order: a node's texts come before its children's.
        texts.addAll(textOf(node));
        if (each != null) {
            each.accept(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            visit(child, texts, each);
        }
    }

    private static List<String> textOf(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        // Yields null when the node has no Text property; a single node can hold several texts.
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            texts.forEach(t -> out.add(t.getText()));
        }
        return out;
    }

    @Test
    public void settingsOpenOnTheHomeMenu() {
        List<String> texts = texts(openSettings());
        assertTrue(texts.toString(), texts.containsAll(HOME));
        // Equal sizes together with containsAll mean there are no texts beyond the ten.
        assertEquals(HOME.size(), texts.size());
    }

    @Test
    public void aMenuEntryOpensItsSection() {
        Activity activity = openSettings();
        click(activity, "Chinese");
        // After the click, Chinese is the only text left on screen.
        assertEquals(List.of("Chinese"), texts(activity));
    }

    @Test
    public void aDeepLinkLandsOnItsPage() {
        assertEquals(List.of("Chinese"), texts(open(new Intent(Intent.ACTION_VIEW, Uri.parse("qime://q9/chinese")))));
    }

    @Test
    public void backFromASectionReturnsHome() {
        Activity activity = openSettings();
        click(activity, "About");
        assertFalse(texts(activity).contains("Registration"));
        // Back returns from About to the home menu, whose texts are all shown again.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HOME.size(), texts(activity).size());
        assertTrue(texts(activity).containsAll(HOME));
    }

    @Test
    public void webLinksUnderTheLinkPrefixOpenSettingsOnTheirPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/link/s/about/log"));
        // Resolution goes through the package's intent filters, so this proves the activity claims
        // the https link prefix.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(SettingsComposeActivity.class.getName(), info.activityInfo.name);
        // The path about/log after the prefix selects the Log page.
        assertEquals(List.of("Log"), texts(open(intent)));
    }

    @Test
    public void theRegistrationRouteNamesItsQueryArguments() {
        NavHostController nav = new NavHostController(RuntimeEnvironment.getApplication());
        nav.getNavigatorProvider().addNavigator(new ComposeNavigator());
        // setting_main is the start destination; the initializer then adds its routes to this
        // builder.
        NavGraphBuilder builder = new NavGraphBuilder(nav.getNavigatorProvider(), "setting_main", null);
        new NavGraphInitializer(nav, new Repository(RuntimeEnvironment.getApplication()), nav, new ErrorReporter2()).invoke(builder);
        nav.setGraph(builder.build(), null);

        // The query names act, sn and e map to the arguments action, SN_REG and EMAIL_REG.
        nav.navigate("settings/purchase?act=renew&sn=1234&e=a@b.c");
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        assertEquals("renew", args.getString("action"));
        assertEquals("1234", args.getString("SN_REG"));
        assertEquals("a@b.c", args.getString("EMAIL_REG"));
        // Without a query the page opens all the same, with no values.
        nav.navigate("settings/purchase");
        // Both navigations match the same route pattern, with its query arguments optional.
        assertEquals("settings/purchase?act={action}&sn={SN_REG}&e={EMAIL_REG}", nav.getCurrentDestination().getRoute());
        // A missing query value leaves its argument null.
        assertEquals(null, nav.getCurrentBackStackEntry().getArguments().getString("SN_REG"));
    }
}
