package com.brirerel.inputmethod.q9latin;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps a tab list of its own and finds the tab widget only in an activity, so the
 * symbol palette's tabs (in the input method's window) would have none. These shadows replace it and leave the
 * framework's TabHost and TabSpec to do their work (robolectric.properties names them).
 */
@Implements(TabHost.class)
public class FrameworkTabHost extends ShadowViewGroup {
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
