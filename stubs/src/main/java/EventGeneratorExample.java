// Plays the host for the EVENT_GENERATOR app, and no more: loads the app for a device, applies the
// user's settings to each instance, prints what the app declares and generates its code.
// Arguments: device id, output folder, then one argument per instance: widgetName=value;…
import Model.APPS.EVENT_GENERATOR.v4_1_16.EVENT_GENERATOR;
import ifx.davex.app.manifest.AppManifest;
import ifx.davex.app.manifest.DaveEnv;
import ifx.davex.app.manifest.GCheck;
import ifx.davex.app.manifest.GCombo;
import ifx.davex.app.manifest.MVirtualResourceGroup;
import ifx.davex.app.manifest.MVirtualSignal;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class EventGeneratorExample {
    public static void main(String[] args) {
        try {
            AppManifest.outputFolder = Path.of(args[1]);
            List<String> instances = args.length > 2 ? Arrays.asList(args).subList(2, args.length) : List.of("");
            EVENT_GENERATOR app = null;
            for (String settings : instances) {
                app = new EVENT_GENERATOR(new DaveEnv(args[0]));
                for (String setting : settings.split(";")) {
                    if (!setting.isBlank()) apply(app, setting.split("=", 2));
                }
                print(app);
            }
            System.out.println("version " + app.getVersion() + ", " + app.getDescription());
            System.out.println("categoriesDescription " + app.getCategoriesDescription() + ", minDaveVersion " + app.getMinDaveVersion());
            System.out.println("keywords " + app.getKeywords());
            System.out.println("softwareIDs " + app.getSoftwareIDs());
            System.out.println("singleton " + app.getSingleton() + ", initProvider " + app.getInitProvider()
                    + ", deprecated " + app.getDeprecated() + ", sharable " + app.getSharable());
            EVENT_GENERATOR.generateFiles();
            AppManifest.filesWritten.forEach(file -> System.out.println("written " + file));
        } catch (Throwable e) {
            System.err.println("error: " + e.getMessage());
            System.exit(1);
        }
    }

    @SuppressWarnings("unchecked")
    private static void apply(EVENT_GENERATOR app, String[] setting) throws Throwable {
        Map<String, Object> widget = (Map<String, Object>) app.this$dist$get$4(setting[0]);
        Object value = setting.length > 1 ? setting[1] : "";
        if (widget instanceof GCheck) value = Boolean.valueOf((String) value);
        if (widget instanceof GCombo && !((List<?>) widget.get("options")).contains(value)) {
            throw new IllegalArgumentException(setting[0] + " takes one of " + widget.get("options") + ", not " + value);
        }
        widget.put("value", value);
    }

    private static void print(EVENT_GENERATOR app) {
        System.out.println("instance " + (AppManifest.appInstances.size() - 1) + ", tab " + app.gtab_general_settings.get("text"));
        System.out.println("  " + app.glabel_gating_scheme.get("text") + " " + app.gcombo_gating_scheme.get("value")
                + " of " + app.gcombo_gating_scheme.get("options"));
        System.out.println("  gcheck_enable_pattern_detection " + app.gcheck_enable_pattern_detection.get("value"));
        for (MVirtualResourceGroup group : app.resourceGroups) {
            System.out.println("  resource group " + group.name() + " " + group.uri() + ", required " + group.required());
        }
        for (MVirtualSignal signal : app.signals) {
            System.out.println("  signal " + signal.name() + " (" + signal.signalName() + ") of " + signal.group().name()
                    + ", required " + signal.required() + ", exposed " + signal.exposed());
        }
        for (AppManifest.ConnectionConstraint constraint : app.connectionConstraints) {
            System.out.println("  connection " + constraint.from().name() + " -> " + constraint.to().name()
                    + ", required " + constraint.required());
        }
    }
}
