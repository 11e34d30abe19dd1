/*
 * Reads the font weight adjustment from the context's current resource configuration.
 */
package unnamed

import android.content.Context

internal object FontWeightHelper {

    fun getFontWeightAdjustment(context: Context): Int {
        return context.resources.configuration.fontWeightAdjustment
    }
}
