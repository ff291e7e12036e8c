// Stand-in for the host's manifest API: a hardware resource group that an app requires, with the
// URI pattern of the resource.
package ifx.davex.app.manifest;

import java.util.List;

public record MVirtualResourceGroup(String name, List<?> uri, boolean required) {
}
