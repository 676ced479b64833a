/*
 * Fetches a location's current temperature as text from the url that the weather.url property
 * names, or from wttr.in by default, and answers "?" when the fetch fails.
 */
package examples.tutorial;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class WeatherService {

   public String getTemperature(String location) {
      // The location is url-encoded before it fills %s, and %%t reaches the service as %t.
      String url = String.format(System.getProperty("weather.url", "https://wttr.in/%s?format=%%t"), URLEncoder.encode(location, StandardCharsets.UTF_8));
      try (InputStream in = new URL(url).openStream()) {
         return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
      } catch (Exception e) {
         return "?";
      }
   }
}
