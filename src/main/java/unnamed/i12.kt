/*
 * Package member scope that merges the custom parts in b.a.k into the inherited a12 lookups.
 * Before delegating, e records the lookup location through k39.a. A name passes q if m() lists it
 * or any custom part claims it. The members h, n, o and p contribute nothing.
 */
package unnamed

/** Member scope of a package, built from the package's declaration lists. */
class i12(
    val c: wb6,
    jPackage: ox6,
    packageFragment: vx5,
    annotationTypeQualifierResolver: kb0,
    source: wv4,
    components: xz1,
    private val debugName: String,
    namesProvider: ss3
) : a12(
    zz1(
        components,
        packageFragment,
        c,
        pv8(jPackage.h!!),
        j59.b.a(jPackage.i),
        annotationTypeQualifierResolver,
        source,
        null,
        u43.b
    ),
    jPackage.e,
    jPackage.f,
    jPackage.g,
    namesProvider
) {
    /**
     * Computed once from c and shared by l, q and f.
     */
    internal val jPackageRef: bq3 = c.f()

    override fun e(name: tx5, location: e26): iw0 {
        k39.a(b.a.i, location, c, name)
        return super.e(name, location)
    }

    override fun h(result: ArrayList<Any?>, nameFilter: us3) {}

    override fun l(name: tx5) = pv0(jPackageRef, name)

    override fun n() = e53.b

    override fun o() = e53.b

    override fun p() = e53.b

    override fun q(name: tx5) = name in m() || b.a.k.any { it.c(jPackageRef, name) }

    override fun f(kindFilter: yy1, nameFilter: us3): Collection<Any?> {
        // The inherited descriptors are gathered first but appended last, so entries from the
        // custom parts lead the result.
        val superResult = i(kindFilter, nameFilter, e26.WHEN_GET_ALL_DESCRIPTORS)
        val result = ArrayList<Any?>()

        for (customPart in b.a.k) {
            result.addAll(customPart.b(jPackageRef))
        }

        result.addAll(superResult)

        return result
    }

    override fun toString() = debugName

}
