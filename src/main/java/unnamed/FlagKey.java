/*
 * Immutable key made of a priority and an enabled flag, with equality and hashing over both
 * fields; DEFAULT is priority 0 with the flag off.
 */
package unnamed;

public final class FlagKey
{
    public static final FlagKey DEFAULT = new FlagKey(0, false);
    public final int priority;
    public final boolean enabled;

    public FlagKey( int priority, boolean enabled )
    {
        this.priority = priority;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals( Object other )
    {
        if ( this == other )
        {
            return true;
        }
        else
        {
            compare:
            {
                if ( other != null )
                {
                    Class<?> otherClass = other.getClass();
                    Class<?> ownClass = FlagKey.class;
                    // The classes must match exactly, so any object that is not a FlagKey fails
                    // here.
                    if ( ownClass == otherClass )
                    {
                        FlagKey key = ( FlagKey ) other;
                        if ( this.priority == key.priority )
                        {
                            boolean ownEnabled = this.enabled;
                            boolean otherEnabled = key.enabled;
                            if ( ownEnabled == otherEnabled )
                            {
                                return true;
                            }
                        }
                        // A mismatch on either field leaves the labelled block, and the method
                        // returns false.
                        break compare;
                    }
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        // Priority is doubled and the flag is added as the low bit, so keys that differ only in
        // the flag never share a hash: priority 3 gives 6 with the flag off and 7 with it on.
        int i = this.priority << 1;
        return i + ( this.enabled ? 1 : 0 );
    }
}
