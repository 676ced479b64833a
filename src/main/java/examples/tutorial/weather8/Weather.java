/*
 * Splits the page into a fragment that shows one location's temperature and an index that wraps
 * that fragment with links and an add form. Each location in the list gets its own fragment link.
 * Added locations go into a shared list, which holds each name at most once.
 */
package examples.tutorial.weather8;

import examples.tutorial.Html;
import examples.tutorial.WeatherService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import juzu.request.Phase;

public class Weather {

   /**
    * A list keeps insertion order but allows repeats, so add checks membership itself.
    */
   private static final List<String> locations = new ArrayList<>(Arrays.asList("marseille", "paris"));

   public Phase.View.Dispatch add(String location) {
      // Adding paris when it is already present leaves the list at two entries.
      if (!locations.contains(location)) {
         locations.add(location);
      }
      return Weather_.index(location);
   }

   public String index(String location) {
      String page = getFragment(location) + "<ul>";
      for (String l : locations) {
         // The second link, such as /weather8/getFragment?location=paris, serves the paragraph
         // alone.
         page += "<li><a href=\"" + Weather_.index(l) + "\">" + Html.escape(l) + "</a> <a href=\"" + Weather_.getFragment(l) + "\">fragment</a></li>";
      }
      return page + "</ul><form method=\"post\" action=\"" + Weather_.add(null) + "\"><input name=\"location\"><button>Add</button></form>";
   }

   public String index() {
      return index("marseille");
   }

   public String getFragment(String location) {
      return "<p>" + Html.escape(location) + ": " + new WeatherService().getTemperature(location) + "</p>";
   }
}
