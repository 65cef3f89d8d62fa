package app.navigation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The candidates of the codes looked up last, at most capacity codes. */
public final class CandidateCache extends LinkedHashMap<String, List<String>> {
    private final int capacity;

    public CandidateCache(int capacity) {
        super(capacity, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, List<String>> eldest) {
        return size() > capacity;
    }
}
