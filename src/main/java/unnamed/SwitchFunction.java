/*
 * Applies one of three mappings to its input, with kind chosen at construction. Kind 0 turns a
 * name pair into a message about a redundant List member and a list built by gp.a at level HIDDEN.
 * Kind 1 registers the stored string with Tags.b on a receiver scope. Any other kind resolves a
 * class from an integer index, either through a resolver or through bi3.b.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SwitchFunction implements us3 {
    public final int kind;
    public final Object target;

    public SwitchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                gv4 source = (gv4) target;
                KeyValuePair pair = (KeyValuePair) input;
                pair.getClass();
                // b holds the member name and c the extension name; for example, b "x" and c "y"
                // produce the replacement text "y()" and a message that names 'x()' and 'y()'.
                String memberName = (String) pair.b;
                String extensionName = (String) pair.c;
                List list = ArrayUtils.k(gp.a(source.a_4.f, 
                        gc1.b("'", memberName, "()' member of List is redundant in Kotlin and might be removed soon. Please use '", extensionName, "()' stdlib extension instead"), 
                        extensionName + "()", "HIDDEN"));
                // An empty list yields the shared ip.a.a value instead of a new kp wrapper.
                return list.isEmpty() ? ip.a.a : new kp(list);
            }
            case 1: {
                String s = (String) target;
                ScopeBuilder.BuilderScope.ReceiverScope scope = (ScopeBuilder.BuilderScope.ReceiverScope) input;
                scope.getClass();
                scope.c(s, Tags.b);
                // Returns the same UnitValue2.a marker after c(...) on every call.
                return UnitValue2.a;
            }
            default: {
                gu8 owner = (gu8) target;
                int intValue = ((Number) input).intValue();
                zz1 holder = owner.a_4;
                // xx5.a turns the int into a class id using holder.b. When the id's c flag is
                // true, the lookup uses the resolver's b function with an nv0.a key whose second
                // part is null; otherwise it uses bi3.b on components.b.
                pv0 classId = xx5.a(holder.b, intValue);
                boolean isLocal = classId.c;
                xz1 components = holder.a;
                iw0 result;
                if (isLocal) {
                    nv0 resolver = components.t;
                    Set<pv0> cachedIds = nv0.c;
                    resolver.getClass();
                    result = (ScopeSource) resolver.b.invoke(new nv0.a(classId, null));
                } else {
                    result = bi3.b(components.b, classId);
                }
                return result;
            }
        }
    }
}
