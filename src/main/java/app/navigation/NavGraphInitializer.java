/*
 * Builds the settings navigation graph when an instance is passed as the builder lambda of a
 * navigation host. The constructor stores two NavHostControllers, a repository and an
 * error-reporter object. invoke then adds one top-level screen and nine nested graphs to the host.
 * One nested graph is filled by PurchaseSettingsGraph; each of the others is created from the
 * host's navigator provider, filled through NavComposableBridge.composable, built and added. Most
 * destinations carry deep links, and each link pattern is checked to be non-null before it is
 * turned into a NavDeepLink. The only shared state is the four stored fields, which invoke reads
 * but never changes.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavDestinationBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavigator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing Function1 lets a plain Java object stand in for a Kotlin lambda with a
 * NavGraphBuilder receiver. invoke is that lambda's body, and the result is always Unit.
 */
public final class NavGraphInitializer implements Function1<NavGraphBuilder, Unit> {
    /**
     * Passed only to SettingsMainContent; no other screen object receives it.
     */
    public final ErrorReporter2 actions;
    /**
     * Handed to every screen object that invoke creates, and also to PurchaseSettingsGraph.
     */
    public final NavHostController appState;
    /**
     * Used only by SettingsMainContent and PurchaseSettingsGraph; every other screen works from
     * appState instead.
     */
    public final NavHostController navController;
    /**
     * Given to PurchaseSettingsGraph and to the five screen objects in purchase_graph, and to
     * nothing else.
     */
    public final Repository repository;

    /**
     * Stores the four references as given and runs no checks, so a bad argument only shows up when
     * invoke uses it.
     */
    public NavGraphInitializer(NavHostController appState, Repository repository, NavHostController navController, ErrorReporter2 actions) {
        this.appState = appState;
        this.repository = repository;
        this.navController = navController;
        this.actions = actions;
    }

