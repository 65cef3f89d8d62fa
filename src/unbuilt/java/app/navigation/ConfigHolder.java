package app.navigation;

public final class ConfigHolder {

    public static final StyleSettings defaultSettings;

    static {
        FamilySetting family = FamilySettings.DEFAULT;
        WeightSetting weight = WeightSetting.STANDARD;
        long size = IntSource.pack(16);
        // Letter spacing, baseline and related fields are zero; only the 16-unit size, standard
        // weight and default family are set.
        defaultSettings = new StyleSettings(new SpanSettings((long)0, size, weight, family, (long)0, 0, (long)0, 0x00ffffd9), 0x00007dff);
    }
}
