/*
 * Defines TemporalQuery constants that pull a chronology, date, time, offset, zone or precision
 * out of any TemporalAccessor. The date, time and offset queries rebuild their value from one
 * ChronoField and return null when the accessor lacks that field. The chronology, precision and
 * zone ID queries defer to the accessor's own answer to the matching standard query. zoneQuery
 * chains the zone ID and offset queries.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.chrono.Chronology;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;
import java.time.temporal.TemporalUnit;

public final class TemporalQueries {
    public static final TemporalQuery chronologyQuery = new TemporalQuery() {
        @Override
        public Object queryFrom(TemporalAccessor temporal) {
            // The accessor answers the chronology query itself; its result is cast to Chronology.
            return (Chronology) temporal.query(java.time.temporal.TemporalQueries.chronology());
        }
    };
    public static final TemporalQuery localDateQuery = new TemporalQuery() {
        @Override
        public Object queryFrom(TemporalAccessor temporal) {
            // Any accessor that reports EPOCH_DAY yields a date, not only a LocalDate.
            ChronoField field = ChronoField.EPOCH_DAY;
            if (temporal.isSupported(field)) {
                return LocalDate.ofEpochDay(temporal.getLong(field));
            }
            return null;
        }
    };
    public static final ZoneIdQuery zoneIdQuery = new ZoneIdQuery();
    public static final TemporalQuery localTimeQuery = new TemporalQuery() {
        @Override
        public Object queryFrom(TemporalAccessor temporal) {
            // Nano-of-day runs from 0 to 86,399,999,999,999; for example, 3,600,000,000,000 gives
            // 01:00.
            ChronoField field = ChronoField.NANO_OF_DAY;
            if (temporal.isSupported(field)) {
                return LocalTime.ofNanoOfDay(temporal.getLong(field));
            }
            return null;
        }
    };
    public static final TemporalQuery offsetQuery = new TemporalQuery() {
        @Override
        public Object queryFrom(TemporalAccessor temporal) {
            ChronoField field = ChronoField.OFFSET_SECONDS;
            if (temporal.isSupported(field)) {
                // Offsets are whole seconds, so 3600 gives +01:00. The int from get is enough
                // because offsets stay within 18 hours.
                return ZoneOffset.ofTotalSeconds(temporal.get(field));
            }
            return null;
        }
    };
    public static final TemporalQuery precisionQuery = new TemporalQuery() {
        @Override
        public Object queryFrom(TemporalAccessor temporal) {
            // The accessor answers the precision query itself; its result is cast to TemporalUnit.
            return (TemporalUnit) temporal.query(java.time.temporal.TemporalQueries.precision());
        }
    };
    public static final TemporalQuery zoneQuery = new TemporalQuery() {
        @Override
        public Object queryFrom(TemporalAccessor temporal) {
            // zoneIdQuery is tried first; offsetQuery is asked only when it yields null.
            ZoneId zoneId = (ZoneId) temporal.query(TemporalQueries.zoneIdQuery);
            return zoneId != null ? zoneId : (ZoneId) temporal.query(TemporalQueries.offsetQuery);
        }
    };
}
