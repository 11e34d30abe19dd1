/*
 * Creates a new SettingsRepository on each get, from the context held by one source and the
 * settings fetched from another, cast to Context and AppSettings.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Provider {

    public final ContextSource contextProvider;
    public final SettingsSource settingsProvider;

    public ServiceFactory(ContextSource contextProvider, SettingsSource settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.context;
        Object settings = settingsProvider.get();
        return new SettingsRepository(context, (AppSettings) settings);
    }
}
