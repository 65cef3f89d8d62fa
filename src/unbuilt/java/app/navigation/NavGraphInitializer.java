package app.navigation;

import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavigatorProvider;
import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the body of the settings NavHost: each invoke appends one plain destination and eight
 * nested graphs to the host's destination list, in a fixed order.
 */
public final class NavGraphInitializer implements NavGraphBlock {
    public final ErrorReporter2 actions;
    public final StateHolder appState;
    public final StateHolder navController;
    public final Repository repository;

    /**
     * The constructor parameter order differs from the field declaration order (appState,
     * repository, navController, actions); callers must pass arguments positionally in this order.
     */
    public NavGraphInitializer(StateHolder appState, Repository repository, StateHolder navController, ErrorReporter2 actions) {
        this.appState = appState;
        this.repository = repository;
        this.navController = navController;
        this.actions = actions;
    }

    // Registers the settings destinations and one nested graph per section, each with its deep links.
    @Override
    public final Object invoke(Object obj) {
        GraphBuilder navHost = (GraphBuilder) obj;
        // The receiver must be a GraphBuilder; any other object fails the cast on the previous
        // line before this null check runs.
        Checks.checkNotNullParameter(navHost, "$this$NavHost");
        ErrorReporter2 actions = this.actions;
        StateHolder navController = this.navController;
        StateHolder appState = this.appState;
        SettingsMainContent settingsMainContent = new SettingsMainContent(navController, appState, actions);
        // "setting_main" is registered straight on the host with no deep links. The trailing 254
        // versus 250 on the linked routes differs only in whether the deep-link list is supplied,
        // so it must stay in step with that argument.
        NavBuilderExt.composable(navHost, "setting_main", null, null, new ComposableLambda(-1812010036, true, settingsMainContent), 254);
        Repository repository = this.repository;
        PurchaseSettingsGraph purchaseSettingsGraph = new PurchaseSettingsGraph(repository, navController, appState);
        NavigatorProvider navigatorProvider = navHost.provider;
        // The purchase-settings graph is addressed by a route template whose query placeholders
        // {action}, {SN_REG} and {EMAIL_REG} become arguments of that graph; a caller must supply
        // them by these names in the route string.
        GraphBuilder graphBuilder = new GraphBuilder(navigatorProvider, "settings/purchase?act={action}&sn={SN_REG}&e={EMAIL_REG}", "AAA");
        // The nested destinations must be added before build(), because build() snapshots what the
        // builder holds at that moment.
        purchaseSettingsGraph.invoke(graphBuilder);
        androidx.navigation.CYRGAJZ navDestination = graphBuilder.build();
        ArrayList arrayList = navHost.destinations;
        // This branch is empty, so every built graph is appended below whatever its type.
        if (navDestination instanceof ComposableDestination.Route) {
        }
        // Destinations are appended in order to the host's own list; adding two graphs with the
        // same route here would register both.
        arrayList.add(navDestination);
        // Only appState is checked for null here, under the label "navController"; the
        // navController field is passed on unchecked.
        Checks.checkNotNullParameter(appState, "navController");
        GraphBuilder graphBuilder2 = new GraphBuilder(navigatorProvider, "english/main", "english_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder.uri = "qime://q9/english";
        Unit unit = Unit.INSTANCE;
        String str = navDeepLinkDslBuilder.uri;
        // Every deep-link block repeats this guard. Because the uri is assigned as a literal one
        // line earlier, the throw cannot fire as the code stands; it only matters if the literal
        // is replaced by a value that can be null.
        if (str == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder = navDeepLinkDslBuilder.builder;
        // Copying the uri into the builder's uriPattern is what gives the NavDeepLink a pattern;
        // skipping this step would build a link with no pattern.
        builder.uriPattern = str;
        NavDeepLinkDslBuilder englishWebDsl = new NavDeepLinkDslBuilder();
        englishWebDsl.uri = "https://links.example/link/s/english";
        Unit unit2 = Unit.INSTANCE;
        String englishWebUri = englishWebDsl.uri;
        if (englishWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder englishWebBuilder = englishWebDsl.builder;
        englishWebBuilder.uriPattern = englishWebUri;
        List englishLinks = CollectionsUtil.listOf(new NavDeepLink[]{new NavDeepLink(builder.uriPattern), new NavDeepLink(englishWebBuilder.uriPattern)});
        // The destination route matches the graph's start route, so a deep link into this graph
        // lands on its start screen.
        NavBuilderExt.composable(graphBuilder2, "english/main", null, englishLinks, EnglishContent.INSTANCE, 250);
        arrayList.add(((DestinationBuilder) graphBuilder2).build());
        // Route strings are matched exactly, so the capital "A" in "Advance/main" must be kept
        // when navigating here.
        GraphBuilder graphBuilder3 = new GraphBuilder(navigatorProvider, "Advance/main", "Advance_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder2 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder2.uri = "qime://q9/advance";
        Unit unit3 = Unit.INSTANCE;
        String str2 = navDeepLinkDslBuilder2.uri;
        if (str2 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder2 = navDeepLinkDslBuilder2.builder;
        builder2.uriPattern = str2;
        NavDeepLinkDslBuilder advanceWebDsl = new NavDeepLinkDslBuilder();
        advanceWebDsl.uri = "https://links.example/link/s/advance";
        Unit unit4 = Unit.INSTANCE;
        String advanceWebUri = advanceWebDsl.uri;
        if (advanceWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder advanceWebBuilder = advanceWebDsl.builder;
        advanceWebBuilder.uriPattern = advanceWebUri;
        List list = CollectionsUtil.listOf(new NavDeepLink[]{new NavDeepLink(builder2.uriPattern), new NavDeepLink(advanceWebBuilder.uriPattern)});
        AdvanceContent advanceContent = new AdvanceContent(appState);
        // The number passed to ComposableLambda acts as a key for that composable body; each call
        // site here uses a different one.
        NavBuilderExt.composable(graphBuilder3, "Advance/main", null, list, new ComposableLambda(1941124302, true, advanceContent), 250);
        arrayList.add(((DestinationBuilder) graphBuilder3).build());
        GraphBuilder graphBuilder4 = new GraphBuilder(navigatorProvider, "chinese/main", "chinese_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder3 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder3.uri = "qime://q9/chinese";
        Unit unit5 = Unit.INSTANCE;
        String str3 = navDeepLinkDslBuilder3.uri;
        if (str3 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder3 = navDeepLinkDslBuilder3.builder;
        builder3.uriPattern = str3;
        NavDeepLinkDslBuilder chineseWebDsl = new NavDeepLinkDslBuilder();
        chineseWebDsl.uri = "https://links.example/link/s/chinese";
        Unit unit6 = Unit.INSTANCE;
        String chineseWebUri = chineseWebDsl.uri;
        if (chineseWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder chineseWebBuilder = chineseWebDsl.builder;
        chineseWebBuilder.uriPattern = chineseWebUri;
        List list2 = CollectionsUtil.listOf(new NavDeepLink[]{new NavDeepLink(builder3.uriPattern), new NavDeepLink(chineseWebBuilder.uriPattern)});
        ChineseContent chineseContent = new ChineseContent(appState);
        NavBuilderExt.composable(graphBuilder4, "chinese/main", null, list2, new ComposableLambda(-609452925, true, chineseContent), 250);
        // Unlike the other links, this uri has neither a scheme nor a host, and the same string is
        // registered twice on the next lines, so "chinese/longpress" gets two identical deep
        // links.
        NavDeepLinkDslBuilder navDeepLinkDslBuilder4 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder4.uri = "chinese/longpress";
        Unit unit7 = Unit.INSTANCE;
        String str5 = navDeepLinkDslBuilder4.uri;
        if (str5 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder4 = navDeepLinkDslBuilder4.builder;
        builder4.uriPattern = str5;
        NavDeepLinkDslBuilder navDeepLinkDslBuilder5 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder5.uri = "chinese/longpress";
        Unit unit9 = Unit.INSTANCE;
        String str6 = navDeepLinkDslBuilder5.uri;
        if (str6 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder5 = navDeepLinkDslBuilder5.builder;
        builder5.uriPattern = str6;
        List list3 = CollectionsUtil.listOf(new NavDeepLink[]{new NavDeepLink(builder4.uriPattern), new NavDeepLink(builder5.uriPattern)});
        ChineseLongpressContent chineseLongpressContent = new ChineseLongpressContent(appState);
        // The long-press screen is added to the chinese graph after its start destination
        // "chinese/main", so both screens live in one nested graph.
        NavBuilderExt.composable(graphBuilder4, "chinese/longpress", null, list3, new ComposableLambda(493930156, true, chineseLongpressContent), 250);
        // The chinese graph is built only after both of its screens have been added.
        arrayList.add(((DestinationBuilder) graphBuilder4).build());
        GraphBuilder graphBuilder5 = new GraphBuilder(navigatorProvider, "about/main", "about_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder6 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder6.uri = "qime://q9/about";
        Unit unit11 = Unit.INSTANCE;
        String str7 = navDeepLinkDslBuilder6.uri;
        if (str7 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder6 = navDeepLinkDslBuilder6.builder;
        builder6.uriPattern = str7;
        NavDeepLinkDslBuilder aboutWebDsl = new NavDeepLinkDslBuilder();
        aboutWebDsl.uri = "https://links.example/link/s/about";
        Unit unit12 = Unit.INSTANCE;
        String aboutWebUri = aboutWebDsl.uri;
        if (aboutWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder aboutWebBuilder = aboutWebDsl.builder;
        aboutWebBuilder.uriPattern = aboutWebUri;
        List list4 = CollectionsUtil.listOf(new NavDeepLink[]{new NavDeepLink(builder6.uriPattern), new NavDeepLink(aboutWebBuilder.uriPattern)});
        AboutContent aboutContent = new AboutContent(appState);
        NavBuilderExt.composable(graphBuilder5, "about/main", null, list4, new ComposableLambda(-1751669757, true, aboutContent), 250);
        NavDeepLinkDslBuilder navDeepLinkDslBuilder7 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder7.uri = "qime://q9/about/log";
        Unit unit13 = Unit.INSTANCE;
        String str8 = navDeepLinkDslBuilder7.uri;
        if (str8 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder7 = navDeepLinkDslBuilder7.builder;
        builder7.uriPattern = str8;
        NavDeepLinkDslBuilder aboutLogWebDsl = new NavDeepLinkDslBuilder();
        aboutLogWebDsl.uri = "https://links.example/link/s/about/log";
        Unit unit14 = Unit.INSTANCE;
        String aboutLogWebUri = aboutLogWebDsl.uri;
        if (aboutLogWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder aboutLogWebBuilder = aboutLogWebDsl.builder;
        aboutLogWebBuilder.uriPattern = aboutLogWebUri;
        List list5 = CollectionsUtil.listOf(new NavDeepLink[]{new NavDeepLink(builder7.uriPattern), new NavDeepLink(aboutLogWebBuilder.uriPattern)});
        NavBuilderExt.composable(graphBuilder5, "about/log", null, list5, AboutLogContent.INSTANCE, 250);
        arrayList.add(((DestinationBuilder) graphBuilder5).build());
        // The appearance graph's start route "appearance" has no "/main" suffix, unlike the other
        // sections; navigating with "appearance/main" would not match.
        GraphBuilder graphBuilder6 = new GraphBuilder(navigatorProvider, "appearance", "appearance_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder8 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder8.uri = "qime://q9/appearance";
        Unit unit15 = Unit.INSTANCE;
        String str9 = navDeepLinkDslBuilder8.uri;
        if (str9 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder8 = navDeepLinkDslBuilder8.builder;
        builder8.uriPattern = str9;
        NavDeepLinkDslBuilder appearanceWebDsl = new NavDeepLinkDslBuilder();
        appearanceWebDsl.uri = "https://links.example/link/s/appearance";
        Unit unit16 = Unit.INSTANCE;
        String appearanceWebUri = appearanceWebDsl.uri;
        if (appearanceWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder appearanceWebBuilder = appearanceWebDsl.builder;
        appearanceWebBuilder.uriPattern = appearanceWebUri;
        List list6 = CollectionsUtil.listOf(new NavDeepLink[]{new NavDeepLink(builder8.uriPattern), new NavDeepLink(appearanceWebBuilder.uriPattern)});
        AppearanceMainContent appearanceMainContent = new AppearanceMainContent(appState);
        NavBuilderExt.composable(graphBuilder6, "appearance", null, list6, new ComposableLambda(897512802, true, appearanceMainContent), 250);
        NavDeepLinkDslBuilder navDeepLinkDslBuilder9 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder9.uri = "qime://q9/appearance/symbol_layout";
        Unit unit17 = Unit.INSTANCE;
        String str10 = navDeepLinkDslBuilder9.uri;
        if (str10 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder9 = navDeepLinkDslBuilder9.builder;
        builder9.uriPattern = str10;
        NavDeepLinkDslBuilder symbolLayoutWebDsl = new NavDeepLinkDslBuilder();
        symbolLayoutWebDsl.uri = "https://links.example/link/s/appearance/symbol_layout";
        Unit unit18 = Unit.INSTANCE;
        String symbolLayoutWebUri = symbolLayoutWebDsl.uri;
        if (symbolLayoutWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder symbolLayoutWebBuilder = symbolLayoutWebDsl.builder;
        symbolLayoutWebBuilder.uriPattern = symbolLayoutWebUri;
        List list7 = CollectionsUtil.listOf(new NavDeepLink[]{new NavDeepLink(builder9.uriPattern), new NavDeepLink(symbolLayoutWebBuilder.uriPattern)});
        // The sub-screens use fixed content instances selected by name rather than content objects
        // built around appState.
        NavBuilderExt.composable(graphBuilder6, "appearance/symbol_layout", null, list7, AppearanceSubContent.SYMBOL_LAYOUT, 250);
        NavDeepLinkDslBuilder navDeepLinkDslBuilder10 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder10.uri = "qime://q9/appearance/theme";
        Unit unit19 = Unit.INSTANCE;
        String str11 = navDeepLinkDslBuilder10.uri;
        if (str11 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder10 = navDeepLinkDslBuilder10.builder;
        builder10.uriPattern = str11;
        NavDeepLinkDslBuilder themeWebDsl = new NavDeepLinkDslBuilder();
        themeWebDsl.uri = "https://links.example/link/s/appearance/theme";
        Unit unit20 = Unit.INSTANCE;
        String themeWebUri = themeWebDsl.uri;
        if (themeWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder themeWebBuilder = themeWebDsl.builder;
        themeWebBuilder.uriPattern = themeWebUri;
        List list8 = CollectionsUtil.listOf(new NavDeepLink[]{new NavDeepLink(builder10.uriPattern), new NavDeepLink(themeWebBuilder.uriPattern)});
        NavBuilderExt.composable(graphBuilder6, "appearance/theme", null, list8, AppearanceSubContent.THEME, 250);
        // All three appearance screens must be registered before this build, or they fall outside
        // the graph.
        arrayList.add(((DestinationBuilder) graphBuilder6).build());
        GraphBuilder graphBuilder7 = new GraphBuilder(navigatorProvider, "purchase/product", "purchase_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder11 = new NavDeepLinkDslBuilder();
        // The custom-scheme link uses "buy" while the graph's routes all start with "purchase/".
        navDeepLinkDslBuilder11.uri = "qime://q9/buy";
        Unit unit21 = Unit.INSTANCE;
        String str12 = navDeepLinkDslBuilder11.uri;
        if (str12 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder11 = navDeepLinkDslBuilder11.builder;
        builder11.uriPattern = str12;
        NavDeepLinkDslBuilder buyWebDsl = new NavDeepLinkDslBuilder();
        buyWebDsl.uri = "https://links.example/link/s/buy";
        Unit unit22 = Unit.INSTANCE;
        String buyWebUri = buyWebDsl.uri;
        if (buyWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder buyWebBuilder = buyWebDsl.builder;
        buyWebBuilder.uriPattern = buyWebUri;
        List list9 = CollectionsUtil.listOf(new NavDeepLink[]{new NavDeepLink(builder11.uriPattern), new NavDeepLink(buyWebBuilder.uriPattern)});
        ProductContent productContent = new ProductContent(repository, appState);
        NavBuilderExt.composable(graphBuilder7, "purchase/product", null, list9, new ComposableLambda(-884747628, true, productContent), 250);
        CartContent cartContent = new CartContent(repository, appState);
        // Only the product screen can be opened by a link; cart, buyer, receipt and record pass
        // null for the link list and are reached only by route from inside the app.
        NavBuilderExt.composable(graphBuilder7, "purchase/cart", null, null, new ComposableLambda(-728546179, true, cartContent), 254);
        BuyerContent buyerContent = new BuyerContent(repository, appState);
        NavBuilderExt.composable(graphBuilder7, "purchase/buyer", null, null, new ComposableLambda(-965164004, true, buyerContent), 254);
        ReceiptContent receiptContent = new ReceiptContent(repository, appState);
        NavBuilderExt.composable(graphBuilder7, "purchase/receipt", null, null, new ComposableLambda(-1201781829, true, receiptContent), 254);
        RecordContent recordContent = new RecordContent(repository, appState);
        NavBuilderExt.composable(graphBuilder7, "purchase/record", null, null, new ComposableLambda(-1438399654, true, recordContent), 254);
        arrayList.add(((DestinationBuilder) graphBuilder7).build());
        GraphBuilder graphBuilder8 = new GraphBuilder(navigatorProvider, "tool/main", "tool_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder12 = new NavDeepLinkDslBuilder();
        // The link path is "toolbar" while the route is "tool/main"; the two strings are
        // independent, so renaming one does not change the other.
        navDeepLinkDslBuilder12.uri = "qime://q9/toolbar";
        Unit unit23 = Unit.INSTANCE;
        String str13 = navDeepLinkDslBuilder12.uri;
        if (str13 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder12 = navDeepLinkDslBuilder12.builder;
        builder12.uriPattern = str13;
        NavDeepLinkDslBuilder toolbarWebDsl = new NavDeepLinkDslBuilder();
        toolbarWebDsl.uri = "https://links.example/link/s/toolbar";
        Unit unit24 = Unit.INSTANCE;
        String toolbarWebUri = toolbarWebDsl.uri;
        if (toolbarWebUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder toolbarWebBuilder = toolbarWebDsl.builder;
        toolbarWebBuilder.uriPattern = toolbarWebUri;
        List list10 = CollectionsUtil.listOf(new NavDeepLink[]{new NavDeepLink(builder12.uriPattern), new NavDeepLink(toolbarWebBuilder.uriPattern)});
        ToolContent toolContent = new ToolContent(appState);
        NavBuilderExt.composable(graphBuilder8, "tool/main", null, list10, new ComposableLambda(-1534517658, true, toolContent), 250);
        arrayList.add(((DestinationBuilder) graphBuilder8).build());
        GraphBuilder graphBuilder9 = new GraphBuilder(navigatorProvider, "contact/main", "contact_graph");
        NavDeepLinkDslBuilder navDeepLinkDslBuilder13 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder13.uri = "qime://q9/contact";
        Unit unit25 = Unit.INSTANCE;
        String str14 = navDeepLinkDslBuilder13.uri;
        if (str14 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder13 = navDeepLinkDslBuilder13.builder;
        builder13.uriPattern = str14;
        NavDeepLinkDslBuilder navDeepLinkDslBuilder14 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder14.uri = "https://links.example/link/s/contact";
        Unit unit27 = Unit.INSTANCE;
        String str15 = navDeepLinkDslBuilder14.uri;
        if (str15 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder14 = navDeepLinkDslBuilder14.builder;
        builder14.uriPattern = str15;
        NavDeepLinkDslBuilder navDeepLinkDslBuilder15 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder15.uri = "qime://q9/contacts/{arg}";
        Unit unit29 = Unit.INSTANCE;
        String str16 = navDeepLinkDslBuilder15.uri;
        if (str16 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder15 = navDeepLinkDslBuilder15.builder;
        builder15.uriPattern = str16;
        NavDeepLinkDslBuilder navDeepLinkDslBuilder16 = new NavDeepLinkDslBuilder();
        navDeepLinkDslBuilder16.uri = "https://links.example/link/s/contact/{arg}";
        Unit unit31 = Unit.INSTANCE;
        String str18 = navDeepLinkDslBuilder16.uri;
        if (str18 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder builder16 = navDeepLinkDslBuilder16.builder;
        builder16.uriPattern = str18;
        // Four links reach the contact screen: two fixed paths and two templates with {arg}. The
        // content receives only appState, so any use of arg has to come from the back-stack entry.
        List list11 = CollectionsUtil.listOf(new NavDeepLink[]{new NavDeepLink(builder13.uriPattern), new NavDeepLink(builder14.uriPattern), new NavDeepLink(builder15.uriPattern), new NavDeepLink(builder16.uriPattern)});
        ContactContent contactContent = new ContactContent(appState);
        NavBuilderExt.composable(graphBuilder9, "contact/main", null, list11, new ComposableLambda(-316289104, true, contactContent), 250);
        arrayList.add(((DestinationBuilder) graphBuilder9).build());
        // The Unit return is required by the block interface; the only effect of this method is
        // the set of destinations appended to the host.
        return Unit.INSTANCE;
    }
}
