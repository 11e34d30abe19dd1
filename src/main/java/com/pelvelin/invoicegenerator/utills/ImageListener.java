/*
 * Callback interface that hands a boolean outcome and a File back to its caller.
 */
package com.pelvelin.invoicegenerator.utills;

import java.io.File;

public interface ImageListener {
    void setResult(boolean response, File file);
}
