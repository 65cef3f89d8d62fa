/*
 * Keeps one engine, built on the application context the first time init is called; getInstance
 * returns null before that. Each spoken text first sets the engine's language and is then spoken
 * with QUEUE_FLUSH, which cuts off anything still being said. Before the engine is ready, only the
 * latest text and its locale are held, so two early calls leave just the second to be spoken.
 */
package common;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * The app's one text-to-speech engine: speaks a text in Cantonese, Mandarin or English. A text asked for before the
 * engine is ready is spoken once it is.
 */
public final class SpeechManager implements TextToSpeech.OnInitListener {
    private static final Locale CANTONESE = new Locale("zh", "HK");
    private static final Locale MANDARIN = Locale.CHINA;
    private static final Locale ENGLISH = Locale.US;

    private static SpeechManager instance;

    public final TextToSpeech textToSpeech;
    private boolean ready;
    private String pendingText;
    private Locale pendingLocale;

    private SpeechManager(Context context) {
        textToSpeech = new TextToSpeech(context, this);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new SpeechManager(context.getApplicationContext());
        }
    }

    public static synchronized SpeechManager getInstance() {
        return instance;
    }

    public void speakCantonese(String text) {
        speak(text, CANTONESE);
    }

    public void speakChinese(String text) {
        speak(text, MANDARIN);
    }

    public void speakEnglish(String text) {
        speak(text, ENGLISH);
    }

    @Override
    public void onInit(int status) {
        // If init fails, the held text is dropped and ready stays false. Every later call then
        // only replaces the held text.
        ready = status == TextToSpeech.SUCCESS;
        if (ready && pendingText != null) {
            speak(pendingText, pendingLocale);
        }
        pendingText = null;
    }

    private void speak(String text, Locale locale) {
        if (!ready) {
            pendingText = text;
            pendingLocale = locale;
            return;
        }
        textToSpeech.setLanguage(locale);
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speech");
    }
}
