/*
 * Constraint controller for the NOT_ROAMING network type: b selects items that require it, and c
 * is true unless both flags a and d are set.
 */
package unnamed

internal class NetworkNotRoamingController(context: lb1) : ua1<s06>(context) {
    companion object {
        init {
            le5.f("NetworkNotRoamingCtrlr")
        }
    }

    public override fun a(): Int {
        return 7
    }

    public override fun b(value: uh9): Boolean {
        return value.j.a == a16.NOT_ROAMING
    }

    public override fun c(value: s06): Boolean {
        return !value.a || !value.d
    }
}
