/*
 * Carries the tab fragment that DeleteEstimateCallback and the adapter listener act on.
 */
package com.pelvelin.invoicegenerator.fragment;

public final class OwnerHolder {
    public final AllFragmentEstimate estimate;

    public OwnerHolder(AllFragmentEstimate estimate) {
        this.estimate = estimate;
    }
}
