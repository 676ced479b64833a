// Stand-in for the Juzu web framework: the request served on this thread, which invokes a controller method and builds dispatches.
package juzu.impl.request;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import juzu.request.Phase;

public class Request {

   private static final ThreadLocal<Request> current = new ThreadLocal<>();

   private final String path;
   private final List<Method<?>> methods;

   public Request(String path, List<Method<?>> methods) {
      this.path = path;
      this.methods = methods;
   }

   public static Request getCurrent() {
      return current.get();
   }

   public Request getContext() {
      return this;
   }

   public Object invoke(String name, Map<String, String> values) {
      Method<?> chosen = null;
      for (Method<?> method : methods) {
         if (method.method.getName().equals(name) && method.parameters.stream().allMatch(p -> values.containsKey(p.name))
            && (chosen == null || method.parameters.size() > chosen.parameters.size())) {
            chosen = method;
         }
      }
      if (chosen == null) {
         return null;
      }
      current.set(this);
      try {
         return chosen.method.invoke(chosen.type.getConstructor().newInstance(), chosen.parameters.stream().map(p -> values.get(p.name)).toArray());
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException(e);
      } finally {
         current.remove();
      }
   }

   public Phase.View.Dispatch createViewDispatch(Method<Phase.View> method, Object... args) {
      return new Phase.Dispatch(url(method, args));
   }

   public Phase.Action.Dispatch createActionDispatch(Method<Phase.Action> method, Object... args) {
      return new Phase.Dispatch(url(method, args));
   }

   public Phase.Resource.Dispatch createResourceDispatch(Method<Phase.Resource> method, Object... args) {
      return new Phase.Dispatch(url(method, args));
   }

   private String url(Method<?> method, Object[] args) {
      String url = path + "/" + method.method.getName();
      String separator = "?";
      for (int i = 0; i < args.length; i++) {
         if (args[i] != null) {
            url += separator + method.parameters.get(i).name + "=" + URLEncoder.encode(args[i].toString(), StandardCharsets.UTF_8);
            separator = "&";
         }
      }
      return url;
   }
}
