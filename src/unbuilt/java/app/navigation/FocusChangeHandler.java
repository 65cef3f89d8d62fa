/*
 * Reacts to focus changes of a text field, and does nothing when the reported focus already
 * matches the stored one. On a real change, it first writes the new value into the focus state,
 * then starts a text-input session if the field now has focus and the constructor's isFocused flag
 * was true, and otherwise ends the session. When focus is gained and a layout result exists, it
 * launches a FocusScrollTask in the captured scope. When focus is lost, it clears the suggestion
 * state by passing null.
 */
package app.navigation;

public final class FocusChangeHandler extends LambdaBase implements Function1 {
    /**
     * Captured at construction and read each time the handler is invoked; the $itemContent field
     * holds the emoji select listener passed in.
     */
    public final TextFieldStateHolder $focusState;
    public final boolean $isFocused;
    public final EmojiSelectListener $itemContent;
    public final KeyboardActionsSpec $keyboardActions;
    public final FocusRequesterHandle $focusRequester;
    public final KeyboardController $keyboard;
    public final SuggestionState $suggestionState;
    public final CoroutineContextHolder $spellCheckScope;
    public final TextStateHolder $textState;

    public FocusChangeHandler(TextFieldStateHolder focusState, boolean isFocused, EmojiSelectListener emojiSelectListener, KeyboardActionsSpec keyboardActions, FocusRequesterHandle focusRequester, KeyboardController keyboard, SuggestionState suggestionState, CoroutineContextHolder coroutineContextHolder, TextStateHolder textState) {
        super(1);
        this.$focusState = focusState;
        this.$isFocused = isFocused;
        this.$itemContent = emojiSelectListener;
        this.$keyboardActions = keyboardActions;
        this.$focusRequester = focusRequester;
        this.$keyboard = keyboard;
        this.$suggestionState = suggestionState;
        this.$spellCheckScope = coroutineContextHolder;
        this.$textState = textState;
        
    }

    @Override
    public final Object invoke(Object obj) {
        FocusStatus focus = (FocusStatus) obj;

        if ($focusState.hasFocus() != focus.isFocused()) {
            Boolean focused = focus.isFocused();

            // The session check below calls hasFocus() again, and it runs only after this write.
            $focusState.hasFocusState.setValue(focused);

            // Both conditions are needed: gaining focus while $isFocused is false ends the session
            // rather than starting one.
            if ($focusState.hasFocus() && $isFocused) {
                TextInputSessions.startSession($itemContent, $focusState, $keyboardActions, $focusRequester, $keyboard);
            } else {
                TextInputSessions.endSession($focusState);
            }
            if (focus.isFocused()) {
                LayoutResultProxy layoutResult = $focusState.getLayoutResult();
                // With no layout result yet, no scroll task is launched, and focus is still
                // recorded.
                if (layoutResult != null) {
                    KeyboardActionsSpec keyboardActions = $keyboardActions;
                    TextStateHolder textState = $textState;
                    TextFieldStateHolder focusState = $focusState;
                    KeyboardController keyboard = $keyboard;
                    // The task receives the layout result read just above, so it works on the
                    // layout that existed when focus was gained.
                    CoroutineLauncher.launch($spellCheckScope, null, null, new FocusScrollTask(textState, keyboardActions, focusState, layoutResult, keyboard, null), 3);
                }
            }
            if (!focus.isFocused()) {
                SuggestionState suggestionState = $suggestionState;
                suggestionState.update(null);
            }
        }
        return Unit.INSTANCE;
    }
}
