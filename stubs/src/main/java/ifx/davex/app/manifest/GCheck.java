// Stand-in for the host's manifest API: a check box widget, holding the properties it was given (value,
// text, options…) by name; Groovy reads them as widget.value.
package ifx.davex.app.manifest;

import java.util.LinkedHashMap;
import java.util.Map;

public class GCheck extends LinkedHashMap<String, Object> {
    public GCheck(Map<String, Object> properties) {
        super(properties);
    }
}
