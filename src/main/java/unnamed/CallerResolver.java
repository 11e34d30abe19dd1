/*
 * Computes a value on demand from the stored data, with kind choosing the computation. Kind 0
 * treats the data as a function and builds a caller from the JVM signature of its descriptor. That
 * signature may resolve to a constructor, a method or a list of methods, and some signatures
 * return a ready-made result early. Any other kind treats the data as an annotation and resolves
 * its type from its fully qualified name, falling back through several lookups.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CallerResolver implements ss3 {
    public final int kind;
    public final Object data;

    public CallerResolver(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0: {
                gy4 function = (gy4) data;
                pv0 classId = ki7.a;
                xt3 descriptor = function.r();
                by4 container = function.h;
                rv4 signature = ki7.c(descriptor);
                Executable executable;
                // For rv4.d signatures, when t() holds the result is a positional-call ro over the
                // parameter names with KOTLIN origin. Otherwise the descriptor string is resolved
                // against the container class to an executable.
                if (signature instanceof rv4.d) {
                    if (function.t()) {
                        Class jClass = container.e();
                        Iterable<zy4> parameters = (Iterable) function.getParameters();
                        ArrayList list = new ArrayList<>(tz0.r(parameters, 10));
                        for (zy4 parameter : parameters) {
                            String name = parameter.getName();
                            // getClass() serves as a null check and throws NullPointerException on
                            // a null name before it is added.
                            name.getClass();
                            list.add(name);
                        }
                        ro.a callMode = ro.a.POSITIONAL_CALL;
                        ro.b origin = ro.b.KOTLIN;
                        return new ro(jClass, list, callMode, origin);
                    }
                    String desc = ((rv4.d) signature).a.b;
                    container.getClass();
                    desc.getClass();
                    executable = by4.y(container.e(), container.w(desc, false).a);
                } else if (signature instanceof rv4.e) {
                    ro1 member = function.r();
                    ro1 owner = member.d_4();
                    owner.getClass();
                    // An mc1 member whose owner passes ce4.c and whose b0() is true skips the
                    // method lookup and returns an r39.b; requireNonNull throws if h() is null.
                    if (ce4.c(owner) && member instanceof mc1) {
                        if (((mc1) member).b0()) {
                            return new r39.b(function.r(), container, ((rv4.e) signature).a.b, Objects.requireNonNull(function.r().h()));
                        }
                    }
                    tv4.b methodSignature = ((rv4.e) signature).a;
                    // All other rv4.e signatures look up an executable on the container from the
                    // signature's two parts.
                    executable = container.n(methodSignature.a, methodSignature.b);
                } else if (signature instanceof rv4.c) {
                    executable = ((rv4.c) signature).a;
                    executable.getClass();
                } else {
                    // An rv4.a signature yields a positional-call ro with JAVA origin over the
                    // method names, keeping the methods themselves. A signature that is none of d,
                    // e, c, b or a reaches rt.c() and returns null.
                    if (!(signature instanceof rv4.b)) {
                        if (signature instanceof rv4.a) {
                            List<Method> methods = ((rv4.a) signature).a;
                            Class jClass = container.e();
                            List list = new ArrayList<>(tz0.r((Iterable<Method>) methods, 10));
                            for (Method method : (Iterable<Method>)methods) {
                                list.add(method.getName());
                            }
                            ro.a callMode = ro.a.POSITIONAL_CALL;
                            ro.b origin = ro.b.JAVA;
                            return new ro(jClass, list, callMode, origin, methods);
                        }
                        rt.c();
                        return null;
                    }
                    executable = ((rv4.b) signature).a;
                    executable.getClass();
                }
                xo0 caller;
                // A single executable is known here. Constructors go through v(), and anything
                // that is neither a Constructor nor a Method throws l15 naming the descriptor and
                // the member.
                if (executable instanceof Constructor) {
                    caller = function.v((Constructor) executable, function.r(), false);
                } else {
                    if (!(executable instanceof Method)) {
                        throw new l15("Could not compute caller for function: " + function.r() + " (member = " + executable + ")");
                    }
                    Method method = (Method) executable;
                    // For instance methods, u() picks xo0.g.a, bound to a receiver from ma1.c, and
                    // otherwise xo0.g.e. For static methods annotated with r29.a_4, u() picks
                    // xo0.g.b and otherwise xo0.g.f. Other static methods go through w().
                    caller = !Modifier.isStatic(method.getModifiers()) ?
                            function.u() ? new xo0.g.a(method, ma1.c(function.j, function.r())) : new xo0.g.e(6, method, false) :
                            function.r().getAnnotations().b(r29.a_4) != null ?
                                    function.u() ? new xo0.g.b(4, method, false) : new xo0.g.f(4, method, true) :
                                    function.w(method, false);
                }
                // Whichever caller was chosen is passed through ma1.f together with the descriptor
                // before it is returned.
                return ma1.f(function.r(), caller, false);
            }
            default: {
                q45 annotation = (q45) data;
                bq3 fqName = annotation.f();
                rm4 javaAnnotation = annotation.b;
                h55 context = annotation.a_4;
                u08 type;
                // A missing fully qualified name yields an error type built from
                // NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION and the annotation's text.
                if (fqName == null) {
                    type = e83.c(d83.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, javaAnnotation.toString());
                } else {
                    mo4 components = (mo4) context.a;
                    ts5 module = components.o;
                    y05 builtIns = module.j();
                    builtIns.getClass();
                    String ignored = wo4.a_4;
                    // Lookup order: first the built-ins by the class id that wo4.f maps from the
                    // name, then components.k for the annotation's class, and last bi3.c in the
                    // module with a pv0 built from the name's parts.
                    pv0 classId = wo4.f(fqName);
                    ScopeSource descriptor = null;
                    if (classId != null) {
                        descriptor = builtIns.j(classId.a());
                    }
                    if (descriptor == null) {
                        e67 javaClass = javaAnnotation.j();
                        descriptor = components.k.a(javaClass);
                        if (descriptor == null) {
                            descriptor = bi3.c(module, new pv0(fqName.b(), fqName.a.f()), components.d.c().l);
                        }
                    }
                    type = descriptor.n();
                }
                return type;
            }
        }
    }
}
