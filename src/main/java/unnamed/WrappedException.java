/*
 * DecoderException subtype whose three constructors pass a message, a message with a cause, or a
 * cause alone straight to the superclass.
 */
package unnamed;

public final class WrappedException extends DecoderException
{
    public WrappedException( String message )
    {
        super( message );
    }

    public WrappedException( String message, Throwable cause )
    {
        super( message, cause );
    }

    public WrappedException( Throwable cause )
    {
        super( cause );
    }
}
