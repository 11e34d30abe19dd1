package unnamed;

import java.time.ZoneId;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;

public final class ZoneIdQuery implements TemporalQuery {
    @Override
    public Object queryFrom(TemporalAccessor temporal) {
        // The accessor answers the zone ID query itself; its result is cast to ZoneId.
        return (ZoneId) temporal.query(TemporalQueries.zoneId());
    }
}
