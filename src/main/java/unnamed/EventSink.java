/*
 * Callback contract that receives an event time, a call session and load data together in one
 * call.
 */
package unnamed;

public interface EventSink {

    void onEvent(EventTimeInfo eventTime, CallSession callSessionRef, LoadData mediaLoadData);
}
