// Stand-in for the Juzu web framework: reflection helpers.
package juzu.impl.common;

import java.lang.reflect.Method;

public class Tools {

   public static Method safeGetMethod(Class<?> type, String name, Class<?>... parameterTypes) {
      try {
         return type.getMethod(name, parameterTypes);
      } catch (NoSuchMethodException e) {
         return null;
      }
   }
}
