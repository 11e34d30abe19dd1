/*
 * Tags a constraint with one of three origins: subtyping, incorporation or expression.
 */
package unnamed

enum class ConstraintOrigin {
    FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION
}
