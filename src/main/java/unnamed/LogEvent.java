/*
 * Immutable log event record: the constructor stores nine values, each getter returns one of them,
 * and equals, hashCode and toString are defined over all nine. equals accepts any LogEventBase and
 * compares through its getters, with null matching null and the byte array compared by content.
 * The nested Builder only declares nine nullable fields and has no methods of its own.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {

    public final long eventTimeMs;

    /**
     * Boxed, so it may be null; equals and hashCode handle null explicitly.
     */
    public final Integer eventCode;

    public final ComplianceData complianceData;

    public final long eventUptimeMs;

    /**
     * Stored and returned as the same array reference with no copy, so later changes to its
     * contents change equals, hashCode and toString.
     */
    public final byte[] sourceExtension;

    public final String sourceExtensionJsonProto3;

    public final long timezoneOffsetSeconds;

    public final NetworkConnectionInfo networkConnectionInfo;

    public final ExperimentIds experimentIds;

    public LogEvent(
            long eventTimeMs,
            Integer eventCode,
            ComplianceData complianceData,
            long eventUptimeMs,
            byte[] sourceExtension,
            String sourceExtensionJsonProto3,
            long timezoneOffsetSeconds,
            NetworkConnectionInfo networkConnectionInfo,
            ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final long getEventTimeMs() {
        return eventTimeMs;
    }

    @Override
    public final Integer getEventCode() {
        return eventCode;
    }

    @Override
    public final ComplianceData getComplianceData() {
        return complianceData;
    }

    @Override
    public final long getEventUptimeMs() {
        return eventUptimeMs;
    }

    @Override
    public final byte[] getSourceExtension() {
        return sourceExtension;
    }

    @Override
    public final String getSourceExtensionJsonProto3() {
        return sourceExtensionJsonProto3;
    }

    @Override
    public final long getTimezoneOffsetSeconds() {
        return timezoneOffsetSeconds;
    }

    @Override
    public final NetworkConnectionInfo getNetworkConnectionInfo() {
        return networkConnectionInfo;
    }

    @Override
    public final ExperimentIds getExperimentIds() {
        return experimentIds;
    }

    /**
     * Any LogEventBase carrying the same nine values is equal, not only another LogEvent.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogEventBase) {
            LogEventBase that = (LogEventBase) o;
            // Primitive longs are compared with ==, and reference fields with equals after a null
            // check.
            return eventTimeMs == that.getEventTimeMs()
                    && ((eventCode == null)
                            ? (that.getEventCode() == null)
                            : eventCode.equals(that.getEventCode()))
                    && ((complianceData == null)
                            ? (that.getComplianceData() == null)
                            : complianceData.equals(that.getComplianceData()))
                    && eventUptimeMs == that.getEventUptimeMs()
                    && Arrays.equals(
                            sourceExtension,
                            (that instanceof LogEvent)
                                    ? ((LogEvent) that).sourceExtension
                                    : that.getSourceExtension())
                    && ((sourceExtensionJsonProto3 == null)
                            ? (that.getSourceExtensionJsonProto3() == null)
                            : sourceExtensionJsonProto3.equals(that.getSourceExtensionJsonProto3()))
                    && timezoneOffsetSeconds == that.getTimezoneOffsetSeconds()
                    && ((networkConnectionInfo == null)
                            ? (that.getNetworkConnectionInfo() == null)
                            : networkConnectionInfo.equals(that.getNetworkConnectionInfo()))
                    && ((experimentIds == null)
                            ? (that.getExperimentIds() == null)
                            : experimentIds.equals(that.getExperimentIds()));
        }
        // Anything that is not a LogEventBase, null included, is unequal.
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field, in field order, with null
        // counting as 0.
        int h = 1;
        h *= 1000003;
        // A long is folded to 32 bits by XORing its halves: 0x100000002 gives 1 ^ 0x100000002,
        // whose low 32 bits are 3.
        h ^= (int) ((eventTimeMs >>> 32) ^ eventTimeMs);
        h *= 1000003;
        h ^= (eventCode == null) ? 0 : eventCode.hashCode();
        h *= 1000003;
        h ^= (complianceData == null) ? 0 : complianceData.hashCode();
        h *= 1000003;
        h ^= (int) ((eventUptimeMs >>> 32) ^ eventUptimeMs);
        h *= 1000003;
        // Content hash, matching the content comparison in equals.
        h ^= Arrays.hashCode(sourceExtension);
        h *= 1000003;
        h ^= (sourceExtensionJsonProto3 == null) ? 0 : sourceExtensionJsonProto3.hashCode();
        h *= 1000003;
        h ^= (int) ((timezoneOffsetSeconds >>> 32) ^ timezoneOffsetSeconds);
        h *= 1000003;
        h ^= (networkConnectionInfo == null) ? 0 : networkConnectionInfo.hashCode();
        h *= 1000003;
        h ^= (experimentIds == null) ? 0 : experimentIds.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "LogEvent{"
                + "eventTimeMs="
                + eventTimeMs
                + ", eventCode="
                + eventCode
                + ", complianceData="
                + complianceData
                + ", eventUptimeMs="
                + eventUptimeMs
                + ", sourceExtension="
                + Arrays.toString(sourceExtension)
                + ", sourceExtensionJsonProto3="
                + sourceExtensionJsonProto3
                + ", timezoneOffsetSeconds="
                + timezoneOffsetSeconds
                + ", networkConnectionInfo="
                + networkConnectionInfo
                + ", experimentIds="
                + experimentIds
                + "}";
    }

    /**
     * Declares only public fields, all starting null, and no methods.
     */
    public static final class Builder extends LogEventBase.Builder {

        /**
         * Long wrapper, so an unset value stays null rather than 0.
         */
        public Long eventTimeMs;

        public Integer eventCode;

        public ComplianceDataValue complianceData;

        public Long eventUptimeMs;

        public byte[] sourceExtension;

        public String sourceExtensionJsonProto3;

        public Long timezoneOffsetSeconds;

        public NetworkConnectionInfoValue networkConnectionInfo;

        public ExperimentIdsValue experimentIds;

    }
}
