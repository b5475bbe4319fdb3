/*
 * Edits a slot table in which each group is five ints in groups: field 2 holds the parent, field 3
 * the group count of its subtree including itself, and field 4 the data anchor into slots.
 * Inserting grows the arrays at the current group and removing shrinks them. Each change shifts
 * the parent fields, anchors and data anchors that lie past the edit, so they keep pointing at the
 * same groups and slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Slot table writer (5 ints per group) keeping its gaps closed at the end, so anchors are indexes. */
public final class GroupWriter {
    public int[] groups;
    public Object[] slots;
    public ArrayList<GroupAnchor> anchors;
    public int insertCount, currentGroup, parent, currentGroupEnd;
    public int slotsGapStart, slotsGapLen, slotsGapOwner, groupGapStart;

    public GroupWriter(int[] groups, Object[] slots, ArrayList<GroupAnchor> anchors, int parent, int currentGroup, int currentGroupEnd) {
        this.groups = groups;
        this.slots = slots;
        this.anchors = anchors;
        this.parent = parent;
        this.currentGroup = currentGroup;
        this.currentGroupEnd = currentGroupEnd;
        slotsGapStart = slots.length;
        slotsGapOwner = groupGapStart = size();
    }

    public int size() {
        return groups.length / 5;
    }

    public int groupIndexToAddress(int index) {
        return index;
    }

    public int dataIndex(int[] groups, int address) {
        int end = slots.length - slotsGapLen;
        // This is field 4 of the group, or -1 past the last group; a negative anchor counts from
        // the end of the data, e.g. 10 slots, no gap and anchor -3 give 8.
        int anchor = address < groups.length / 5 ? groups[address * 5 + 4] : -1;
        return anchor < 0 ? end + anchor + 1 : anchor;
    }

    public int dataIndexToDataAddress(int index) {
        return index;
    }

    public static int toDataAnchor(int index, int gapStart, int gapLen, int capacity) {
        // The inverse for indexes after gapStart: capacity 10, gapLen 0, gapStart 4 and index 8
        // give -3, which dataIndex maps back to 8.
        return index > gapStart ? -((capacity - gapLen) - index + 1) : index;
    }

    public int anchorIndex(GroupAnchor anchor) {
        // A negative location counts from the end: size 6 and location -2 give 4.
        return anchor.location < 0 ? size() + anchor.location : anchor.location;
    }

    public void moveSlotGapTo(int count, int group) {
        int at = dataIndex(groups, currentGroup);
        Object[] grown = new Object[slots.length + count];
        System.arraycopy(slots, 0, grown, 0, at);
        System.arraycopy(slots, at, grown, at + count, slots.length - at);
        slots = grown;
        slotsGapStart = grown.length;
        for (int i = currentGroup * 5 + 4; i < groups.length; i += 5) groups[i] += count;
    }

    public void moveGroupGapTo(int count) {
        for (GroupAnchor a : anchors) if (a.location >= currentGroup) a.location += count;
        // Anchors and parent fields at or past the insertion point are shifted by count, and the
        // new groups are left zeroed.
        for (int i = 2; i < groups.length; i += 5) if (groups[i] >= currentGroup) groups[i] += count;
        int at = currentGroup * 5;
        int[] grown = new int[groups.length + count * 5];
        System.arraycopy(groups, 0, grown, 0, at);
        System.arraycopy(groups, at, grown, at + count * 5, groups.length - at);
        groups = grown;
        slotsGapOwner = groupGapStart = size();
    }

    public boolean removeAnchors(int start, int len) {
        int end = start + len;
        // Drops the anchors and groups in [start, start+len) and shifts everything after them down
        // by len; returns whether any anchor was dropped.
        boolean removed = anchors.removeIf(a -> a.location >= start && a.location < end);
        for (GroupAnchor a : anchors) if (a.location >= end) a.location -= len;
        for (int i = 2; i < groups.length; i += 5) if (groups[i] >= end) groups[i] -= len;
        System.arraycopy(groups, end * 5, groups, start * 5, groups.length - end * 5);
        groups = Arrays.copyOf(groups, groups.length - len * 5);
        slotsGapOwner = groupGapStart = size();
        return removed;
    }

    public void fixParentAnchors(int parent, int end, int first) {
        // Each step jumps by the child's subtree size, so every size must be at least 1 or the
        // loop never advances.
        for (int child = first; child < end; child += groups[child * 5 + 3]) {
            groups[child * 5 + 2] = parent;
            fixParentAnchors(child, child + groups[child * 5 + 3], child + 1);
        }
    }

    public void removeSlots(int start, int len, int group) {
        System.arraycopy(slots, start + len, slots, start, slots.length - start - len);
        slots = Arrays.copyOf(slots, slots.length - len);
        slotsGapStart = slots.length;
        for (int i = (group + 1) * 5 + 4; i < groups.length; i += 5) groups[i] -= len;
    }
}
