/*
 * Lets the user pick one of two keyboard layouts by tapping its picture, stores the choice as a
 * layout type, and then leaves setup for the settings screen. Tapping the new picture stores 0 and
 * tapping the old one stores 1. onResume marks the picture that matches the stored type, and any
 * value other than 1 selects the new layout. The done button clears the flag that makes
 * ActivationActivity offer this page, so later setup runs show its done button instead.
 */
package com.galtelio.setup;

import common.SetupHelper;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.brirerel.inputmethod.q9latin.R;
import com.galtelio.settings.SettingsComposeActivity;
import com.galtelio.settings.ToolbarSettings;

public class SelectLayoutActivity extends AppCompatActivity implements View.OnClickListener {
    static final String TAG = SelectLayoutActivity.class.getSimpleName();
    AppCompatImageView oldLayoutImage;
    AppCompatImageView newLayoutImage;
    TextView doneButton;
    public SelectLayoutActivity() {
    }
    public void openSettings() {
        final Intent intent = new Intent();
        intent.setClass(this, SettingsComposeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        if (v == doneButton) {
            openSettings();
            // Clearing the flag here means this page is offered only until the user confirms once.
            ToolbarSettings.setShowLayoutSelection(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()), false);
            finish();
        }
        if (v == newLayoutImage) {
            oldLayoutImage.setSelected(false);
            newLayoutImage.setSelected(true);
            ToolbarSettings.setLayoutType(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()), 0);
        }
        if (v == oldLayoutImage) {
            newLayoutImage.setSelected(false);
            oldLayoutImage.setSelected(true);
            ToolbarSettings.setLayoutType(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()), 1);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_select_layout_page);
        newLayoutImage = (AppCompatImageView) findViewById(R.id.tutorial_new_layout_image_view);
        // Only the new-layout picture gets the accent tint; LIGHTEN keeps the lighter of the
        // accent and each pixel.
        newLayoutImage.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.LIGHTEN);
        oldLayoutImage = (AppCompatImageView) findViewById(R.id.tutorial_old_layout_image_view);
        doneButton = (TextView) findViewById(R.id.setup_done);
        newLayoutImage.setOnClickListener(this);
        oldLayoutImage.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        SetupHelper.reset();
        SetupHelper.update(this, false);
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (ToolbarSettings.getLayoutType(PreferenceManager.getDefaultSharedPreferences(getApplicationContext())) == 1) {
            oldLayoutImage.setSelected(true);
            newLayoutImage.setSelected(false);
        }else {
            oldLayoutImage.setSelected(false);
            newLayoutImage.setSelected(true);
        }
    }
}
