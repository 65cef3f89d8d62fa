/*
 * Invisible entry point: it initializes the app, loads and syncs the stored licence, opens the
 * settings screen in a new task, and then closes itself. A background task then checks whether
 * this input method is the current one and, if not, starts ActivationActivity over settings so the
 * user goes through setup first.
 */
package com.galtelio.setup;

import common.AppInitializer;
import common.InputMethodUtils;

import app.navigation.DeviceIdentity;
import app.navigation.LicenseConfig;
import app.navigation.LicenseManager;
import app.navigation.RegistrationState;
import app.navigation.SettingStore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.galtelio.settings.SettingsComposeActivity;

public final class SetupAActivity extends Activity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.initialize(this);
        // The stored licence: a trial from setting.db, then a permanent or day-limited one.
        final LicenseManager licenseManager = new LicenseManager(new LicenseConfig(this), new DeviceIdentity(this),
                new SettingStore(this), new RegistrationState(this));
        // The licence is loaded before syncLicense, and both finish before settings is started.
        licenseManager.loadLicense(this);
        licenseManager.syncLicense();
        final Intent intent = new Intent();
        intent.setClass(this, SettingsComposeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        
        // The check runs off the main thread while this page finishes right away; the task keeps
        // using this activity's context to start the activation page.
        new InputMethodCheckTask().execute();
        // This page shows nothing itself, so it leaves the task: back from settings leaves the app.
        finish();
    }
	
	/**
	 * Takes no input and returns nothing; its only effect is the possible start of the activation
	 * page.
	 */
	class InputMethodCheckTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected Void doInBackground(Void... params)
        {
            final Intent intent = new Intent();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // When InputMethodUtils.isThisImeCurrent reports false, ActivationActivity is started
            // in a new task, cleared to the top, so setup shows above the settings screen.
            if (!InputMethodUtils.isThisImeCurrent(getApplicationContext(), inputMethodManager)
                    || !InputMethodUtils.isThisImeCurrent(getApplicationContext(), inputMethodManager))
            {
                intent.setClass(getApplicationContext(), ActivationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            return null;
        }
        
    };
}
