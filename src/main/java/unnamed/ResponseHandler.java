/*
 * Function whose behaviour is chosen by kind: kind 0 takes a connection and returns the unit
 * value, and any other kind tests a value of type b.
 */
package unnamed;

import java.net.HttpURLConnection;

public final class ResponseHandler implements us3 {
    public final int kind;

    public ResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {

        switch (kind) {
            case 0: {
                HttpURLConnection connection = (HttpURLConnection) p1;
                // null check only; the connection is left as it is
                connection.getClass();
                return UnitValue2.VALUE;
            }
            default: {
                com.zipoapps.premiumhelper.util.b value = (com.zipoapps.premiumhelper.util.b) p1;
                value.getClass();
                // Returns true for any value that is not of subtype c; a null value throws at
                // getClass first.
                return !(value instanceof com.zipoapps.premiumhelper.util.b.c);
            }
        }
    }
}
