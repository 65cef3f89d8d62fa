package app.navigation;

/**
 * Options panel for how long the key preview popup stays after a key is released.
 */
public final class PreviewDelayItem implements ItemContent {
    public final State state;
    public final FeedbackState feedbackState;
    public final State enabledState;

    public PreviewDelayItem(State state, FeedbackState feedbackState, State state2) {
        this.state = state;
        this.feedbackState = feedbackState;
        this.enabledState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PreviewDelayOptions previewDelayOptions = (PreviewDelayOptions) this.state.getValue();
            // The row is shown only after the options have loaded; labels, values and selection
            // all come from that single object.
            if (previewDelayOptions != null) {
                String stringResource = StringResources.stringResource(composer, R.string.key_preview_popup_dismiss_delay);
                composer.startReplaceableGroup(678751488);
                FeedbackState feedbackState = this.feedbackState;
                boolean changed = composer.changed(feedbackState);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = new PreviewDelayCallback(1, feedbackState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                // The enabled state has to be non-null once options exist; checkNotNull throws
                // instead of treating a missing value as disabled.
                Object value = this.enabledState.getValue();
                Intrinsics.checkNotNull(value);
                boolean booleanValue = (Boolean) value;
                SettingsItemsKt.OptionsPanel(stringResource, previewDelayOptions.labels, previewDelayOptions.values, previewDelayOptions.selected, null, function1, null, booleanValue, composer, 0, 418);
            }
        }
        return Unit.INSTANCE;
    }
}
