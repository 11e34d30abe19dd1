/*
 * Turns a module view into a type: it finds the parameter named by the default annotation member
 * on the annotationTarget class from the module's registry, and returns that parameter's type.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Map;

public final class AnnotationTargetMapper implements UnaryFunction {
    public static final AnnotationTargetMapper INSTANCE = new AnnotationTargetMapper();

    @Override
    public final Object invoke(Object obj) {
        ModuleView module = (ModuleView) obj;
        Map<String, EnumSet<TargetKind>> targetsByName = AnnotationTargetTable.targetsByName;
        ValueParameter parameter = DescriptorLookup.findParameter(AnnotationMemberNames.defaultMember, module.getRegistry().findClass(KnownNames.ClassNames.annotationTarget));
        if (parameter != null) {
            TypeInfo type = parameter.getType();
            if (type != null) {
                return type;
            }
        }
        // Reached when the lookup yields no parameter, or yields one with no type.
        return ErrorTypes.create(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
    }
}
