/*
 * Guides the user through enabling this input method in system settings and making it the current
 * one, then sends them on to the settings screen or to layout selection. Button clicks open the
 * system input-method settings or the picker. After the enable step, a handler polls every 200 ms
 * and brings this page back to the front once the method shows as enabled. Progress lives in
 * currentStep, which is saved under the key "step". Whether the done or the next button is shown
 * depends on the layout-selection preference and on the activation status.
 */
package com.galtelio.setup;

import common.ActivationStatus;
import common.ActivationStatusProvider;
import common.InputMethodUtils;
import common.OwnerHandler;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.preference.PreferenceManager;

import com.brirerel.inputmethod.q9latin.R;
import com.galtelio.settings.SettingsComposeActivity;
import com.galtelio.settings.ToolbarSettings;
import com.galtelio.ui.DoubleTextButton;

public class ActivationActivity extends AppCompatActivity implements View.OnClickListener {
    static final String TAG = ActivationActivity.class.getSimpleName();
    /**
     * Read once in onCreate; onResume uses isActive() to choose between the done and next buttons
     * while layout selection is still pending.
     */
    ActivationStatus activationStatus;
    private ActivationActivity.ActivationPollHandler pollHandler;
    private InputMethodManager inputMethodManager;
    private DoubleTextButton enableButton;
    private DoubleTextButton selectButton;
    private AppCompatButton doneButton;
    private AppCompatButton nextButton;
    private ImageView logoView;
    private TextView titleView;
    /**
     * Setup progress: 0 at the start, 2 once this input method is current, and 1 after the user
     * has been sent to settings or layout selection, which makes the next onResume finish this
     * page.
     */
    private int currentStep;
    /**
     * Runs whenever the window regains focus. It first stops any pending enable poll, because the
     * user is back on this page. Buttons are only greyed out here, never enabled again, and the
     * step can only move to 2.
     */
    private void updateButtonStates() {
        pollHandler.cancelPoll();
        boolean enabled = InputMethodUtils.isThisImeEnabled(this, inputMethodManager);
        if (enabled) {
            enableButton.setEnabled(false);
        }
        boolean hasEnabledSelected = InputMethodUtils.isThisImeCurrent(this, inputMethodManager);
        if (hasEnabledSelected) {
            selectButton.setEnabled(false);
        }
        if (hasEnabledSelected) {
            currentStep = 2;
        }
    }
    private void openSettings() {
        final Intent intent = new Intent();
        intent.setClass(this, SettingsComposeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(intent);
    }
    void showInputMethodPicker() {
        inputMethodManager.showInputMethodPicker();
    }
    void openInputMethodSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_INPUT_METHOD_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(intent);
    }
    /**
     * The poll handler calls this once the method is enabled; CLEAR_TOP with SINGLE_TOP brings the
     * existing instance of this page back over the system settings screen instead of stacking a
     * new one.
     */
    void reopenActivation() {
        final Intent intent = new Intent();
        intent.setClass(this, ActivationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(intent);
    }
    void openSelectLayout() {
        final Intent intent = new Intent();
        intent.setClass(this, SelectLayoutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(intent);
    }
    /**
     * Back is ignored until this input method is both enabled and current, so the user can't leave
     * setup half done.
     */
    @Override
    public void onBackPressed() {
        final boolean enabled = InputMethodUtils.isThisImeEnabled(this, inputMethodManager);
        final boolean hasEnabledSelected = InputMethodUtils
                .isThisImeCurrent(this, inputMethodManager);
        if (enabled && hasEnabledSelected) {
            super.onBackPressed();
        }
    }
    @Override
    public void onClick(View v) {
        final ActivationActivity.ActivationPollHandler handler = pollHandler;
        if (v == enableButton) {
            openInputMethodSettings();
            // Polls until the method shows as enabled, then reopens this page; updateButtonStates
            // cancels the poll if the window regains focus first.
            handler.schedulePoll();
        }
        if (v == selectButton) {
            showInputMethodPicker();
        }
        if (v == doneButton) {
            openSettings();
            // Marks setup as handed off, so onResume finishes this page when the user comes back
            // to it instead of showing it again.
            currentStep = 1;
        }
        if (v == nextButton) {
            openSelectLayout();
            currentStep = 1;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_run_page_activation);
        enableButton = findViewById(R.id.setup_enable_button);
        selectButton = findViewById(R.id.setup_select_button);
        doneButton = findViewById(R.id.setup_done);
        nextButton = findViewById(R.id.setup_next_n);
        logoView = findViewById(R.id.setup_logo);
        activationStatus = ActivationStatusProvider.get();
        // Set up listeners
        enableButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        nextButton.setEnabled(true);
        titleView = findViewById(R.id.setuptitle);
        inputMethodManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        pollHandler = new ActivationActivity.ActivationPollHandler(
                this, inputMethodManager);
        // The title, hints, done text and logo come from this activity's own manifest entry; if
        // the lookup fails, the stack trace is printed and the layout's default texts stay.
        try {
            final ActivityInfo activityInfo = getPackageManager().getActivityInfo(
                    this.getComponentName(), PackageManager.GET_META_DATA);
            final String applicationName = getString(activityInfo.labelRes);
            final int appIconResId = activityInfo.getIconResource();
            titleView.setText(getString(R.string.q9_setup_steps_title, applicationName));
            enableButton.setDisableText(getString(R.string.setup_enable_hint, applicationName));
            selectButton.setDisableText(getString(R.string.setup_select_hint, applicationName));
            doneButton.setText(getString(R.string.setup_done, applicationName));
            logoView.setImageResource(appIconResId);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final String applicationName = getResources().getString(
                getApplicationInfo().labelRes);
        // A fresh start begins at step 0; otherwise the step stored by onSaveInstanceState is
        // restored.
        if (savedInstanceState == null) {
            currentStep = 0;
        } else {
            currentStep = savedInstanceState.getInt("step");
        }
        // While layout selection is pending, next (to SelectLayoutActivity) is shown; otherwise
        // done (to settings). onResume then refines this using the activation status.
        if (ToolbarSettings.shouldShowLayoutSelection(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()))) {
            doneButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        }else {
            doneButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
        }
        findViewById(R.id.page_activation);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        currentStep = savedInstanceState.getInt("step");
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (ToolbarSettings.shouldShowLayoutSelection(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()))) {

            // An inactive status falls back to the done button, which goes to settings and skips
            // layout selection.
            if (activationStatus.isActive() == false) {
                doneButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
            }else {

                doneButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
            }

        }else {
            doneButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
        }
        // Example: the user taps done, the step becomes 1 and settings starts; on returning here
        // the page finishes. At step 2 with done showing, settings is opened from here and the
        // step set to 1, so the page closes on its next resume.
        if (currentStep == 1) {
            finish();
        } else if (currentStep == 2) {
            if (doneButton.getVisibility() == View.VISIBLE) {
                openSettings();
                currentStep = 1;
            }
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Uses the same "step" key that onCreate and onRestoreInstanceState read.
        savedInstanceState.putInt("step", currentStep);
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back when the picker dialog closes or the user returns from another screen,
        // so the button states are refreshed here.
        if (hasFocus) {
            updateButtonStates();
            // Once the method is current, the done path goes straight to settings, while the next
            // button is enabled again for the layout path.
            if (currentStep == 2) {
                if (doneButton.getVisibility() == View.VISIBLE) {
                    openSettings();
                    currentStep = 1;
                }
                nextButton.setEnabled(true);
            }
        }
    }

    /**
     * 启用输入法返回界面处理HANDLER
     */
    private static final class ActivationPollHandler extends OwnerHandler<ActivationActivity> {
        /**
         * Kept for the poll check; the owner activity itself is fetched again for each message.
         */
        private final InputMethodManager inputMethodManager;
        public ActivationPollHandler(ActivationActivity ownerInstance, InputMethodManager inputMethodManager) {
            super(ownerInstance);
            this.inputMethodManager = inputMethodManager;
        }
        public void schedulePoll() {
            // Queues message 0 to run after 200 ms; each handled message either reopens the page
            // or queues the next one, forming a chain.
            sendMessageDelayed(obtainMessage(0), 200);
        }
        public void cancelPoll() {
            // Removes every pending message 0, which ends the chain.
            removeMessages(0);
        }
        @Override
        public void handleMessage(Message msg) {
            ActivationActivity activity = getOwnerInstance();
            // With no owner there is nothing to reopen, so the message is dropped and polling
            // stops.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    boolean isActive = InputMethodUtils.isThisImeEnabled(activity,
                            inputMethodManager);
                    if (isActive) {
                        activity.reopenActivation();
                    } else {
                        schedulePoll();
                    }
            }

        }
    }


}
