package unnamed;

/** Stand-in for the PremiumHelper SDK's offer sources: where the premium offer was opened from. */
public enum OfferSource {
    START_LIKE_PRO
}
