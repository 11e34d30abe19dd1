/*
 * Single-method callback interface whose implementers decide what BackScreen does.
 */
package com.pelvelin.invoicegenerator.utills;

public interface adBackScreenListener {
    public void BackScreen();
}
