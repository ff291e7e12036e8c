// Stand-in for the host's manifest API: a tab widget, holding the properties it was given (value,
// text, options…) by name; Groovy reads them as widget.value.
package ifx.davex.app.manifest;

import java.util.LinkedHashMap;
import java.util.Map;

public class GTab extends LinkedHashMap<String, Object> {
    public GTab(Map<String, Object> properties) {
        super(properties);
    }
}
