// Stand-in for the host's manifest API: a signal of a resource group that an app declares.
package ifx.davex.app.manifest;

public record MVirtualSignal(MVirtualResourceGroup group, String name, String signalName, boolean required, boolean exposed) {
}
