package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Acts as a Function1 whose behavior depends on the kind chosen at construction. Kind 0 treats the
 * stored value as a name: it gives the argument builder that name under Tags.DEFAULT with a
 * boolean type, then returns the unit instance. Any other kind treats the value as a
 * ReflectedClass and the argument as a Method. It then returns whether that method passes the
 * filter.
 */
public final class EnumSyntheticFilter implements Function1 {
   public final int kind;
   public final Object value;

   public EnumSyntheticFilter(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Object value = this.value;
      switch (kind) {
            case 0 -> {
               String name = (String) value;
               ScopeBuilder.Entry.Builder builder = (ScopeBuilder.Entry.Builder) arg;
               builder.name(name, Tags.DEFAULT);
               builder.type(ValueType.BOOLEAN);
               return UnitValue2.INSTANCE;
            }
            default -> {
               // Accepts non-synthetic methods, skipping an enum's values() and valueOf(String).
               ReflectedClass owner = (ReflectedClass) value;
               Method method = (Method) arg;
               boolean accepted = false;
               // Synthetic methods are always rejected. For an owner that is not an enum, every
               // non-synthetic method is accepted.
               if (!method.isSynthetic()) {
                  if (owner.jClass.isEnum()) {
                     String methodName = method.getName();

                     boolean isEnumAccessor;
                     // values only counts as the accessor with zero parameters, and valueOf only
                     // with exactly one String parameter. A method named values that takes an
                     // argument is therefore still accepted.
                     if (Equality.areEqual(methodName, "values")) {
                        Class[] parameterTypes = method.getParameterTypes();
                        isEnumAccessor = parameterTypes.length == 0;
                     } else if (Equality.areEqual(methodName, "valueOf")) {
                        isEnumAccessor = Arrays.equals(method.getParameterTypes(), new Class[]{String.class});
                     } else {
                        isEnumAccessor = false;
                     }

                     if (!isEnumAccessor) {
                        accepted = true;
                     }
                  } else {
                     accepted = true;
                  }
               }

               return accepted;
            }
         }
   }
}
