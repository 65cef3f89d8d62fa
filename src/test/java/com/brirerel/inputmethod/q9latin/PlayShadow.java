package com.brirerel.inputmethod.q9latin;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's Google Play, as it hands in the device's DRM: the two Play factories give the Play libraries' own fakes
 * (robolectric.properties names these shadows and instruments the factories' packages). Each application of a run or
 * test has its own Play, with no update until one is set.
 */
public class PlayShadow {
    public static Updates updates;
    public static Review review;

    /** Play's update service for this application. */
    public static Updates updates(Context context) {
        Context app = context.getApplicationContext();
        if (updates == null || updates.app != app) {
            updates = new Updates(app);
        }
        return updates;
    }

    /** A new Play for this application, with this update available (its priority, its staleness in days or null). */
    public static Updates offer(Context context, int version, int priority, Integer staleness) {
        updates = null;
        Updates offer = updates(context);
        offer.setUpdateAvailable(version);
        offer.setUpdatePriority(priority);
        offer.setClientVersionStalenessDays(staleness);
        return offer;
    }

    /** Play's review service for this application. */
    public static Review review(Context context) {
        Context app = context.getApplicationContext();
        if (review == null || review.app != app) {
            review = new Review(app);
        }
        return review;
    }

    @Implements(AppUpdateManagerFactory.class)
    public static class UpdateFactory {
        @Implementation
        protected static AppUpdateManager create(Context context) {
            return updates(context);
        }
    }

    @Implements(ReviewManagerFactory.class)
    public static class ReviewFactory {
        @Implementation
        protected static ReviewManager create(Context context) {
            return review(context);
        }
    }

    /** The update fake, which also keeps the flows the app started (the fake shows nothing for one it refuses). */
    public static class Updates extends FakeAppUpdateManager {
        final Context app;
        public final List<String> started = new ArrayList<>();

        Updates(Context app) {
            super(app);
            this.app = app;
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher, AppUpdateOptions options) {
            boolean shown = super.startUpdateFlowForResult(info, launcher, options);
            started.add((options.appUpdateType() == 1 ? "immediate" : "flexible") + (shown ? "" : " (refused)"));
            return shown;
        }
    }

    /** The review fake, which also counts the review flows launched. */
    public static class Review extends FakeReviewManager {
        final Context app;
        public int launched;

        Review(Context app) {
            super(app);
            this.app = app;
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
            launched++;
            return super.launchReviewFlow(activity, info);
        }
    }
}
