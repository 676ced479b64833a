// Stand-in for the Juzu web framework: a controller method and the phase it serves.
package juzu.impl.request;

import java.util.List;
import juzu.request.Phase;

public class Method<P extends Phase> {

   final Class<?> type;
   final java.lang.reflect.Method method;
   final List<Parameter> parameters;

   public Method(String id, P phase, Class<?> type, java.lang.reflect.Method method, List<Parameter> parameters) {
      this.type = type;
      this.method = method;
      this.parameters = parameters;
   }
}
