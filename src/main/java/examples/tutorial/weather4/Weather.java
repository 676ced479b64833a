/*
 * Renders a page with the temperature at a location and links that invoke index again for
 * marseille and paris.
 */
package examples.tutorial.weather4;

import examples.tutorial.Html;
import examples.tutorial.WeatherService;

public class Weather {

   /**
    * Runs when the request gives no location.
    */
   public String index() {
      return index("marseille");
   }

   public String index(String location) {
      return "<p>" + Html.escape(location) + ": " + new WeatherService().getTemperature(location) + "</p><a href=\"" + Weather_.index("marseille")
         + "\">marseille</a> <a href=\"" + Weather_.index("paris") + "\">paris</a>";
   }
}
