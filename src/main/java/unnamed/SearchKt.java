package unnamed;

import java.util.ArrayList;

public final class SearchKt {
    /** Index of the anchor at location, else where one would be inserted. */
    public static int findInsertIndex(ArrayList<GroupAnchor> anchors, int location, int groupCount) {
        int low = 0, high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = anchors.get(mid).location;
            if (value < 0) value += groupCount;
            if (value == location) return mid;
            if (value < location) low = mid + 1;
            else high = mid - 1;
        }
        return low;
    }
}
