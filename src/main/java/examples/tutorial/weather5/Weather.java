/*
 * Shows the temperature at a location, then a link for each stored location, then a form that
 * posts a new location to add. Adding redirects to the view of that location.
 */
package examples.tutorial.weather5;

import examples.tutorial.Html;
import examples.tutorial.WeatherService;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import juzu.request.Phase;

public class Weather {

   /**
    * Static because each request builds a new controller instance, so only a shared set keeps
    * additions. Links follow insertion order, and a repeated location is stored once.
    */
   private static final Set<String> locations = new LinkedHashSet<>(Arrays.asList("marseille", "paris"));

   public Phase.View.Dispatch add(String location) {
      locations.add(location);
      // The dispatch's text is a url such as /weather5/index?location=lyon, which the host sends
      // back as a redirect.
      return Weather_.index(location);
   }

   public String index() {
      return index("marseille");
   }

   public String index(String location) {
      String page = "<p>" + Html.escape(location) + ": " + new WeatherService().getTemperature(location) + "</p><ul>";
      for (String l : locations) {
         page += "<li><a href=\"" + Weather_.index(l) + "\">" + Html.escape(l) + "</a></li>";
      }
      // A null argument leaves out the query, so the form posts to /weather5/add and the input
      // named location supplies the value.
      return page + "</ul><form method=\"post\" action=\"" + Weather_.add(null) + "\"><input name=\"location\"><button>Add</button></form>";
   }
}
