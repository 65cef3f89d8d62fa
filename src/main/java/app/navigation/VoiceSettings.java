package app.navigation;

/** The recognition services a user may name, each a flattened component name ("" for none). */
public final class VoiceSettings {
    public final String customService;
    public final String defaultService;

    public VoiceSettings(String customService, String defaultService) {
        this.customService = customService;
        this.defaultService = defaultService;
    }
}
