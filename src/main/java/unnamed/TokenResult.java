/*
 * Immutable value holding an installation token with its expiration and creation timestamps.
 * equals compares all three fields against any InstallationToken through its getters, so an
 * instance of another subclass can be equal to this one. hashCode combines the same three fields.
 */
package unnamed;

public final class TokenResult extends InstallationToken {
    public final String token;
    public final long expirationTimestamp;
    public final long creationTimestamp;

    public TokenResult(String token, long expirationTimestamp, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final long getCreationTimestamp() {
        return this.creationTimestamp;
    }

    @Override
    public final long getExpirationTimestamp() {
        return this.expirationTimestamp;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationToken) {
            InstallationToken installationToken = (InstallationToken) obj;
            // The token text is compared with equals, so a null token in this object throws
            // NullPointerException.
            if (this.token.equals(installationToken.getToken()) && this.expirationTimestamp == installationToken.getExpirationTimestamp() && this.creationTimestamp == installationToken.getCreationTimestamp()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.token.hashCode();
        long expiration = this.expirationTimestamp;
        long creation = this.creationTimestamp;
        // The hash starts from the token hash XORed with 1000003. It is then multiplied by 1000003
        // and each timestamp is XORed in, folded to an int as its high half XOR its low half.
        return ((((hashCode ^ 1000003) * 1000003) ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003) ^ ((int) (creation ^ (creation >>> 32)));
    }

    public final String toString() {
        String token = this.token;
        long expiration = this.expirationTimestamp;
        long creation = this.creationTimestamp;
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(expiration);
        sb.append(", tokenCreationTimestamp=");
        // The creation time and closing brace are passed to StringBuilders.finish to complete the
        // text.
        return StringBuilders.finish(creation, "}", sb);
    }
}
