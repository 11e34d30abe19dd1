/*
 * Checks that a value is a non-negative Long. It also serves two yads interfaces by passing
 * extractor creation and constructor lookup to yads helpers.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;

import java.lang.reflect.Constructor;

public final class NonNegativeLongValidator implements ValueValidator, yads.md0,
    yads.rq0 {

  /**
   * Calls q29.A once per argument, in argument order.
   */
  public static void applyToEach(int first, int second, int third, int fourth, int fifth) {
    q29.A(first);
    q29.A(second);
    q29.A(third);
    q29.A(fourth);
    q29.A(fifth);
  }

  @Override
  public boolean isValid(Object value) {
    Long longValue = (Long) value;
    // Zero passes. A null value or a value that is not a Long throws instead of returning false.
    return longValue >= 0;
  }


  @Override
  public yads.mq0[] createExtractors() {
    return yads.zi1.a();
  }


  @Override
  public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
    return yads.od0.b();
  }
}
