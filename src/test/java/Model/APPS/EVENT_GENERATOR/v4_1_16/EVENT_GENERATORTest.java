/*
 * Unit tests for the EVENT_GENERATOR app manifest, each building an instance from a device id
 * string through DaveEnv via the load helper. They cover the default widget settings, the
 * resources, signals and connection constraints declared for each device family, descriptors
 * shared between instances, access to members by name through the this$dist$ methods and their
 * failures, and the C files that code generation writes. The generation test clears the static
 * instance list first, because instances constructed by the other tests stay registered.
 */
package Model.APPS.EVENT_GENERATOR.v4_1_16;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import groovy.lang.MissingMethodException;
import groovy.lang.MissingPropertyException;
import ifx.davex.app.manifest.AppManifest;
import ifx.davex.app.manifest.AppManifest.ConnectionConstraint;
import ifx.davex.app.manifest.DaveEnv;
import ifx.davex.app.manifest.MVirtualSignal;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EVENT_GENERATORTest {

    private static EVENT_GENERATOR load(String deviceId) {
        return new EVENT_GENERATOR(new DaveEnv(deviceId));
    }

    @Test
    void settingsUi() {
        EVENT_GENERATOR app = load("XMC4.5.00.F144.1024");
        assertEquals("General Settings", app.gtab_general_settings.get("text"));
        assertEquals(List.of("No Service Request", "Independent of Pattern Detection", "On Pattern Detection Match",
                "On Pattern Detection Mismatch"), app.gcombo_gating_scheme.get("options"));
        assertEquals("Independent of Pattern Detection", app.gcombo_gating_scheme.get("value"));
        assertEquals(false, app.gcheck_enable_pattern_detection.get("value"));
        assertEquals("Generate service request :", app.glabel_gating_scheme.get("text"));
    }

    @Test
    void resourcesByFamily() {
        EVENT_GENERATOR xmc4 = load("XMC4.5.00.F144.1024");
        MVirtualSignal iout = xmc4.getVs_event_generator_iout();
        // The XMC4 family declares the erunmi interrupt resource, a hidden iout signal and a
        // required iout to erunmi_in connection, but no gout signal.
        assertEquals("ogu", xmc4.getHwres_eru_ogu().name());
        assertEquals("erunmi", xmc4.getHwres_scu_gcu_interrupt_erunmi().name());
        assertEquals("ogu_iout", iout.name());
        assertFalse(iout.exposed());
        assertSame(xmc4.getHwres_scu_gcu_interrupt_erunmi(), xmc4.getVs_event_generator_erunmi_in().group());
        assertEquals("out", xmc4.getVs_event_generator_erunmi_out().signalName());
        // ConnectionConstraint is a record, so equality compares its three components, and the
        // list must hold exactly this one constraint.
        assertEquals(List.of(new ConnectionConstraint(iout, xmc4.getVs_event_generator_erunmi_in(), true)), xmc4.connectionConstraints);
        assertNull(xmc4.getVs_event_generator_gout());

        // XMC1 has no erunmi resource, exposes iout and declares gout; XMC2 below has neither
        // erunmi nor gout, and no connection constraints.
        EVENT_GENERATOR xmc1 = load("XMC1.1.00.Q024.0064");
        assertNull(xmc1.getHwres_scu_gcu_interrupt_erunmi());
        assertTrue(xmc1.getVs_event_generator_iout().exposed());
        assertEquals("gout", xmc1.getVs_event_generator_gout().signalName());

        EVENT_GENERATOR xmc2 = load("XMC2.0.00.Q040.0128");
        assertNull(xmc2.getHwres_scu_gcu_interrupt_erunmi());
        assertNull(xmc2.getVs_event_generator_gout());
        assertTrue(xmc2.connectionConstraints.isEmpty());
    }

    @Test
    void descriptorsAreSharedByInstances() {
        EVENT_GENERATOR first = load("XMC4.5.00.F144.1024");
        Object description = first.getDescription();
        // A description set on one instance is read back from a new instance for another device,
        // so the descriptor behaves as shared state.
        first.setDescription("changed");
        try {
            assertEquals("changed", load("XMC1.1.00.Q024.0064").getDescription());
        } finally {
            // Restoring the description in finally keeps the change from leaking into later tests
            // that read it.
            first.setDescription(description);
        }
    }

    @Test
    void accessByName() throws Throwable {
        EVENT_GENERATOR app = load("XMC1.1.00.Q024.0064");
        // Both the $4 and $3 variants are exercised: invoke takes a method name plus an argument
        // list, and set and get take a property name.
        assertEquals("4.1.16", app.this$dist$invoke$4("getVersion", List.of()));
        // Calling the setter by name makes iout the same object as pdin.
        app.this$dist$invoke$3("setVs_event_generator_iout", List.of(app.getVs_event_generator_pdin()));
        assertSame(app.getVs_event_generator_pdin(), app.getVs_event_generator_iout());
        app.this$dist$set$4("hwres_eru_ogu", null);
        app.this$dist$set$3("vs_event_generator_gout", null);
        assertNull(app.this$dist$get$4("hwres_eru_ogu"));
        assertNull(app.getVs_event_generator_gout());
        assertSame(app.gcombo_gating_scheme, app.this$dist$get$3("gcombo_gating_scheme"));

        // Unknown names throw Groovy's MissingMethodException or MissingPropertyException rather
        // than returning null.
        assertThrows(MissingMethodException.class, () -> app.this$dist$invoke$4("noSuchMethod", List.of()));
        assertThrows(MissingMethodException.class, () -> app.this$dist$invoke$3("noSuchMethod", List.of()));
        assertThrows(MissingPropertyException.class, () -> app.this$dist$get$4("noSuchProperty"));
        assertThrows(MissingPropertyException.class, () -> app.this$dist$set$3("noSuchProperty", 1));
    }

    @Test
    void generateFiles(@TempDir Path folder) throws IOException {
        // Clearing the list leaves only the two instances below for rendering, and output is
        // redirected into the temporary folder.
        AppManifest.appInstances.clear();
        AppManifest.outputFolder = folder;
        // Instance 0 keeps pattern detection off, and its gating scheme is set to On Pattern
        // Detection Mismatch.
        load("XMC4.5.00.F144.1024").gcombo_gating_scheme.put("value", "On Pattern Detection Mismatch");
        EVENT_GENERATOR second = load("XMC4.5.00.F144.1024");
        second.gcombo_gating_scheme.put("value", "No Service Request");
        second.gcheck_enable_pattern_detection.put("value", true);

        // The returned File must be the extern header.
        assertEquals(folder.resolve("event_generator_extern.h").toFile(), EVENT_GENERATOR.generateFiles());
        for (String file : List.of("event_generator.c", "event_generator.h", "event_generator_conf.h")) {
            assertTrue(Files.exists(folder.resolve(file)), file);
        }
        // (?s) lets .* span newlines; instance 0 must appear with
        // REQUEST_ON_TRIGGER_AND_PATTERN_MISMATCH and 0U before instance 1 with REQUEST_DISABLED
        // and 1U, so the combo and the check box reach their numbered configs in construction
        // order.
        assertTrue(Files.readString(folder.resolve("event_generator_conf.c")).matches("(?s).*EVENT_GENERATOR_0 =.*"
                + "REQUEST_ON_TRIGGER_AND_PATTERN_MISMATCH,.*= 0U.*EVENT_GENERATOR_1 =.*REQUEST_DISABLED,.*= 1U.*"));
        // The two extern declarations must follow each other in instance order, with only
        // whitespace between them.
        assertTrue(Files.readString(folder.resolve("event_generator_extern.h")).matches("(?s).*"
                + "extern const XMC_ERU_OGU_CONFIG_t EVENT_GENERATOR_0;\\s*extern const XMC_ERU_OGU_CONFIG_t EVENT_GENERATOR_1;.*"));
    }
}
