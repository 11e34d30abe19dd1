/*
 * Cache key built from a source key and a signature. Equality, hash and digest all combine both
 * parts, so two keys match only when both parts match. Both parts must be non-null, since every
 * method calls into them.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {
  public final CacheKey sourceKey;
  public final CacheKey signature;

  public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public final int hashCode() {
    int result = sourceKey.hashCode();
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    // The source key goes into the digest first; swapping the order would produce a different
    // digest.
    sourceKey.updateDigest(messageDigest);
    signature.updateDigest(messageDigest);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public final String toString() {
    return "DataCacheKey{"
            + "sourceKey="
            + sourceKey
            + ", signature="
            + signature
            + '}';
  }
}
