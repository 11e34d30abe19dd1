/*
 * Abstract record of an installation's stored state: identifier, auth and refresh tokens with
 * expiry, app version, registration status and creation time. UNSET is 0.
 */
package unnamed;

public abstract class PersistedInstallation {
    public static final int UNSET;

    static {
        UNSET = 0;
        // A null status fails with "Null registrationStatus" instead of constructing the instance.
        RegistrationStatus.Status status = RegistrationStatus.Status.ATTEMPT_MIGRATION;
        if (status != null) {
            new PersistedInstallationImpl(null, status, (String) null, (String) null, 0, 0, (String) null);
        } else {
            NullValueErrors.fail("Null registrationStatus");
        }
    }

    public abstract String getAuthToken();

    public abstract long getTokenExpirationTimestamp();

    public abstract String getFid();

    public abstract String getRefreshToken();

    public abstract String getAppVersion();

    public abstract RegistrationStatus.Status getRegistrationStatus();

    public abstract long getCreationTime();

    public static abstract class Builder {
    }
}
