package unnamed

/**
 * @property signature Constructed from name and desc of the source member
 */
internal data class MemberSignature(val signature: String) {
    companion object {
        /**
         * Methods join name and desc directly, e.g. "foo" and "()V" give "foo()V"; fields are
         * joined with '#'.
         */
        fun create(member: MemberDescriptor): MemberSignature = when (member) {
            is MemberDescriptor.Method -> MemberSignature(member.name + member.desc)
            is MemberDescriptor.Field -> MemberSignature(concatWithChar('#', member.name, member.desc))
        }
    }
}
