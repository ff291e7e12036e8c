/*
 * Describes an ERU output-gating app to the DAVE environment, shaping its hardware requests by the
 * selected device family. The constructor reads the family once, requests the ERU OGU resource
 * group and, on XMC4 only, the SCU GCU erunmi interrupt group, then declares virtual signals on
 * those groups. On XMC4 the iout signal is bound to the erunmi input by a connection constraint,
 * while XMC1 gets an extra gout signal instead. generateFiles copies two fixed sources and renders
 * three templates. Static fields carry the app's catalogue metadata, and the resource and signal
 * fields keep whatever the constructor built.
 */
package Model.APPS.EVENT_GENERATOR.v4_1_16;

import ifx.davex.app.manifest.DaveEnv;
import ifx.davex.app.manifest.MVirtualResourceGroup;
import ifx.davex.app.manifest.MVirtualSignal;

import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;

public class EVENT_GENERATOR
extends EVENT_GENERATOR_GUI {

  public EVENT_GENERATOR(final DaveEnv daveEnv) {
    super(daveEnv);
    // The family comes from the selected device's id and is turned into a String, so the
    // comparison below is a plain string equality.
    String event_generator_family = ShortTypeHandling.castToString(daveEnv.getProject().getSelectedDevice().getDeviceId().getFamily());
    boolean family4x = false;
    // Only a family equal to "XMC4" sets the flag; "XMC1" or any other value leaves it false, and
    // so do every XMC4-only branch below.
    if (ScriptBytecodeAdapter.compareEqual(event_generator_family, "XMC4")) family4x = true;
    
    // The OGU group is requested on every family, so the pattern, trigger and output signals below
    // always have a group to attach to.
    hwres_eru_ogu = this.MVirtualResourceGroup("ogu", ScriptBytecodeAdapter.createList(new Object[] {"peripheral", "eru", "*", "ogu", "*"}), true);
    // On non-XMC4 families this branch is skipped and the erunmi group field stays null.
    if (ScriptBytecodeAdapter.compareEqual(family4x, true)) hwres_scu_gcu_interrupt_erunmi = this.MVirtualResourceGroup("erunmi", ScriptBytecodeAdapter.createList(new Object[] {"peripheral", "scu", "*", "gcu", "interrupt", "erunmi", "*"}), true);
    
    // Pattern input, trigger input and pattern output are declared the same way on every family.
    vs_event_generator_pdin = this.MVirtualSignal(hwres_eru_ogu, "pattern", "pdin", true, true);
    vs_event_generator_trin = this.MVirtualSignal(hwres_eru_ogu, "trigger_in", "trin", true, true);
    vs_event_generator_pdout = this.MVirtualSignal(hwres_eru_ogu, "pdout", "pdout", true, true);
    // The erunmi signals must follow the creation of their group above. Both sit under the
    // same family4x test, so they are never built against a null group.
    if (ScriptBytecodeAdapter.compareEqual(family4x, true)) {
        // On XMC4, iout uses the group-side name "ogu_iout" and a false last flag, unlike the
        // non-XMC4 form below, because it is routed onward to the erunmi input.
        vs_event_generator_iout = this.MVirtualSignal(hwres_eru_ogu, "ogu_iout", "iout", true, false);
        vs_event_generator_erunmi_in = this.MVirtualSignal(hwres_scu_gcu_interrupt_erunmi, "erunmi_in", "in", true, false);
        vs_event_generator_erunmi_out = this.MVirtualSignal(hwres_scu_gcu_interrupt_erunmi, "iout", "out", true, true);
    } else {
        // Off XMC4 the erunmi input and output signals are never created and stay null.
        vs_event_generator_iout = this.MVirtualSignal(hwres_eru_ogu, "iout", "iout", true, true);
    }
    // This test reads the family again instead of using family4x and matches "XMC1" only, so a
    // family that is neither XMC4 nor XMC1 gets neither gout nor the erunmi signals.
    if (ScriptBytecodeAdapter.compareEqual(daveEnv.getProject().getSelectedDevice().getDeviceId().getFamily(), "XMC1")) vs_event_generator_gout = this.MVirtualSignal(hwres_eru_ogu, "gout", "gout", true, true);
    
    // The constraint needs both iout and erunmi_in from the XMC4 branch above; sharing the same
    // family4x test keeps it from ever receiving a null erunmi_in.
    if (ScriptBytecodeAdapter.compareEqual(family4x, true)) this.addConnectionConstraint(vs_event_generator_iout, vs_event_generator_erunmi_in, true);
  }
  /**
   * Two sources are copied unchanged and three files are rendered from templates; the method
   * returns whatever the last generate call returns.
   */
  public static Object generateFiles() {
    copy("event_generator.c", "event_generator.c");
    copy("event_generator.h", "event_generator.h");
    generate("event_generator_conf_c.tmpl", "event_generator_conf.c");
    generate("event_generator_conf_h.tmpl", "event_generator_conf.h");
    
    return generate("event_generator_extern_h.tmpl", "event_generator_extern.h");
  }
  /**
   * The remaining static fields are the app's catalogue metadata, read through the getters below.
   */
  public static   Object version = "4.1.16";
  public static   Object categoriesDescription = ScriptBytecodeAdapter.createList(new Object[] {"System"});
  public static   Object minDaveVersion = "4.0.0";
  public static   Object keywords = ScriptBytecodeAdapter.createList(new Object[] {"all", "ERU", "Trigger", "EVENT_GENERATOR", "OGU", "external interrupt", "interrupt", "Output Gating", "gating"});
  /**
   * The flat list alternates key and value, giving eleven device-pattern entries (seven XMC4, four
   * XMC1), each mapped to "1.0.0".
   */
  public static   Object softwareIDs = ScriptBytecodeAdapter.createMap(new Object[] {"XMC4.5.*.*.*", "1.0.0", "XMC4.4.*.*.*", "1.0.0", "XMC4.3.*.*.*", "1.0.0", "XMC4.2.*.*.*", "1.0.0", "XMC4.1.*.*.*", "1.0.0", "XMC4.7.*.*.*", "1.0.0", "XMC4.8.*.*.*", "1.0.0", "XMC1.1.*.*.*", "1.0.0", "XMC1.2.*.*.*", "1.0.0", "XMC1.3.*.*.*", "1.0.0", "XMC1.4.*.*.*", "1.0.0"});
  public static   Object singleton = false;
  public static   Object initProvider = true;
  public static   Object deprecated = false;
  public static   Object sharable = true;
  public static   Object description = "Provides the configuration for Output Gating Unit of ERU";
  /**
   * The single-element GString with empty parts only turns methodName into a String. The call is
   * then dispatched by that name with the arguments spread from args.
   */
  public Object this$dist$invoke$4(String methodName, Object args) throws Throwable {
    return ScriptBytecodeAdapter.invokeMethodOnCurrentN(EVENT_GENERATOR.class, this, ShortTypeHandling.castToString(new GStringImpl(new Object[]{methodName}, new String[]{"", ""})), ScriptBytecodeAdapter.despreadList(new Object[0], new Object[]{args}, new int[]{0}));
  }
  /**
   * This sets the property named propertyName on this instance to value, resolving the name at run time.
   */
  public void this$dist$set$4(String propertyName, Object value) throws Throwable {
    ScriptBytecodeAdapter.setGroovyObjectProperty(value, EVENT_GENERATOR.class, this, ShortTypeHandling.castToString(new GStringImpl(new Object[]{propertyName}, new String[]{"", ""})));
  }
  /**
   * This reads the property named propertyName from this instance, resolving the name at run time.
   */
  public Object this$dist$get$4(String propertyName) throws Throwable {
    return ScriptBytecodeAdapter.getGroovyObjectProperty(EVENT_GENERATOR.class, this, ShortTypeHandling.castToString(new GStringImpl(new Object[]{propertyName}, new String[]{"", ""})));
  }
/**
 * These accessors read and write static fields, so a setter called on any one instance changes the
 * value seen by every instance and by generateFiles' class.
 */
public Object getVersion() {
        return version;
    }
    public void setVersion( Object version ) {
        this.version  = version;
    }
public Object getCategoriesDescription() {
        return categoriesDescription;
    }
    public void setCategoriesDescription( Object categoriesDescription ) {
        this.categoriesDescription  = categoriesDescription;
    }
public Object getMinDaveVersion() {
        return minDaveVersion;
    }
    public void setMinDaveVersion( Object minDaveVersion ) {
        this.minDaveVersion  = minDaveVersion;
    }
public Object getKeywords() {
        return keywords;
    }
    public void setKeywords( Object keywords ) {
        this.keywords  = keywords;
    }
public Object getSoftwareIDs() {
        return softwareIDs;
    }
    public void setSoftwareIDs( Object softwareIDs ) {
        this.softwareIDs  = softwareIDs;
    }
public Object getSingleton() {
        return singleton;
    }
    public void setSingleton( Object singleton ) {
        this.singleton  = singleton;
    }
public Object getInitProvider() {
        return initProvider;
    }
    public void setInitProvider( Object initProvider ) {
        this.initProvider  = initProvider;
    }
public Object getDeprecated() {
        return deprecated;
    }
    public void setDeprecated( Object deprecated ) {
        this.deprecated  = deprecated;
    }
public Object getSharable() {
        return sharable;
    }
    public void setSharable( Object sharable ) {
        this.sharable  = sharable;
    }
public Object getDescription() {
        return description;
    }
    public void setDescription( Object description ) {
        this.description  = description;
    }
	/**
	 * Resource groups are filled only by the constructor; the erunmi group remains null unless the
	 * family is XMC4.
	 */
	private MVirtualResourceGroup hwres_eru_ogu;
	private MVirtualResourceGroup hwres_scu_gcu_interrupt_erunmi;

	private MVirtualSignal vs_event_generator_pdin;
	private MVirtualSignal vs_event_generator_trin;
	private MVirtualSignal vs_event_generator_pdout;
	/**
	 * gout is set only when the family is "XMC1" and is null otherwise.
	 */
	private MVirtualSignal vs_event_generator_gout;
	/**
	 * iout is created on every family, but with a different group-side name on XMC4 than
	 * elsewhere.
	 */
	private MVirtualSignal vs_event_generator_iout;
	/**
	 * Both erunmi signals are set only on XMC4 and are null on every other family.
	 */
	private MVirtualSignal vs_event_generator_erunmi_in;
	private MVirtualSignal vs_event_generator_erunmi_out;
	public MVirtualResourceGroup getHwres_eru_ogu() {
        return hwres_eru_ogu;
    }
    public void setHwres_eru_ogu(MVirtualResourceGroup hwres_eru_ogu) {
        this.hwres_eru_ogu  = hwres_eru_ogu;
    }
/**
 * Returns null on any device whose family is not XMC4.
 */
public MVirtualResourceGroup getHwres_scu_gcu_interrupt_erunmi() {
        return hwres_scu_gcu_interrupt_erunmi;
    }
    public void setHwres_scu_gcu_interrupt_erunmi(MVirtualResourceGroup hwres_scu_gcu_interrupt_erunmi) {
        this.hwres_scu_gcu_interrupt_erunmi  = hwres_scu_gcu_interrupt_erunmi;
    }
public MVirtualSignal getVs_event_generator_pdin() {
        return vs_event_generator_pdin;
    }
    public void setVs_event_generator_pdin(MVirtualSignal vs_event_generator_pdin) {
        this.vs_event_generator_pdin  = vs_event_generator_pdin;
    }
public MVirtualSignal getVs_event_generator_trin() {
        return vs_event_generator_trin;
    }
    public void setVs_event_generator_trin(MVirtualSignal vs_event_generator_trin) {
        this.vs_event_generator_trin  = vs_event_generator_trin;
    }
public MVirtualSignal getVs_event_generator_pdout() {
        return vs_event_generator_pdout;
    }
    public void setVs_event_generator_pdout(MVirtualSignal vs_event_generator_pdout) {
        this.vs_event_generator_pdout  = vs_event_generator_pdout;
    }
/**
 * Returns null unless the selected family was "XMC1" at construction.
 */
public MVirtualSignal getVs_event_generator_gout() {
        return vs_event_generator_gout;
    }
    public void setVs_event_generator_gout(MVirtualSignal vs_event_generator_gout) {
        this.vs_event_generator_gout  = vs_event_generator_gout;
    }
public MVirtualSignal getVs_event_generator_iout() {
        return vs_event_generator_iout;
    }
    public void setVs_event_generator_iout(MVirtualSignal vs_event_generator_iout) {
        this.vs_event_generator_iout  = vs_event_generator_iout;
    }
/**
 * Returns null on non-XMC4 devices, where no constraint links iout to it.
 */
public MVirtualSignal getVs_event_generator_erunmi_in() {
        return vs_event_generator_erunmi_in;
    }
    public void setVs_event_generator_erunmi_in(MVirtualSignal vs_event_generator_erunmi_in) {
        this.vs_event_generator_erunmi_in  = vs_event_generator_erunmi_in;
    }
public MVirtualSignal getVs_event_generator_erunmi_out() {
        return vs_event_generator_erunmi_out;
    }
    public void setVs_event_generator_erunmi_out(MVirtualSignal vs_event_generator_erunmi_out) {
        this.vs_event_generator_erunmi_out  = vs_event_generator_erunmi_out;
    }
}
