/*
 * Holds one object that is cast differently per use. a() forwards data to it as a yads.zn0, and
 * invoke() passes its playback error to a player listener.
 */
package unnamed;

public final class CallbackWrapper implements ListenerList.Event, yads.do0 {
   public final Object wrapped;

   public CallbackWrapper(Object wrapped) {
      this.wrapped = wrapped;
   }

   public void a(yads.co0 data) {
      ((yads.zn0)wrapped).b(data);
   }

   @Override
   public void invoke(Object events) {
      PlaybackSnapshot snapshot = (PlaybackSnapshot)wrapped;
      ((PlayerCallbacks.Listener)events).onPlayerErrorChanged(snapshot.playbackError);
   }
}
