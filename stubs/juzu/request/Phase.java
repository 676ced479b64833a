// Stand-in for the Juzu web framework: the request phases, and the dispatch, the url that invokes a method.
package juzu.request;

public class Phase {

   public static final View VIEW = new View();
   public static final Action ACTION = new Action();
   public static final Resource RESOURCE = new Resource();

   public static class Dispatch {

      private final String url;

      public Dispatch(String url) {
         this.url = url;
      }

      @Override
      public String toString() {
         return url;
      }
   }

   public static class View extends Phase {
   }

   public static class Action extends Phase {
   }

   public static class Resource extends Phase {
   }
}
