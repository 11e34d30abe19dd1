/*
 * Exception that passes an optional message to BaseException; ErrorCode lists bad config,
 * unavailable and too many requests.
 */
package unnamed;

public final class RemoteConfigException extends BaseException 
{
    public RemoteConfigException(String str) 
    {
        super(str);
    }

    public enum ErrorCode 
    {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }

    public RemoteConfigException() {
    }
}
