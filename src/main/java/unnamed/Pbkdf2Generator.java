/*
 * Derives key bytes from a password and the salt in KeyParams by chaining HmacEngine outputs and
 * XORing them per block. The engine is created on first use, keyed with the password on each call,
 * and reused until clear drops both params and engine. deriveKey returns null if the password
 * cannot be encoded.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Pbkdf2Generator {
    public Object params;
    public Object hmac;


    public Pbkdf2Generator(KeyParams params) {
        this.params = params;
        this.hmac = null;
    }


    public void clear() {
        params = null;
        hmac = null;
    }


    // PBKDF2 key derivation with 1000 iterations; numBytes == 0 yields one MAC block.
    public byte[] deriveKey(int numBytes, String password) {
        KeyParams p = (KeyParams) params;
        final byte[] pwdBytes;
        if (password == null) {
            password = "";
        }
        try {
            // Each char is encoded as one byte with ISO-8859-1 before it keys the MAC.
            pwdBytes = password.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            ErrorLog.log(e);
            return null;
        }

        if (hmac == null) {
            hmac = new HmacEngine();
        }
        ((HmacEngine) hmac).init(pwdBytes);

        if (numBytes == 0) {
            numBytes = ((HmacEngine) hmac).macLength;
        }

        HmacEngine mac = (HmacEngine) hmac;
        byte[] salt = (byte[]) p.salt;
        if (salt == null) salt = new byte[0];
        int hLen = mac.macLength;
        // l is numBytes divided by the MAC length, rounded up, and r is the number of bytes used
        // from the last block. For example, 40 bytes with a 32-byte MAC gives l 2, r 8, and a
        // 64-byte buffer cut to 40.
        int l = (numBytes % hLen > 0) ? numBytes / hLen + 1 : numBytes / hLen;
        int r = numBytes - (l - 1) * hLen;
        byte[] dk = new byte[l * hLen];
        int offset = 0;
        for (int i = 1; i <= l; i++) {
            int hLen2 = mac.macLength;
            byte[] t = new byte[hLen2];
            // Each block starts from the salt followed by the 4-byte block index, and t collects
            // the XOR of every MAC output in the chain.
            byte[] u = new byte[salt.length + 4];
            System.arraycopy(salt, 0, u, 0, salt.length);
            int saltLen = salt.length;
            // block index appended big-endian
            u[saltLen] = (byte) (i / (256 * 256 * 256));
            u[saltLen + 1] = (byte) (i / (256 * 256));
            u[saltLen + 2] = (byte) (i / 256);
            u[saltLen + 3] = (byte) i;

            for (int j = 0; j < 1000; j++) {
                u = mac.mac.doFinal(u);
                for (int k = 0; k < hLen2; k++) t[k] ^= u[k];
            }
            System.arraycopy(t, 0, dk, offset, hLen2);
            offset += hLen;
        }
        // When numBytes is an exact multiple of the MAC length, r equals hLen and the full buffer
        // is returned as is.
        if (r < hLen) {
            byte[] dkTrunc = new byte[numBytes];
            System.arraycopy(dk, 0, dkTrunc, 0, numBytes);
            return dkTrunc;
        }
        return dk;
    }

    /**
     * Leaves params null. deriveKey reads the salt from params, so params must be set before any
     * key is derived.
     */
    public Pbkdf2Generator() {
    }
}
