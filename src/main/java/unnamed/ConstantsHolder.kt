/*
 * Extends wb8 and only adds an empty companion object named Holder.
 */
package unnamed

interface ConstantsHolder : wb8 {
    companion object Holder
}
