// Stand-in for the Juzu web framework: a parameter of a controller method.
package juzu.impl.request;

public abstract class Parameter {

   final String name;

   Parameter(String name) {
      this.name = name;
   }
}
