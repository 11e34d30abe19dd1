/*
 * Converts dp to pixels by multiplying by the density from host.k; for example density 2.0 turns 8
 * into 16.
 */
package unnamed;

public final class DensityConverter {
    public final u88 host;

    public DensityConverter(u88 host) {
        this.host = host;
    }

    public final float dpToPx(float value) {
        return this.host.k.getDensity() * value;
    }
}
