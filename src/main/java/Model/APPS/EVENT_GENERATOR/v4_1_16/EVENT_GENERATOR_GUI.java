/*
 * Declares the widgets of a general-settings page for an event generator app: a tab, a four-choice
 * combo picking when a service request is generated, a pattern-detection checkbox and the combo's
 * caption label. The constructor hands the environment to AppManifest, then builds each widget
 * through the inherited factory calls, passing a map of its initial properties. Three helper
 * methods route method calls and property access by name through the Groovy runtime.
 */
package Model.APPS.EVENT_GENERATOR.v4_1_16;

import ifx.davex.app.manifest.AppManifest;
import ifx.davex.app.manifest.DaveEnv;
import ifx.davex.app.manifest.GCheck;
import ifx.davex.app.manifest.GCombo;
import ifx.davex.app.manifest.GLabel;
import ifx.davex.app.manifest.GTab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;

public abstract class EVENT_GENERATOR_GUI extends AppManifest {

    public final GTab gtab_general_settings;
    public final GCombo gcombo_gating_scheme;
    public final GCheck gcheck_enable_pattern_detection;
    public final GLabel glabel_gating_scheme;
    public EVENT_GENERATOR_GUI(final DaveEnv environment){

super(environment);
// Each widget gets its properties from a LinkedHashMap filled in an instance initializer, so keys
// keep the order they were put in.
gtab_general_settings=GTab(new LinkedHashMap<String, Object>(){{

put("widgetName", "gtab_general_settings");
put("text", "General Settings");
put("enabled", true);
put("visible", true);
}});
gcombo_gating_scheme=GCombo(new LinkedHashMap<String, Object>(){{

put("widgetName", "gcombo_gating_scheme");
put("options", new ArrayList<Object>(Arrays.asList(
"No Service Request",
"Independent of Pattern Detection",
"On Pattern Detection Match",
"On Pattern Detection Mismatch"
)));
// The default is the second of the four options listed above.
put("value", "Independent of Pattern Detection");
put("enabled", true);
put("visible", true);
put("isMandatoryValue", false);
}});
gcheck_enable_pattern_detection=GCheck(new LinkedHashMap<String, Object>(){{

put("widgetName", "gcheck_enable_pattern_detection");
// Pattern detection starts unchecked.
put("value", false);
put("enabled", true);
put("visible", true);
}});
glabel_gating_scheme=GLabel(new LinkedHashMap<String, Object>(){{

put("widgetName", "glabel_gating_scheme");
put("text", "Generate service request :");
put("enabled", true);
put("visible", true);
}});

    }public Object this$dist$invoke$3(String methodName, Object args) throws Throwable{
// Calls the named method on this object through the Groovy runtime, with arguments spread from
// args.
return ScriptBytecodeAdapter.invokeMethodOnCurrentN(EVENT_GENERATOR_GUI.class, this, String.valueOf(methodName),
        ScriptBytecodeAdapter.despreadList(new Object[0], new Object[]{args}, new int[]{0}));
    }
    /**
     * Sets the named property on this object through the Groovy runtime.
     */
    public void this$dist$set$3(String propertyName, Object value) throws Throwable{
ScriptBytecodeAdapter.setGroovyObjectProperty(value, EVENT_GENERATOR_GUI.class, this, String.valueOf(propertyName));
    }
    /**
     * Reads the named property from this object through the Groovy runtime.
     */
    public Object this$dist$get$3(String propertyName) throws Throwable{
return ScriptBytecodeAdapter.getGroovyObjectProperty(EVENT_GENERATOR_GUI.class, this, String.valueOf(propertyName));
    }

}
