// Stand-in for the host's manifest API: the base of an app's manifest. It keeps the host's list of
// the project's app instances, records what each app declares, and writes the app's code.
package ifx.davex.app.manifest;

import static java.nio.charset.StandardCharsets.UTF_8;

import groovy.lang.GroovyObjectSupport;
import groovy.text.SimpleTemplateEngine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AppManifest extends GroovyObjectSupport {
    /** The project's app instances, in the order they were constructed. */
    public static final List<AppManifest> appInstances = new ArrayList<>();
    /** The folder that copy and generate write to; the host sets it. */
    public static Path outputFolder = Path.of("generated");
    /** Each file that copy and generate wrote, in order. */
    public static final List<File> filesWritten = new ArrayList<>();
    private static final StackWalker walker = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    public final List<MVirtualResourceGroup> resourceGroups = new ArrayList<>();
    public final List<MVirtualSignal> signals = new ArrayList<>();
    public final List<ConnectionConstraint> connectionConstraints = new ArrayList<>();

    public record ConnectionConstraint(MVirtualSignal from, MVirtualSignal to, boolean required) {
    }

    protected AppManifest(DaveEnv environment) {
        appInstances.add(this);
    }

    protected GTab GTab(Map<String, Object> properties) {
        return new GTab(properties);
    }

    protected GCombo GCombo(Map<String, Object> properties) {
        return new GCombo(properties);
    }

    protected GCheck GCheck(Map<String, Object> properties) {
        return new GCheck(properties);
    }

    protected GLabel GLabel(Map<String, Object> properties) {
        return new GLabel(properties);
    }

    protected MVirtualResourceGroup MVirtualResourceGroup(String name, List<?> uri, boolean required) {
        MVirtualResourceGroup group = new MVirtualResourceGroup(name, uri, required);
        resourceGroups.add(group);
        return group;
    }

    protected MVirtualSignal MVirtualSignal(MVirtualResourceGroup group, String name, String signalName, boolean required, boolean exposed) {
        MVirtualSignal signal = new MVirtualSignal(group, name, signalName, required, exposed);
        signals.add(signal);
        return signal;
    }

    protected void addConnectionConstraint(MVirtualSignal from, MVirtualSignal to, boolean required) {
        connectionConstraints.add(new ConnectionConstraint(from, to, required));
    }

    /** Copies the calling app's file from, found beside its manifest class, to the output folder. */
    public static File copy(String from, String to) {
        try (InputStream in = open(walker.getCallerClass(), from)) {
            return write(to, in.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Renders the calling app's template with its instances as appInstancesList, to the output folder. */
    public static File generate(String template, String to) {
        Class<?> app = walker.getCallerClass();
        Map<String, Object> binding = new HashMap<>();
        binding.put("appInstancesList", appInstances.stream().filter(app::isInstance).toList());
        try (InputStreamReader in = new InputStreamReader(open(app, template), UTF_8)) {
            return write(to, new SimpleTemplateEngine().createTemplate(in).make(binding).toString().getBytes(UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream open(Class<?> app, String name) {
        InputStream in = app.getResourceAsStream(name);
        if (in == null) throw new IllegalStateException(app.getName() + " has no file " + name);
        return in;
    }

    private static File write(String to, byte[] content) throws IOException {
        Path file = outputFolder.resolve(to);
        Files.createDirectories(outputFolder);
        filesWritten.add(Files.write(file, content).toFile());
        return file.toFile();
    }
}
