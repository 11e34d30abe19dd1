/*
 * Runs each command asynchronously by posting it to the given Handler, so commands execute on that
 * handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
  public final Handler mainHandler;

  public MainThreadExecutor(Handler mainHandler) {
    this.mainHandler = mainHandler;
  }

  @Override
  public final void execute(Runnable command) {
    mainHandler.post(command);
  }
}
