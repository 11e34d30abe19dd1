package unnamed

/** Maps a color to an [fo] of four values read from the color converted with [u01.x]. */
class ColorToFloatsMapper(arity: Int) : i25(arity), us3 {
    override fun invoke(p1: Any?): Any {
        // p1 must be a b01, or the cast throws.
        val color = (p1 as b01).a
        val value = b01.b(color, u01.x)
        return fo(
            b01.e(value),
            b01.i(value),
            b01.h(value),
            b01.f(value),
        )
    }

    companion object {
        /**
         * Shared instance with arity 1.
         */
        @JvmField
        val instance = ColorToFloatsMapper(1)
    }
}
