/*
 * Empty setup activity that only runs the base onCreate and sets no content view.
 */
package com.galtelio.setup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class Q9SetupActivity extends AppCompatActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
