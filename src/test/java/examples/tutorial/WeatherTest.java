/*
 * Invokes each controller through the Request class without a server. Temperatures are read from
 * local files because weather.url points at stubs/weather. call reads the static DESCRIPTOR field
 * of the Weather_ class by reflection, invokes the named method with an optional location and
 * returns the result as text.
 */
package examples.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.Request;
import org.junit.Test;

public class WeatherTest {

   static {
      // Set in a static block so that the property is in place before WeatherService reads it. A
      // location with no file gives "?".
      System.setProperty("weather.url", "file:stubs/weather/%s");
   }

   private static String call(String application, String name, String location) throws Exception {
      ControllerDescriptor descriptor = (ControllerDescriptor) Class.forName("examples.tutorial." + application + ".Weather_").getField("DESCRIPTOR").get(null);
      // Map.of rejects null values, so no location gives an empty map. That selects the
      // no-argument index, because Request picks the overload whose parameters are all present.
      Map<String, String> values = location == null ? Map.of() : Map.of("location", location);
      // String.valueOf turns a null result into "null" and a dispatch into its url.
      return String.valueOf(new Request("/" + application, descriptor.getMethods()).invoke(name, values));
   }

   @Test
   public void weather4ShowsTheWeatherAtALocation() throws Exception {
      String page = call("weather4", "index", null);
      assertTrue(page.contains("marseille: +24°C"));
      assertTrue(page.contains("\"/weather4/index?location=paris\""));
      assertTrue(call("weather4", "index", "paris").contains("paris: +18°C"));
      // Without a matching file the fetch fails, so the page shows "?".
      assertTrue(call("weather4", "index", "nowhere").contains("nowhere: ?"));
      // The & in the location must come out as &amp; in the paragraph.
      assertTrue(call("weather4", "index", "Bosnia & Herzegovina").contains("<p>Bosnia &amp; Herzegovina: ?</p>"));
   }

   @Test
   public void weather5To7AddALocation() throws Exception {
      for (String application : new String[] {"weather5", "weather6", "weather7"}) {
         // add returns a dispatch, and its text is the url of the redirect to the new location's
         // view.
         assertEquals("/" + application + "/index?location=lyon", call(application, "add", "lyon"));
         String page = call(application, "index", "lyon");
         assertTrue(page.contains("lyon: +21°C"));
         assertTrue(page.contains("<a href=\"/" + application + "/index?location=lyon\">lyon</a>"));
         assertTrue(page.contains("action=\"/" + application + "/add\""));
         // The set is static, so this addition is still there on the next call.
         call(application, "add", "Bosnia & Herzegovina");
         assertTrue(call(application, "index", "lyon").contains(">Bosnia &amp; Herzegovina</a>"));
      }
   }

   @Test
   public void weather8AddsALocationOnceAndServesFragments() throws Exception {
      call("weather8", "add", "paris");
      call("weather8", "add", "lyon");
      String page = call("weather8", "index", null);
      // Splitting on the paris link gives two pieces only if the link appears once. This shows
      // that adding paris again did not duplicate it.
      assertEquals(2, page.split("/weather8/index\\?location=paris").length);
      assertTrue(page.contains("/weather8/index?location=lyon"));
      assertEquals("<p>paris: +18°C</p>", call("weather8", "getFragment", "paris"));
      assertEquals("<p>Bosnia &amp; Herzegovina: ?</p>", call("weather8", "getFragment", "Bosnia & Herzegovina"));
   }

   @Test
   public void requestAnswersNothingForAnUnknownMethod() throws Exception {
      // Weather has no remove method, so Request.invoke finds no match and returns null.
      assertEquals("null", call("weather4", "remove", null));
   }
}
