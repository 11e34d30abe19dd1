package unnamed;

/** Stand-in for the PremiumHelper SDK's permission request types (why a permission is asked for). */
public enum PermissionRequestType {
    FEATURE_USAGE
}
