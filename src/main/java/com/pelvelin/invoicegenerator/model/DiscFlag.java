/*
 * Holds two flags that record whether discount and tax-rate options apply.
 */
package com.pelvelin.invoicegenerator.model;

public class DiscFlag {
    /**
     * These fields are package-private, so classes in the model package can set them without the
     * setters.
     */
    boolean isdiscount;
    boolean istaxrate;
    public boolean isIsdiscount() {
        return isdiscount;
    }

    public void setIsdiscount(boolean isdiscount) {
        this.isdiscount = isdiscount;
    }

    public boolean isIstaxrate() {
        return istaxrate;
    }

    public void setIstaxrate(boolean istaxrate) {
        this.istaxrate = istaxrate;
    }

}
