package unnamed

/** Tries to relativize the name to the scope, if not possible, returns the original name. */
internal object RelativeNameResolver {
  fun relativize(name: QualifiedName, scope: QualifiedName): QualifiedName {
    val nameSegments = name.unsafe
    val scopeSegments = scope.unsafe
    // The character after the scope prefix must be '.', so "a.bc" is not inside scope "a.b".
    if (name != scope && !scopeSegments.isRoot() &&
        !(nameSegments.fqName.startsWith(scopeSegments.fqName) &&
            nameSegments.fqName[scopeSegments.fqName.length] == '.')) {
      // Not inside the scope
      return name
    }
    return if (scopeSegments.isRoot()) {
      name
    } else if (name == scope) {
      QualifiedName.ROOT
    } else {
      // Inside of the scope
      QualifiedName(nameSegments.fqName.substring(scopeSegments.fqName.length + 1))
    }
  }
}
