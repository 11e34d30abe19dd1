package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
  public final AppExecutors appExecutors;

  public MainThreadExecutor(AppExecutors appExecutors) {
    this.appExecutors = appExecutors;
  }

  /**
   * Always posts, even from the main thread, so the command runs later and not inline.
   */
  @Override
  public final void execute(Runnable command) {
    appExecutors.mainHandler.post(command);
  }
}
