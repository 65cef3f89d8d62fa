package com.android.inputmethod.latin;

import java.util.ArrayList;

/**
 * Stand-in for the keyboard library's suggestion list (no registry serves it): the words offered for the text
 * being typed, as the toolbar reads them.
 */
public class SuggestedWords {
    public final ArrayList<Object> mSuggestedWordInfoList;

    public SuggestedWords(ArrayList<Object> suggestedWordInfoList) {
        mSuggestedWordInfoList = suggestedWordInfoList;
    }
}
