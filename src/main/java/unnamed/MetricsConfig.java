/*
 * Holds an immutable set of optional text, number and payload fields, built from a mutable Builder
 * and turned back into one by toBuilder. Before copying, the constructor reconciles three linked
 * fields, enabled, legacyType and type, so that whichever side the caller set fills in the others.
 * equals and hashCode cover the fields, comparing the payload by content. Builder.setPayload
 * decides whether a new payload may replace the one already held.
 */
package unnamed;

import java.util.Arrays;

public final class MetricsConfig {

    /**
     * Built from an empty builder, so every field is null; no reconciliation branch applies when
     * enabled and legacyType are both null.
     */
    public static final MetricsConfig DEFAULT = new MetricsConfig(new Builder());

    public final CharSequence primaryText;
    public final CharSequence secondaryText;
    public final CharSequence tertiaryText;
    public final CharSequence titleText;
    public final CharSequence footerText;
    public final byte[] payload;
    /**
     * Receives the builder's payloadType, and toBuilder writes it back there.
     */
    public final Integer firstNumber;
    public final Integer secondNumber;
    public final Integer thirdNumber;
    /**
     * Derived in the constructor: it is -1 when disabled, and is filled from type when the builder
     * gave none or gave -1.
     */
    @Deprecated
    public final Integer legacyType;
    public final Boolean enabled;
    /**
     * Always holds the same value as level, since both are taken from builder.level.
     */
    @Deprecated
    public final Integer legacyLevel;
    public final Integer level;
    public final Integer rank;
    public final Integer mode;
    public final Integer kind;
    public final Integer group;
    public final Integer index;
    public final CharSequence caption;
    public final CharSequence heading;
    public final CharSequence summary;
    public final CharSequence description;
    public final CharSequence extra;
    public final Integer type;


    static {
        // Static initializers run in textual order, so these calls happen after DEFAULT has
        // already been built.
        NonNegativeLongValidator.validateSizes(0, 1, 2, 3, 4);
        NonNegativeLongValidator.validateSizes(5, 6, 8, 9, 10);
        NonNegativeLongValidator.validateSizes(11, 12, 13, 14, 15);
        NonNegativeLongValidator.validateSizes(16, 17, 18, 19, 20);
        NonNegativeLongValidator.validateSizes(21, 22, 23, 24, 25);
        NonNegativeLongValidator.validateSizes(26, 27, 28, 29, 30);
        ObjectEquality.toKey(31);
        ObjectEquality.toKey(32);
        ObjectEquality.toKey(33);
        ObjectEquality.toKey(1000);
    }


