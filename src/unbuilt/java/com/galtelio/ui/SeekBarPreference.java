/*
 * Integer preference edited in a dialog, kept between minValue and maxValue and optionally snapped
 * to stepValue. The value field holds a progress offset from minValue rather than the raw value,
 * so toProgress and toRawValue convert between the two wherever values enter or leave. Every
 * constructor reads its attributes through initFromAttributes. setValueProxy must be called before
 * commitProgress, which reports changes through the proxy. Non-persistent instances keep their
 * progress across instance-state saving through SavedState.
 */
package com.galtelio.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.preference.DialogPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.Preference;

import com.galtelio.Layouts;
import com.galtelio.Styleables;

public class SeekBarPreference extends DialogPreference {

	private int maxValue = 0;
	private int minValue = 0;
	private int stepValue = 0;
	private int value;
	private int defaultValue = 0;
	private ValueProxy valueProxy;

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
		// The persisted raw value is read with the current progress as its fallback and converted
		// to progress; otherwise the configured defaultValue is used, and the default passed in by
		// the framework is ignored.
		setCurrentValue(restoreValue ? toProgress(getPersistedInt(value))
				: toProgress(this.defaultValue));

	}

	public int getCurrentValue() {
		return value;
	}

	public int getMinValue() {
		return minValue;
	}

	public int getDefaultValue() {
		return defaultValue;
	}

	public int getMaxValue() {
		return maxValue;
	}

	/**
	 * Example with min 10, max 100, step 5: progress 37 gives raw 47, which stays within range and
	 * snaps down to 45.
	 */
	public int valueFromProgress(int progress) {
		int v = toRawValue(progress);
		return clampToStep(v);
	}

	public void commitProgress(int progress) {
		GMQNQCG(toRawValue(progress));
		valueProxy.onValueChanged();
	}

	public void setCurrentValue(int value) {
		Log.i("", "value " + value);
		this.value = value;

	}

	@TargetApi(21)
	public SeekBarPreference(Context context, AttributeSet attrs, int defStyle,
			int defRes) {

		super(context, attrs, defStyle, defRes);
		initFromAttributes(context, attrs);
	}

	public SeekBarPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initFromAttributes(context, attrs);
	}

	public SeekBarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}

	public SeekBarPreference(Context context) {
		super(context);
		initFromAttributes(context, null);
	}

	private void initFromAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				Styleables.Q9SeekBarDialogPreference, 0, 0);
		maxValue = a.getInt(
				Styleables.Q9SeekBarDialogPreference_maxValue, 0);
		minValue = a.getInt(
				Styleables.Q9SeekBarDialogPreference_minValue, 0);
		stepValue = a.getInt(
				Styleables.Q9SeekBarDialogPreference_stepValue, 0);
		defaultValue = a
				.getInt(Styleables.Q9SeekBarDialogPreference_mdefaultValue, 0);
		a.recycle();
		// Stored as progress: minValue 10 and defaultValue 25 give value 15. Attributes that are
		// not given read as 0.
		value = toProgress(defaultValue);
		setDialogLayoutResource(Layouts.q9_seek_bar_dialog);
	}

	public int toRawValue(int progress) {
		return minValue + progress;
	}

	public int toProgress(int value) {
		return value - minValue;
	}

	public int clampToStep(int value) {
		int clamped = Math.min(maxValue, Math.max(minValue, value));

		if (stepValue <= 1) {
			return clamped;
		} else {
			// Rounds down to a multiple of stepValue counted from zero, not from minValue.
			int wholeStep = clamped - clamped % stepValue;
			return wholeStep;
		}
	}

	public static boolean showDialog(PreferenceFragmentCompat mPrefFragm, Preference preference) {
		if (preference instanceof SeekBarPreference) {

			FragmentManager f = mPrefFragm
					.getFragmentManager();
			// Only one dialog with this tag is shown at a time; true is still returned when one
			// already exists, so the caller does not handle this preference itself.
			if (f.findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") == null) {
				com.galtelio.ui.SeekBarPreferenceDialogFragment fragment = com.galtelio.ui.SeekBarPreferenceDialogFragment
						.newInstance(preference.getKey());
				fragment.setTargetFragment(mPrefFragm, 0);
				fragment.show(f, "androidx.preference.PreferenceFragment.DIALOG");
			}

			return true;
		}
		return false;
	}

	public interface ValueProxy {

		void setValue(int value);

		String formatValue(int value);

		void onValueChanged();
	}

	public void setValueProxy(ValueProxy valueProxy) {
		this.valueProxy = valueProxy;
		// The current progress is converted to a clamped raw value and formatted by the proxy
		// before being passed on.
		this.JMLHUDW(valueProxy.formatValue(valueFromProgress(value)));
		if (this.valueProxy == null) {
			throw new IllegalStateException("Please Inital ValueProxy");
		}

	}

	public ValueProxy getValueProxy() {
		return valueProxy;
	}

	@Override
	protected void onRestoreInstanceState(final Parcelable state) {
		// Exact class comparison, so only this SavedState is unwrapped; any other state goes
		// straight to the superclass.
		if (state == null
				|| !state.getClass().equals(SeekBarPreference.SavedState.class)) {
			super.onRestoreInstanceState(state);
		} else {
			SeekBarPreference.SavedState s = SeekBarPreference.SavedState.class
					.cast(state);
			super.onRestoreInstanceState(s.getSuperState());
			setCurrentValue(s.savedValue);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable parcelable = super.onSaveInstanceState();
		boolean isPersistent = isPersistent();

		// A persistent preference's value lives in storage, so only a non-persistent one adds its
		// progress to the saved state.
		if (isPersistent) {
			return parcelable;
		} else {
			SavedState s = new SavedState(parcelable);
			s.savedValue = value;
			return s;
		}
	}

	private static class SavedState extends BaseSavedState {
		int savedValue;

		public SavedState(Parcel source) {
			super(source);
			// Reads fields in the order writeToParcel writes them: superclass state first, then
			// the progress.
			savedValue = source.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(savedValue);
		}

		@SuppressWarnings("unused")
		public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int arg0) {
				return new SavedState[arg0];
			}
		};

		public SavedState(Parcelable superState) {
			super(superState);
		}
	}

}
