/*
 * Builds a label that names a class from its class data.
 */
package unnamed

class ClassDescriptorLabel(public val classData: h15, symbolTable: s02) : t02 {
    override fun c(): String = "Class '${classData.c().a().a.a}'"

    override fun toString(): String {
        return "${this::class.java.simpleName}: $classData"
    }
}
