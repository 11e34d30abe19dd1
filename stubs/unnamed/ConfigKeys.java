package unnamed;

/** Stand-in for the PremiumHelper SDK's configuration keys: the one flag the app reads. */
public final class ConfigKeys {
    /** Show the premium offer right after the intro. */
    public static final ConfigKeys likeProOnIntro = new ConfigKeys(false);

    public final boolean defaultValue;

    private ConfigKeys(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
