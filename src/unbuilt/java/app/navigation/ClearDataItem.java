package app.navigation;

/**
 * Row that opens a confirm dialog before the feedback data is cleared.
 */
public final class ClearDataItem implements ItemContent {
    public final FeedbackState feedbackState;

    public ClearDataItem(FeedbackState feedbackState) {
        this.feedbackState = feedbackState;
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
            String stringResource = StringResources.stringResource(composer, R.string.L_clear_data);
            String stringResource2 = StringResources.stringResource(composer, R.string.L_message);
            composer.startReplaceableGroup(-498654374);
            FeedbackState feedbackState = this.feedbackState;
            boolean changed = composer.changed(feedbackState);
            Object rememberedValue = composer.rememberedValue();
            // The confirm action is cached per feedbackState, so a reopened dialog still calls the
            // current state.
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new ClearDataCallback(0, feedbackState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onConfirm = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            // Clearing runs only through onConfirm, that is, after the user has confirmed in the
            // dialog.
            SettingsItemsKt.ConfirmDialog(stringResource, false, null, stringResource2, onConfirm, composer, 0, 30);
        }
        return Unit.INSTANCE;
    }
}