    public MetricsConfig(Builder builder) {
        Boolean enabled = builder.enabled;
        Integer legacyType = builder.legacyType;
        Integer type = builder.type;
        // i starts at 1 and j at 0; each mapping below falls back to one of these when no case
        // sets it.
        int i = 1;
        int j = 0;
        // keeps the legacy type code and the newer type code consistent with each other
        if (enabled != null) {
            // A false enabled forces legacyType to -1, whatever the builder held.
            if (!enabled) {
                legacyType = -1;
            } else if (legacyType == null || legacyType.intValue() == -1) {
                if (type != null) {
                    // Example: type 23 gives legacyType 4 and type 7 gives 1, while type 20 or 30
                    // falls to the default case and gives 0.
                    switch (type) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            break;
                        case 21:
                            i = 2;
                            break;
                        case 22:
                            i = 3;
                            break;
                        case 23:
                            i = 4;
                            break;
                        case 24:
                            i = 5;
                            break;
                        case 25:
                            i = 6;
                            break;
                        default:
                            i = 0;
                            break;
                    }
                    j = i;
                }
                legacyType = j;
            }
        } else if (legacyType != null) {
            if (legacyType.intValue() == -1) {
                i = 0;
            }
            enabled = i != 0;
            // type is filled only when the builder left it null, so an explicit type is never
            // overwritten.
            if (i != 0 && type == null) {
                // Example: legacyType 3 gives type 22 and legacyType 6 gives 25. legacyType 1
                // leaves j at 0, so type becomes 0, and an unlisted code such as 9 gives 20.
                switch (legacyType) {
                    case 1:
                        break;
                    case 2:
                        j = 21;
                        break;
                    case 3:
                        j = 22;
                        break;
                    case 4:
                        j = 23;
                        break;
                    case 5:
                        j = 24;
                        break;
                    case 6:
                        j = 25;
                        break;
                    default:
                        j = 20;
                        break;
                }
                type = j;
            }
        }
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.titleText = builder.titleText;
        this.footerText = builder.footerText;
        // The builder's array is stored without copying, so the config and the builder refer to
        // the same array.
        this.payload = builder.payload;
        this.firstNumber = builder.payloadType;
        this.secondNumber = builder.secondNumber;
        this.thirdNumber = builder.thirdNumber;
        this.legacyType = legacyType;
        this.enabled = enabled;
        this.level = this.legacyLevel = builder.level;
        this.rank = builder.rank;
        this.mode = builder.mode;
        this.kind = builder.kind;
        this.group = builder.group;
        this.index = builder.index;
        this.caption = builder.caption;
        this.heading = builder.heading;
        this.summary = builder.summary;
        this.description = builder.description;
        this.extra = builder.extra;
        this.type = type;
    }

    /**
     * Copies each field back, including the derived enabled, legacyType and type. Building again
     * from the result therefore finds them already set and keeps them as they are.
     */
    public final Builder toBuilder() {
        Builder builder = new Builder();
        builder.primaryText = this.primaryText;
        builder.secondaryText = this.secondaryText;
        builder.tertiaryText = this.tertiaryText;
        builder.titleText = this.titleText;
        builder.footerText = this.footerText;
        // The array reference is shared here too; setPayload on the builder swaps in a clone
        // rather than writing into the shared array.
        builder.payload = this.payload;
        builder.payloadType = this.firstNumber;
        builder.secondNumber = this.secondNumber;
        builder.thirdNumber = this.thirdNumber;
        builder.legacyType = this.legacyType;
        builder.enabled = this.enabled;
        builder.level = this.level;
        builder.rank = this.rank;
        builder.mode = this.mode;
        builder.kind = this.kind;
        builder.group = this.group;
        builder.index = this.index;
        builder.caption = this.caption;
        builder.heading = this.heading;
        builder.summary = this.summary;
        builder.description = this.description;
        builder.extra = this.extra;
        builder.type = this.type;
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        MetricsConfig metricsConfig = (MetricsConfig) object;
        // legacyLevel is not compared on its own because it always equals level. The payload is
        // compared element by element.
        return ObjectEquality.equal(this.primaryText, metricsConfig.primaryText) &&
                ObjectEquality.equal(this.secondaryText, metricsConfig.secondaryText) &&
                ObjectEquality.equal(this.tertiaryText, metricsConfig.tertiaryText) &&
                ObjectEquality.equal(this.titleText, metricsConfig.titleText) &&
                ObjectEquality.equal(this.footerText, metricsConfig.footerText) &&
                Arrays.equals(this.payload, metricsConfig.payload) &&
                ObjectEquality.equal(this.firstNumber, metricsConfig.firstNumber) &&
                ObjectEquality.equal(this.secondNumber, metricsConfig.secondNumber) &&
                ObjectEquality.equal(this.thirdNumber, metricsConfig.thirdNumber) &&
                ObjectEquality.equal(this.legacyType, metricsConfig.legacyType) &&
                ObjectEquality.equal(this.enabled, metricsConfig.enabled) &&
                ObjectEquality.equal(this.level, metricsConfig.level) &&
                ObjectEquality.equal(this.rank, metricsConfig.rank) &&
                ObjectEquality.equal(this.mode, metricsConfig.mode) &&
                ObjectEquality.equal(this.kind, metricsConfig.kind) &&
                ObjectEquality.equal(this.group, metricsConfig.group) &&
                ObjectEquality.equal(this.index, metricsConfig.index) &&
                ObjectEquality.equal(this.caption, metricsConfig.caption) &&
                ObjectEquality.equal(this.heading, metricsConfig.heading) &&
                ObjectEquality.equal(this.summary, metricsConfig.summary) &&
                ObjectEquality.equal(this.description, metricsConfig.description) &&
                ObjectEquality.equal(this.extra, metricsConfig.extra) &&
                ObjectEquality.equal(this.type, metricsConfig.type);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of the payload hashes its contents, which matches the Arrays.equals
        // check so that equal configs hash alike.
        return Arrays.hashCode(new Object[]{
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.titleText,
                null,
                null,
                this.footerText,
                null,
                null,
                null,
                Arrays.hashCode(this.payload),
                this.firstNumber,
                null,
                this.secondNumber,
                this.thirdNumber,
                this.legacyType,
                this.enabled,
                null,
                this.level,
                this.rank,
                this.mode,
                this.kind,
                this.group,
                this.index,
                this.caption,
                this.heading,
                this.summary,
                null,
                null,
                this.description,
                null,
                this.extra,
                this.type,
                true
        });
    }

    /**
     * A mutable holder whose public fields are set directly before it is passed to the
     * MetricsConfig constructor; its payloadType becomes firstNumber.
     */
    public static final class Builder {
        public CharSequence primaryText;
        public CharSequence secondaryText;
        public CharSequence tertiaryText;
        public CharSequence titleText;
        public CharSequence footerText;
        public byte[] payload;
        public Integer payloadType;
        public Integer secondNumber;
        public Integer thirdNumber;
        public Integer legacyType;
        public Boolean enabled;
        public Integer level;
        public Integer rank;
        public Integer mode;
        public Integer kind;
        public Integer group;
        public Integer index;
        public CharSequence caption;
        public CharSequence heading;
        public CharSequence summary;
        public CharSequence description;
        public CharSequence extra;
        public Integer type;

        // a payload of type 3 is not replaced by one of another type
        public final void setPayload(int type, byte[] payload) {
            // Example: after setPayload(3, a), a call to setPayload(1, b) keeps a, while
            // setPayload(3, b) replaces it. With no payload stored yet, any type is accepted.
            Integer preferredType = 3;
            if (this.payload != null) {
                Integer newType = type;
                int version = ObjectEquality.version;
                if (!newType.equals(preferredType) && ObjectEquality.equal(this.payloadType, preferredType)) {
                    return;
                }
            }
            // Cloning detaches the stored array from the caller's array. A null payload argument
            // throws NullPointerException here.
            this.payload = payload.clone();
            this.payloadType = type;
        }
    }
}
