package app.navigation;

import android.speech.tts.TextToSpeech;

import java.util.function.Supplier;

/** The keyboard's TextToSpeech, which speaks committed characters while it is set. */
public final class Speaker {
    public static final Supplier<Speaker> PROVIDER = new Supplier<Speaker>() {
        private final Speaker speaker = new Speaker();

        @Override
        public Speaker get() {
            return speaker;
        }
    };

    public TextToSpeech textToSpeech;
}
