/*
 * Parses a decimal float from str between start and end: an optional sign, digits with at most one
 * point, and an optional e or E exponent. Input it cannot accept returns Float.NaN instead of
 * throwing. Digits are gathered into a long while a decimal exponent is tracked separately, and
 * the value is then scaled by powers of ten from the two tables. The public position field is left
 * at the first character not consumed, so "2.5px" parsed from 0 returns 2.5 with position at the
 * p.
 */
package unnamed;

public final class FloatParser {

  /**
   * Entry i holds ten to the power i, so an exponent from 0 to 38 is a direct index.
   */
  public static final float[] POSITIVE_POWERS_OF_TEN = {
      1f, 1e+1f, 1e+2f, 1e+3f, 1e+4f, 1e+5f, 1e+6f, 1e+7f, 1e+8f, 1e+9f,
      1e+10f, 1e+11f, 1e+12f, 1e+13f, 1e+14f, 1e+15f, 1e+16f, 1e+17f, 1e+18f, 1e+19f,
      1e+20f, 1e+21f, 1e+22f, 1e+23f, 1e+24f, 1e+25f, 1e+26f, 1e+27f, 1e+28f, 1e+29f,
      1e+30f, 1e+31f, 1e+32f, 1e+33f, 1e+34f, 1e+35f, 1e+36f, 1e+37f, 1e+38f
  };
  public static final float[] NEGATIVE_POWERS_OF_TEN = {
      1f, 1e-1f, 1e-2f, 1e-3f, 1e-4f, 1e-5f, 1e-6f, 1e-7f, 1e-8f, 1e-9f, 1e-10f,
      1e-11f, 1e-12f, 1e-13f, 1e-14f, 1e-15f, 1e-16f, 1e-17f, 1e-18f, 1e-19f,
      1e-20f, 1e-21f, 1e-22f, 1e-23f, 1e-24f, 1e-25f, 1e-26f, 1e-27f, 1e-28f,
      1e-29f, 1e-30f, 1e-31f, 1e-32f, 1e-33f, 1e-34f, 1e-35f, 1e-36f, 1e-37f, 1e-38f
  };

  /**
   * Set to start on each call and advanced as characters are consumed; after a successful parse it
   * points just past the last character used.
   */
  public int position;

  public final float parseFloat(int start, int end, String str) {
    // Validate
    position = start;
    if (start >= end) {
      return Float.NaN;
    }

    // Extract sign
    boolean isNegative = false;
    switch (str.charAt(position)) {
      case '-':
        isNegative = true;
        position++;
        break;
      case '+':
        position++;
        break;
      default:
        break;
    }

    // Parse digits
    int digitsStart = position;
    long digits = 0;
    int numDigits = 0;
    int pointIndex = 0;
    boolean hasSeenPoint = false;
    // Zeros after the first nonzero digit are held back here and folded into digits only when a
    // later nonzero digit arrives, so trailing zeros never enlarge the long.
    int numFractionZeros = 0;
    // Zeros seen before any nonzero digit add nothing to the value, but they shift the exponent
    // when a point comes before the first nonzero digit.
    int leadingFractionZeros = 0;
    loop: for (; position < end; position++) {

      switch (str.charAt(position)) {
        case '.':
          if (hasSeenPoint) {
            break loop;
          }
          pointIndex = position - digitsStart;
          hasSeenPoint = true;
          continue;

        case '0':
          if (numDigits == 0) {
            leadingFractionZeros++;
          } else {
            numFractionZeros++;
          }
          continue;

        case '1':
        case '2':
        case '3':
        case '4':
        case '5':
        case '6':
        case '7':
        case '8':
        case '9':
          numDigits += numFractionZeros;
          while (numFractionZeros > 0) {
            // Returns NaN before any multiply by ten that could overflow the long; the sign check
            // below catches an overflow caused by adding the digit.
            if (digits > 0xcccccccccccccccL) {
              return Float.NaN;
            }
            digits *= 10;
            numFractionZeros--;
          }
          if (digits > 0xcccccccccccccccL) {
            return Float.NaN;
          }
          digits *= 10;
          digits += str.charAt(position) - '0';
          numDigits++;
          if (digits < 0) {
            return Float.NaN;
          }
          continue;

        default:
          break loop;
      }
    }
    if (hasSeenPoint && position == (pointIndex + 1)) {
      return Float.NaN;
    }
    if (numDigits == 0) {
      if (leadingFractionZeros == 0) {
        return Float.NaN;
      }
      // Input made only of zeros, such as "0.00", is treated as one digit of value 0.
      numDigits = 1;
    }
    // Without a point, trailing zeros not yet folded into the digits act as the exponent.
    int exp = hasSeenPoint ? (pointIndex - leadingFractionZeros) - numDigits : numFractionZeros;

    // Parse exponent
    if (position < end && (str.charAt(position) == 'E' || str.charAt(position) == 'e')) {
      position++;
      if (position == end) {
        return Float.NaN;
      }

      boolean defaultpos = false;
      boolean expIsNegative = false;
      switch (str.charAt(position)) {
        case '-':
          expIsNegative = true;
          position++;
          break;
        case '+':
          position++;
          break;
        case '0':
        case '1':
        case '2':
        case '3':
        case '4':
        case '5':
        case '6':
        case '7':
        case '8':
        case '9':
          break;
        default:
          // An e followed by something other than a sign or a digit is not an exponent: position
          // steps back onto the e, so "2em" returns 2 with position at the e.
          position--;
          defaultpos = true;
          break;
      }

      if (!defaultpos) {
        int expStart = position;
        int expInt = 0;
        expdigits: for (; position < end; position++) {
          char ch = str.charAt(position);
          switch (ch) {
            default:
              break expdigits;
            case '9':
            case '8':
            case '7':
            case '6':
            case '5':
            case '4':
            case '3':
            case '2':
            case '1':
            case '0':
              break;
          }
          if (expInt > Integer.MAX_VALUE / 10) {
            return Float.NaN;
          }
          expInt *= 10;
          expInt += str.charAt(position) - '0';
          if (expInt < 0) {
            return Float.NaN;
          }
        }
        // A sign with no digits after it, as in "1e+", is rejected.
        if (position == expStart) {
          return Float.NaN;
        }

        if (expIsNegative) {
          exp -= expInt;
        } else {
          exp += expInt;
        }
      }
    }

    // Finish
    numDigits += exp;
    // numDigits now holds the decimal magnitude, so "123e5" gives 3 + 5 = 8; a magnitude outside
    // this window returns NaN.
    if (numDigits > 39 || numDigits < -44) {
      return Float.NaN;
    }
    float result = digits;
    if (digits != 0) {
      // The loop body runs once: it scales by the table entry for exp and then sets exp to 0.
      while (exp > 0) {
        result *= POSITIVE_POWERS_OF_TEN[exp];
        exp -= exp;
      }
      if (exp < 0) {
        // Exponents below -38 fall outside the table, so 1e-20 is applied first; for exp = -44,
        // the value is scaled by 1e-20 and then by NEGATIVE_POWERS_OF_TEN[24].
        if (exp < -38) {
          result *= 1e-20;
          exp += 20;
        }
        result *= NEGATIVE_POWERS_OF_TEN[-exp];
      }
    }
    // The sign is applied last, so "-0" yields negative zero.
    return isNegative ? -result : result;
  }
}
