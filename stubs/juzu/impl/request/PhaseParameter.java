// Stand-in for the Juzu web framework: a parameter that the request gives under its name.
package juzu.impl.request;

import juzu.impl.common.Cardinality;

public class PhaseParameter extends Parameter {

   public PhaseParameter(String name, Class<?> type, Cardinality cardinality) {
      super(name);
   }
}
