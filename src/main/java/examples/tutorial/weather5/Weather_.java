/*
 * Provides static builders for an action-phase add and the two view-phase index overloads of
 * Weather, and gathers their Method descriptions into DESCRIPTOR. On every call a builder fetches
 * the current Request's context and hands it the matching Method plus any argument. It gets back a
 * dispatch typed by phase. No state is kept between calls beyond the static Method constants.
 */
package examples.tutorial.weather5;

import java.util.Arrays;

import juzu.impl.common.Cardinality;
import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.Method;
import juzu.impl.request.Parameter;
import juzu.impl.request.PhaseParameter;
import juzu.impl.request.Request;
import juzu.request.Phase;

public class Weather_ {

   /**
    * Action phase, so the builder uses createActionDispatch; "location" carries one String value
    * (Cardinality.SINGLE).
    */
   private static final Method<Phase.Action> addMethod = new Method<Phase.Action>("Weather.add", Phase.ACTION, Weather.class, Tools.safeGetMethod(Weather.class, "add", String.class), Arrays.<Parameter>asList(new PhaseParameter("location", String.class, Cardinality.SINGLE)));
   public static Phase.Action.Dispatch add(java.lang.String location) {
      return Request.getCurrent().getContext().createActionDispatch(addMethod, location);
   }

   private static final Method<Phase.View> indexMethod = new Method<Phase.View>("Weather.index", Phase.VIEW, Weather.class, Tools.safeGetMethod(Weather.class, "index"), Arrays.<Parameter>asList());
   public static Phase.View.Dispatch index() {
      return Request.getCurrent().getContext().createViewDispatch(indexMethod);
   }

   /**
    * Same "Weather.index" id as indexMethod; only the reflected overload and the parameter list
    * differ.
    */
   private static final Method<Phase.View> indexLocationMethod = new Method<Phase.View>("Weather.index", Phase.VIEW, Weather.class, Tools.safeGetMethod(Weather.class, "index", String.class), Arrays.<Parameter>asList(new PhaseParameter("location", String.class, Cardinality.SINGLE)));
   public static Phase.View.Dispatch index(java.lang.String location) {
      return Request.getCurrent().getContext().createViewDispatch(indexLocationMethod, location);
   }

   /**
    * Must remain below the three Method fields, since static initializers run in textual order and
    * an earlier DESCRIPTOR would hold nulls.
    */
   public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(Weather.class,
      Arrays.<Method<?>>asList(addMethod, indexMethod, indexLocationMethod)
   );
}
