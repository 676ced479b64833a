/*
 * Escapes &, <, > and double quotes for HTML, replacing & first so the entities it adds are not
 * escaped again.
 */
package examples.tutorial;

public class Html {

   public static String escape(String text) {
      return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
   }
}
