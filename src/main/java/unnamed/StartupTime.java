/*
 * Holds one reading of wall-clock, elapsed-realtime and uptime milliseconds as an immutable
 * TimeSnapshot with value equality.
 */
package unnamed;

public final class StartupTime extends TimeSnapshot {

  public final long epochMillis;
  public final long elapsedRealtime;
  public final long uptimeMillis;

  public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public long epochMillis() {
    return epochMillis;
  }

  @Override
  public long elapsedRealtime() {
    return elapsedRealtime;
  }

  @Override
  public long uptimeMillis() {
    return uptimeMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any TimeSnapshot and compares through its accessors, so two implementations
    // with the same three readings are equal.
    if (o instanceof TimeSnapshot) {
      TimeSnapshot that = (TimeSnapshot) o;
      return (this.epochMillis == that.epochMillis())
          && (this.elapsedRealtime == that.elapsedRealtime())
          && (this.uptimeMillis == that.uptimeMillis());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long is folded to 32 bits by xoring its high and low halves, and the compound ^=
    // narrows the result to int; multiplying by 1000003 before each step makes the field order
    // matter.
    h ^= (epochMillis >>> 32) ^ epochMillis;
    h *= 1000003;
    h ^= (elapsedRealtime >>> 32) ^ elapsedRealtime;
    h *= 1000003;
    h ^= (uptimeMillis >>> 32) ^ uptimeMillis;
    return h;
  }

  @Override
  public String toString() {
    return "StartupTime{"
        + "epochMillis=" + epochMillis
        + ", elapsedRealtime=" + elapsedRealtime
        + ", uptimeMillis=" + uptimeMillis
        + "}";
  }
}
