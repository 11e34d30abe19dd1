package unnamed;

/**
 * The three steps InterstitialLoader runs: onPreExecute and onPostExecute on the main thread,
 * doInBackground on a worker thread in between.
 */
public interface TaskCallbacks {
    void onPreExecute();

    void doInBackground();

    void onPostExecute();
}
