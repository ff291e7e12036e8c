// Stand-in for the host's manifest API: the environment that the host hands an app, built from the
// selected device's id in the form that softwareIDs uses (family.series.…, e.g. XMC4.5.00.F144.1024).
package ifx.davex.app.manifest;

public class DaveEnv {
    private final Project project;

    public DaveEnv(String deviceId) {
        project = new Project(new Device(new DeviceId(deviceId)));
    }

    public Project getProject() {
        return project;
    }

    public record Project(Device getSelectedDevice) {
    }

    public record Device(DeviceId getDeviceId) {
    }

    public record DeviceId(String id) {
        /** The id's first segment, e.g. "XMC4". */
        public String getFamily() {
            return id.split("\\.")[0];
        }
    }
}
