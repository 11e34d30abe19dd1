/*
 * Marks a type as inflexible or as a flexible upper or lower bound.
 */
package unnamed

enum class Flexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
