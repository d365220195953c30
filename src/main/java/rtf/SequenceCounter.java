package rtf;

import java.util.ArrayList;
import java.util.HashMap;

// The current number of each SEQ sequence while fields are updated in document order.
public class SequenceCounter {
    public final HashMap<String, Integer> values = new HashMap<>();
    public final ArrayList<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    // \c repeats the current number, \r N resets it to N, anything else gives the next one.
    public SequenceValue evaluate(SeqField field) {
        String name = field.sequenceName();
        FieldSwitches switches = field.switches;
        int n = this.values.getOrDefault(name, 0);
        if (switches.hasSwitch("\\r")) n = Integer.parseInt(switches.getSwitchArgument("\\r"));
        else if (!switches.hasSwitch("\\c")) n++;
        this.values.put(name, n);
        return new SequenceValue(n);
    }
}
