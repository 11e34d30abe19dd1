package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the PremiumHelper SDK's configuration: the settings the application passes at start
 * (main and intro screens, privacy and terms pages) and the flags the app reads.
 */
public final class AppConfig {
    public final Settings settings;

    public AppConfig(Settings settings) {
        this.settings = settings;
    }

    public boolean get(ConfigKeys key) {
        Boolean value = settings.flags.get(key);
        return value != null ? value : key.defaultValue;
    }

    public static final class Settings {
        public final String mainActivityName;
        public final String introActivityName;
        /** String resources holding the privacy policy and terms URLs. */
        public final int privacyUrlId;
        public final int termsUrlId;
        public final Map<ConfigKeys, Boolean> flags = new HashMap<>();

        public Settings(String mainActivityName, String introActivityName, int privacyUrlId, int termsUrlId) {
            this.mainActivityName = mainActivityName;
            this.introActivityName = introActivityName;
            this.privacyUrlId = privacyUrlId;
            this.termsUrlId = termsUrlId;
        }

        public Class<?> getMainActivityClass() {
            try {
                return Class.forName(mainActivityName);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
