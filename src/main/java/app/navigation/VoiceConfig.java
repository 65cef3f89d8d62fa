package app.navigation;

/** What voice input uses: a custom recognition service or the default one, and the language it listens for. */
public final class VoiceConfig {
    /** No voice settings page exists: the default service (the system's) and Cantonese. */
    public static final VoiceConfig DEFAULT = new VoiceConfig(false, new VoiceSettings("", ""), "zh-HK");

    public final boolean useCustomService;
    public final VoiceSettings settings;
    private final String language;

    public VoiceConfig(boolean useCustomService, VoiceSettings settings, String language) {
        this.useCustomService = useCustomService;
        this.settings = settings;
        this.language = language;
    }

    public String language() {
        return language;
    }
}
