// Stand-in for the Juzu web framework: the methods of a controller, through which the host finds them.
package juzu.impl.plugin.controller.descriptor;

import java.util.List;
import juzu.impl.request.Method;

public class ControllerDescriptor {

   private final List<Method<?>> methods;

   public ControllerDescriptor(Class<?> type, List<Method<?>> methods) {
      this.methods = methods;
   }

   public List<Method<?>> getMethods() {
      return methods;
   }
}