    // Registers the settings destinations and one nested graph per section, each with its deep links.
    @Override
    public final Unit invoke(NavGraphBuilder obj) {
        // The parameter is untyped after erasure, so the cast restores the NavGraphBuilder
        // receiver that every later call needs.
        NavGraphBuilder navHost = (NavGraphBuilder) obj;
        // The receiver must be a NavGraphBuilder; any other object fails the cast on the previous
        // line before this null check runs.
        Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
        // The fields are copied to locals once, so every screen object built below shares exactly
        // the same controller and reporter instances.
        ErrorReporter2 actions = this.actions;
        NavHostController navController = this.navController;
        NavHostController appState = this.appState;
        SettingsMainContent settingsMainContent = new SettingsMainContent(navController, appState, actions);
        // setting_main is added straight to the host rather than to a nested graph, and it is
        // given a null deep-link list, so no URI leads to it.
        NavComposableBridge.composable(navHost, "setting_main", null, null, new ComposableLambdaImpl(-1812010036, true, settingsMainContent), 254);
        Repository repository = this.repository;
        // Unlike the other sections, this graph's destinations are registered by a separate
        // object, which receives the repository and both controllers.
        PurchaseSettingsGraph purchaseSettingsGraph = new PurchaseSettingsGraph(repository, navController, appState);
        // Every nested graph below is created from this same provider, so its destinations resolve
        // to the host's own navigators.
        NavigatorProvider navigatorProvider = navHost.getProvider();
        // The second argument is the start route and the third is the graph's own route. The
        // {action}, {SN_REG} and {EMAIL_REG} placeholders in the start route become named
        // arguments of that destination, so PurchaseSettingsGraph must register a destination with
        // this exact pattern.
        NavGraphBuilder graphBuilder = new NavGraphBuilder(navigatorProvider, "settings/purchase?act={action}&sn={SN_REG}&e={EMAIL_REG}", "AAA");
        // This must run before build on the next line, because build takes a snapshot of the
        // destinations registered so far.
        purchaseSettingsGraph.invoke(graphBuilder);
        NavDestination navDestination = graphBuilder.build();
        if (navDestination instanceof ComposeNavigator.Destination) {
        }
        // The whole nested graph becomes a single destination of the host, reachable by its graph
        // route.
        navHost.addDestination(navDestination);
        // A null appState throws at this point, after setting_main and the first nested graph have
        // already been added to navHost.
        Intrinsics.checkNotNullParameter(appState, "navController");
        // The start route names english/main, which is the only destination this graph receives.
        NavGraphBuilder graphBuilder2 = new NavGraphBuilder(navigatorProvider, "english/main", "english_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder.setUriPattern("qime://q9/english");
        Unit unit = Unit.INSTANCE;
        // The DSL builder returns the pattern set two lines above, and only a null pattern
        // triggers the exception. Its message mentions action and mimeType, but only the URI
        // pattern is checked here.
        String str = navDeepLinkDslBuilder.getUriPattern();
        if (str == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        // The checked pattern is copied into a NavDeepLink.Builder. The same two-step sequence
        // repeats for every link below.
        NavDeepLink.Builder builder = new NavDeepLink.Builder();
        builder.setUriPattern(str);
        // Each section pairs a custom-scheme URI with a web URI on the same path suffix, so either
        // form of link opens the same screen.
        NavDeepLinkDslBuilder englishWebDsl = new NavDeepLinkDslBuilder();
        englishWebDsl.setUriPattern("https://links.example/link/s/english");
        Unit unit2 = Unit.INSTANCE;
        String englishWebUri = englishWebDsl.getUriPattern();
        if (englishWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder englishWebBuilder = new NavDeepLink.Builder();
        englishWebBuilder.setUriPattern(englishWebUri);
        // Both links are attached to the one destination below. A URI that matches either pattern
        // therefore lands on english/main inside english_graph.
        List englishLinks = CollectionsKt.listOf(new NavDeepLink[]{builder.build(), englishWebBuilder.build()});
        // EnglishContent is passed as a shared INSTANCE rather than constructed, so, unlike most
        // screens here, it receives neither controller.
        NavComposableBridge.composable(graphBuilder2, "english/main", null, englishLinks, EnglishContent.INSTANCE, 250);
        navHost.addDestination(((NavDestinationBuilder) graphBuilder2).build());
        // The route keeps its capital A, so navigation calls elsewhere must use the same spelling
        // as the start route and the destination route.
        NavGraphBuilder graphBuilder3 = new NavGraphBuilder(navigatorProvider, "Advance/main", "Advance_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder2 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder2.setUriPattern("qime://q9/advance");
        Unit unit3 = Unit.INSTANCE;
        String str2 = navDeepLinkDslBuilder2.getUriPattern();
        if (str2 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder2 = new NavDeepLink.Builder();
        builder2.setUriPattern(str2);
        NavDeepLinkDslBuilder advanceWebDsl = new NavDeepLinkDslBuilder();
        advanceWebDsl.setUriPattern("https://links.example/link/s/advance");
        Unit unit4 = Unit.INSTANCE;
        String advanceWebUri = advanceWebDsl.getUriPattern();
        if (advanceWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder advanceWebBuilder = new NavDeepLink.Builder();
        advanceWebBuilder.setUriPattern(advanceWebUri);
        List list = CollectionsKt.listOf(new NavDeepLink[]{builder2.build(), advanceWebBuilder.build()});
        // Each screen object captures appState at graph-build time, and the same controller
        // instance is used for every later recomposition.
        AdvanceContent advanceContent = new AdvanceContent(appState);
        NavComposableBridge.composable(graphBuilder3, "Advance/main", null, list, new ComposableLambdaImpl(1941124302, true, advanceContent), 250);
        navHost.addDestination(((NavDestinationBuilder) graphBuilder3).build());
        // This graph holds two destinations. The start route picks chinese/main, and
        // chinese/longpress is added to the same builder before build.
        NavGraphBuilder graphBuilder4 = new NavGraphBuilder(navigatorProvider, "chinese/main", "chinese_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder3 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder3.setUriPattern("qime://q9/chinese");
        Unit unit5 = Unit.INSTANCE;
        String str3 = navDeepLinkDslBuilder3.getUriPattern();
        if (str3 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder3 = new NavDeepLink.Builder();
        builder3.setUriPattern(str3);
        NavDeepLinkDslBuilder chineseWebDsl = new NavDeepLinkDslBuilder();
        chineseWebDsl.setUriPattern("https://links.example/link/s/chinese");
        Unit unit6 = Unit.INSTANCE;
        String chineseWebUri = chineseWebDsl.getUriPattern();
        if (chineseWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder chineseWebBuilder = new NavDeepLink.Builder();
        chineseWebBuilder.setUriPattern(chineseWebUri);
        List list2 = CollectionsKt.listOf(new NavDeepLink[]{builder3.build(), chineseWebBuilder.build()});
        ChineseContent chineseContent = new ChineseContent(appState);
        NavComposableBridge.composable(graphBuilder4, "chinese/main", null, list2, new ComposableLambdaImpl(-609452925, true, chineseContent), 250);
        NavDeepLinkDslBuilder navDeepLinkDslBuilder4 = new NavDeepLinkDslBuilder();
        // This pattern has no scheme or host, unlike the other sections' links.
        navDeepLinkDslBuilder4.setUriPattern("chinese/longpress");
        Unit unit7 = Unit.INSTANCE;
        String str5 = navDeepLinkDslBuilder4.getUriPattern();
        if (str5 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder4 = new NavDeepLink.Builder();
        builder4.setUriPattern(str5);
        NavDeepLinkDslBuilder navDeepLinkDslBuilder5 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder5.setUriPattern("chinese/longpress");
        Unit unit9 = Unit.INSTANCE;
        String str6 = navDeepLinkDslBuilder5.getUriPattern();
        if (str6 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder5 = new NavDeepLink.Builder();
        builder5.setUriPattern(str6);
        List list3 = CollectionsKt.listOf(new NavDeepLink[]{builder4.build(), builder5.build()});
        ChineseLongpressContent chineseLongpressContent = new ChineseLongpressContent(appState);
        NavComposableBridge.composable(graphBuilder4, "chinese/longpress", null, list3, new ComposableLambdaImpl(493930156, true, chineseLongpressContent), 250);
        navHost.addDestination(((NavDestinationBuilder) graphBuilder4).build());
        // The about graph holds about/main and about/log. Their link paths mirror the routes, with
        // /log appended.
        NavGraphBuilder graphBuilder5 = new NavGraphBuilder(navigatorProvider, "about/main", "about_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder6 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder6.setUriPattern("qime://q9/about");
        Unit unit11 = Unit.INSTANCE;
        String str7 = navDeepLinkDslBuilder6.getUriPattern();
        if (str7 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder6 = new NavDeepLink.Builder();
        builder6.setUriPattern(str7);
        NavDeepLinkDslBuilder aboutWebDsl = new NavDeepLinkDslBuilder();
        aboutWebDsl.setUriPattern("https://links.example/link/s/about");
        Unit unit12 = Unit.INSTANCE;
        String aboutWebUri = aboutWebDsl.getUriPattern();
        if (aboutWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder aboutWebBuilder = new NavDeepLink.Builder();
        aboutWebBuilder.setUriPattern(aboutWebUri);
        List list4 = CollectionsKt.listOf(new NavDeepLink[]{builder6.build(), aboutWebBuilder.build()});
        AboutContent aboutContent = new AboutContent(appState);
        NavComposableBridge.composable(graphBuilder5, "about/main", null, list4, new ComposableLambdaImpl(-1751669757, true, aboutContent), 250);
        NavDeepLinkDslBuilder navDeepLinkDslBuilder7 = new NavDeepLinkDslBuilder();
        // The log screen's custom-scheme link nests under the about path, so a URI ending in
        // about/log selects this destination rather than about/main.
        navDeepLinkDslBuilder7.setUriPattern("qime://q9/about/log");
        Unit unit13 = Unit.INSTANCE;
        String str8 = navDeepLinkDslBuilder7.getUriPattern();
        if (str8 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder7 = new NavDeepLink.Builder();
        builder7.setUriPattern(str8);
        NavDeepLinkDslBuilder aboutLogWebDsl = new NavDeepLinkDslBuilder();
        aboutLogWebDsl.setUriPattern("https://links.example/link/s/about/log");
        Unit unit14 = Unit.INSTANCE;
        String aboutLogWebUri = aboutLogWebDsl.getUriPattern();
        if (aboutLogWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder aboutLogWebBuilder = new NavDeepLink.Builder();
        aboutLogWebBuilder.setUriPattern(aboutLogWebUri);
        List list5 = CollectionsKt.listOf(new NavDeepLink[]{builder7.build(), aboutLogWebBuilder.build()});
        // AboutLogContent is another shared INSTANCE that needs no controller or repository.
        NavComposableBridge.composable(graphBuilder5, "about/log", null, list5, AboutLogContent.INSTANCE, 250);
        navHost.addDestination(((NavDestinationBuilder) graphBuilder5).build());
        // The start route here is the bare word appearance, without the /main suffix that the
        // other graphs use.
        NavGraphBuilder graphBuilder6 = new NavGraphBuilder(navigatorProvider, "appearance", "appearance_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder8 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder8.setUriPattern("qime://q9/appearance");
        Unit unit15 = Unit.INSTANCE;
        String str9 = navDeepLinkDslBuilder8.getUriPattern();
        if (str9 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder8 = new NavDeepLink.Builder();
        builder8.setUriPattern(str9);
        NavDeepLinkDslBuilder appearanceWebDsl = new NavDeepLinkDslBuilder();
        appearanceWebDsl.setUriPattern("https://links.example/link/s/appearance");
        Unit unit16 = Unit.INSTANCE;
        String appearanceWebUri = appearanceWebDsl.getUriPattern();
        if (appearanceWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder appearanceWebBuilder = new NavDeepLink.Builder();
        appearanceWebBuilder.setUriPattern(appearanceWebUri);
        List list6 = CollectionsKt.listOf(new NavDeepLink[]{builder8.build(), appearanceWebBuilder.build()});
        AppearanceMainContent appearanceMainContent = new AppearanceMainContent(appState);
        NavComposableBridge.composable(graphBuilder6, "appearance", null, list6, new ComposableLambdaImpl(897512802, true, appearanceMainContent), 250);
        NavDeepLinkDslBuilder navDeepLinkDslBuilder9 = new NavDeepLinkDslBuilder();
        // Each appearance sub-screen receives its own pair of links, built the same way as the
        // section's main links.
        navDeepLinkDslBuilder9.setUriPattern("qime://q9/appearance/symbol_layout");
        Unit unit17 = Unit.INSTANCE;
        String str10 = navDeepLinkDslBuilder9.getUriPattern();
        if (str10 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder9 = new NavDeepLink.Builder();
        builder9.setUriPattern(str10);
        NavDeepLinkDslBuilder symbolLayoutWebDsl = new NavDeepLinkDslBuilder();
        symbolLayoutWebDsl.setUriPattern("https://links.example/link/s/appearance/symbol_layout");
        Unit unit18 = Unit.INSTANCE;
        String symbolLayoutWebUri = symbolLayoutWebDsl.getUriPattern();
        if (symbolLayoutWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder symbolLayoutWebBuilder = new NavDeepLink.Builder();
        symbolLayoutWebBuilder.setUriPattern(symbolLayoutWebUri);
        List list7 = CollectionsKt.listOf(new NavDeepLink[]{builder9.build(), symbolLayoutWebBuilder.build()});
        // The sub-screens differ only in which AppearanceSubContent constant is passed as content.
        NavComposableBridge.composable(graphBuilder6, "appearance/symbol_layout", null, list7, AppearanceSubContent.SYMBOL_LAYOUT, 250);
        NavDeepLinkDslBuilder navDeepLinkDslBuilder10 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder10.setUriPattern("qime://q9/appearance/theme");
        Unit unit19 = Unit.INSTANCE;
        String str11 = navDeepLinkDslBuilder10.getUriPattern();
        if (str11 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder10 = new NavDeepLink.Builder();
        builder10.setUriPattern(str11);
        NavDeepLinkDslBuilder themeWebDsl = new NavDeepLinkDslBuilder();
        themeWebDsl.setUriPattern("https://links.example/link/s/appearance/theme");
        Unit unit20 = Unit.INSTANCE;
        String themeWebUri = themeWebDsl.getUriPattern();
        if (themeWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder themeWebBuilder = new NavDeepLink.Builder();
        themeWebBuilder.setUriPattern(themeWebUri);
        List list8 = CollectionsKt.listOf(new NavDeepLink[]{builder10.build(), themeWebBuilder.build()});
        NavComposableBridge.composable(graphBuilder6, "appearance/theme", null, list8, AppearanceSubContent.THEME, 250);
        // An empty list is passed instead of links, so keyboard_mode has no deep link and is
        // reached only by route from inside the app.
        NavComposableBridge.composable(graphBuilder6, "appearance/keyboard_mode", null, CollectionsKt.emptyList(), AppearanceSubContent.KEYBOARD_MODE, 250);
        // All four appearance screens must be registered before this build, or they fall outside
        // the graph.
        navHost.addDestination(((NavDestinationBuilder) graphBuilder6).build());
        // purchase_graph starts at purchase/product, which is the only destination in this graph
        // that has deep links.
        NavGraphBuilder graphBuilder7 = new NavGraphBuilder(navigatorProvider, "purchase/product", "purchase_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder11 = new NavDeepLinkDslBuilder();
        // The link path says buy while the route says purchase/product; the two strings are
        // independent.
        navDeepLinkDslBuilder11.setUriPattern("qime://q9/buy");
        Unit unit21 = Unit.INSTANCE;
        String str12 = navDeepLinkDslBuilder11.getUriPattern();
        if (str12 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder11 = new NavDeepLink.Builder();
        builder11.setUriPattern(str12);
        NavDeepLinkDslBuilder buyWebDsl = new NavDeepLinkDslBuilder();
        buyWebDsl.setUriPattern("https://links.example/link/s/buy");
        Unit unit22 = Unit.INSTANCE;
        String buyWebUri = buyWebDsl.getUriPattern();
        if (buyWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder buyWebBuilder = new NavDeepLink.Builder();
        buyWebBuilder.setUriPattern(buyWebUri);
        List list9 = CollectionsKt.listOf(new NavDeepLink[]{builder11.build(), buyWebBuilder.build()});
        // Every purchase screen receives both the repository and appState.
        ProductContent productContent = new ProductContent(repository, appState);
        NavComposableBridge.composable(graphBuilder7, "purchase/product", null, list9, new ComposableLambdaImpl(-884747628, true, productContent), 250);
        CartContent cartContent = new CartContent(repository, appState);
        // cart, buyer, receipt and record pass null for the link list, so they can be entered only
        // by in-app navigation.
        NavComposableBridge.composable(graphBuilder7, "purchase/cart", null, null, new ComposableLambdaImpl(-728546179, true, cartContent), 254);
        BuyerContent buyerContent = new BuyerContent(repository, appState);
        NavComposableBridge.composable(graphBuilder7, "purchase/buyer", null, null, new ComposableLambdaImpl(-965164004, true, buyerContent), 254);
        ReceiptContent receiptContent = new ReceiptContent(repository, appState);
        NavComposableBridge.composable(graphBuilder7, "purchase/receipt", null, null, new ComposableLambdaImpl(-1201781829, true, receiptContent), 254);
        RecordContent recordContent = new RecordContent(repository, appState);
        NavComposableBridge.composable(graphBuilder7, "purchase/record", null, null, new ComposableLambdaImpl(-1438399654, true, recordContent), 254);
        navHost.addDestination(((NavDestinationBuilder) graphBuilder7).build());
        // tool_graph has a single destination, which is also its start route.
        NavGraphBuilder graphBuilder8 = new NavGraphBuilder(navigatorProvider, "tool/main", "tool_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder12 = new NavDeepLinkDslBuilder();
        // The link path uses toolbar while the route is tool/main. A deep link matches on this
        // pattern, never on the route string.
        navDeepLinkDslBuilder12.setUriPattern("qime://q9/toolbar");
        Unit unit23 = Unit.INSTANCE;
        String str13 = navDeepLinkDslBuilder12.getUriPattern();
        if (str13 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder12 = new NavDeepLink.Builder();
        builder12.setUriPattern(str13);
        NavDeepLinkDslBuilder toolbarWebDsl = new NavDeepLinkDslBuilder();
        toolbarWebDsl.setUriPattern("https://links.example/link/s/toolbar");
        Unit unit24 = Unit.INSTANCE;
        String toolbarWebUri = toolbarWebDsl.getUriPattern();
        if (toolbarWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder toolbarWebBuilder = new NavDeepLink.Builder();
        toolbarWebBuilder.setUriPattern(toolbarWebUri);
        List list10 = CollectionsKt.listOf(new NavDeepLink[]{builder12.build(), toolbarWebBuilder.build()});
        ToolContent toolContent = new ToolContent(appState);
        NavComposableBridge.composable(graphBuilder8, "tool/main", null, list10, new ComposableLambdaImpl(-1534517658, true, toolContent), 250);
        navHost.addDestination(((NavDestinationBuilder) graphBuilder8).build());
        // contact_graph receives four links for one destination: the bare path and a path ending
        // in {arg}, each in custom-scheme and web form.
        NavGraphBuilder graphBuilder9 = new NavGraphBuilder(navigatorProvider, "contact/main", "contact_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder13 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder13.setUriPattern("qime://q9/contact");
        Unit unit25 = Unit.INSTANCE;
        String str14 = navDeepLinkDslBuilder13.getUriPattern();
        if (str14 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder13 = new NavDeepLink.Builder();
        builder13.setUriPattern(str14);
        NavDeepLinkDslBuilder navDeepLinkDslBuilder14 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder14.setUriPattern("https://links.example/link/s/contact");
        Unit unit27 = Unit.INSTANCE;
        String str15 = navDeepLinkDslBuilder14.getUriPattern();
        if (str15 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder14 = new NavDeepLink.Builder();
        builder14.setUriPattern(str15);
        NavDeepLinkDslBuilder navDeepLinkDslBuilder15 = new NavDeepLinkDslBuilder();
        // The {arg} placeholder captures one path segment as an argument named arg. For example, a
        // URI ending in contact/abc yields arg equal to abc, while the bare contact URI matches
        // the earlier pattern and carries no arg.
        navDeepLinkDslBuilder15.setUriPattern("qime://q9/contact/{arg}");
        Unit unit29 = Unit.INSTANCE;
        String str16 = navDeepLinkDslBuilder15.getUriPattern();
        if (str16 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder15 = new NavDeepLink.Builder();
        builder15.setUriPattern(str16);
        NavDeepLinkDslBuilder navDeepLinkDslBuilder16 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder16.setUriPattern("https://links.example/link/s/contact/{arg}");
        Unit unit31 = Unit.INSTANCE;
        String str18 = navDeepLinkDslBuilder16.getUriPattern();
        if (str18 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder16 = new NavDeepLink.Builder();
        builder16.setUriPattern(str18);
        // All four links go to contact/main, so with or without an argument the same screen opens.
        List list11 = CollectionsKt.listOf(new NavDeepLink[]{builder13.build(), builder14.build(), builder15.build(), builder16.build()});
        ContactContent contactContent = new ContactContent(appState);
        // No argument list is declared here (null), so any arg value arrives only through the
        // deep-link match.
        NavComposableBridge.composable(graphBuilder9, "contact/main", null, list11, new ComposableLambdaImpl(-316289104, true, contactContent), 250);
        navHost.addDestination(((NavDestinationBuilder) graphBuilder9).build());
        // By this point the host holds setting_main and all nine nested graphs, and the Unit
        // return satisfies the Function1 contract.
        return Unit.INSTANCE;
    }
}
