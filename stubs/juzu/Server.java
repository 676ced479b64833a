// Stand-in for the Juzu host: serves each companion's controller at /<application> over the JDK's HTTP server.
package juzu;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.Method;
import juzu.impl.request.Request;
import juzu.request.Phase;

public class Server {

   public static void main(String[] args) throws Exception {
      HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
      for (int i = 1; i < args.length; i++) {
         Class<?> companion = Class.forName(args[i]);
         String path = "/" + companion.getPackageName().replaceAll(".*\\.", "");
         List<Method<?>> methods = ((ControllerDescriptor) companion.getField("DESCRIPTOR").get(null)).getMethods();
         server.createContext(path, exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            Map<String, String> values = new HashMap<>();
            String form = exchange.getRequestURI().getRawQuery() + "&" + new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            for (String pair : form.split("&")) {
               String[] nameValue = pair.split("=", 2);
               if (nameValue.length == 2) {
                  values.put(URLDecoder.decode(nameValue[0], UTF_8), URLDecoder.decode(nameValue[1], UTF_8));
               }
            }
            Object result = new Request(path, methods).invoke(parts.length > 2 ? parts[2] : "index", values);
            if (result instanceof Phase.Dispatch) {
               exchange.getResponseHeaders().set("Location", result.toString());
               exchange.sendResponseHeaders(302, -1);
            } else if (result == null) {
               exchange.sendResponseHeaders(404, -1);
            } else {
               byte[] body = result.toString().getBytes(UTF_8);
               exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
               exchange.sendResponseHeaders(200, body.length);
               exchange.getResponseBody().write(body);
            }
            exchange.close();
         });
      }
      server.start();
   }
}
