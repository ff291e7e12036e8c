// Stand-in for the host's manifest API: a label widget, holding the properties it was given (value,
// text, options…) by name; Groovy reads them as widget.value.
package ifx.davex.app.manifest;

import java.util.LinkedHashMap;
import java.util.Map;

public class GLabel extends LinkedHashMap<String, Object> {
    public GLabel(Map<String, Object> properties) {
        super(properties);
    }
}
