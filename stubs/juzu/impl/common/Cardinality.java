// Stand-in for the Juzu web framework: how many values a parameter takes.
package juzu.impl.common;

public enum Cardinality {
   SINGLE
}
