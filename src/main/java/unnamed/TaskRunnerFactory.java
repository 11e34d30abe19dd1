/*
 * Builds a new TaskRunner on each get call from four providers: an executor, a task repository,
 * settings and a cache. The providers are read in that order on every call. The settings value is
 * cast to TaskSettings, so a provider that returns any other type makes get throw
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements InstanceFactory {
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<TaskRepository> repositoryProvider;
    public final ScopedProvider settingsProvider;
    public final InstanceProvider<TaskCache> cacheProvider;

    public TaskRunnerFactory(InstanceProvider executorProvider, InstanceProvider repositoryProvider, ScopedProvider settingsProvider, InstanceProvider cache) {
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cache;
    }

    @Override
    public final Object get() {
        Executor executorService = executorProvider.get();
        TaskRepository repository = repositoryProvider.get();
        TaskSettings settings = (TaskSettings) settingsProvider.get();
        TaskCache cache = cacheProvider.get();
        return new TaskRunner(executorService, repository, settings, cache);
    }
}
