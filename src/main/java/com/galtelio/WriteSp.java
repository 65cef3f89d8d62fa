/*
 * Worker that stores a recently used word in shared preferences under a key built from a stroke
 * index and a mode, keeping a string of at most four characters with the newest word at the front.
 * Words whose first code point the filter excludes are skipped.
 */
package com.galtelio;

import common.CodePointFilter;
import common.StrokePresets;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.text.StringsKt;

public final class WriteSp extends Worker {

    @Override
    public Result doWork() {

        // A missing index reads as -1, which skips the whole update and just reports success.
        int stroIndex = getInputData().getInt("ifh", -1);

        int mode = getInputData().getInt("la", -1);

        String word = getInputData().getString("lo");

        final SharedPreferences prefs = com.galtelio.settings.PreferenceStore.getPreferences(getApplicationContext());

        if(word.length() >= 1 && CodePointFilter.isExcluded(word.codePointAt(0))){
            return Result.success();
        }

        if (stroIndex != -1) {
            // Stays empty for indexes above 5, so the first stored word starts from an empty
            // string.
            String stroPreview = "";

            if (mode == 0) {
                if (stroIndex <= 5) {
                    stroPreview = StrokePresets.STANDARD[stroIndex];
                }
            } else if (mode == 1) {
                if (stroIndex
                        <= 5) {
                    stroPreview = StrokePresets.ALTERNATE[stroIndex];
                }
            } else {
                if (stroIndex <= 5) {
                    stroPreview = StrokePresets.STANDARD[stroIndex];
                }
            }

            // Index 2 with mode 1 gives the key "stroke21".
            String storedWord = prefs.getString("stroke" + stroIndex + mode, stroPreview);
            String resultWord = storedWord;
            //prepend the word unless the stored words already contain it, keeping at most 4 characters
            if (!StringsKt.contains(storedWord, word, false)) {
                // Stored "abcd" plus word "x" gives "xabcd", cut to "xabc".
                resultWord =  word + storedWord;
                if(resultWord.length() > 4)
                    resultWord = resultWord.substring(0,4);
            }

            SharedPreferences.Editor sp = prefs.edit();

            sp.putString("stroke" + stroIndex + mode, resultWord);
            // commit writes synchronously, so this worker thread waits until the value is saved.
            sp.commit();
            
        }
        return Result.success();
    }
    public WriteSp(Context context, WorkerParameters params) {
        super(context, params);
    }
}
