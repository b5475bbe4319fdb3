/*
 * Moves a sibling group, found a given number of siblings after the writer's current group, so
 * that it sits at the current position in the writer's group and slot arrays. The offset comes
 * from the single int argument. Zero does nothing, while a negative or too-large offset fails, as
 * does any call made while inserting. The method repositions the group and slot gaps, copies the
 * group records and slot data into place and rebases their data anchors. It then relocates the
 * anchors of the moved records, fixes the parent anchors and removes the slots left at the old
 * position.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupMover extends SlotWriterOperation {

    /**
     * Shared instance declaring one int argument, the offset, and no object arguments.
     */
    public static final GroupMover DEFAULT = new GroupMover(1, 0, 2);

    public GroupMover(int intArgCount, int objectArgCount, int kind) {
        super(intArgCount, objectArgCount, kind);
    }

    @Override
    public final void execute(OperationArgs args, TreeApplier applier, GroupWriter writer, RememberTracker rememberTracker, ChangeOperation operation) {
        int offset = args.getInt(0);
        // Moving reorders existing groups, so it is rejected while an insertion is in progress on
        // this writer.
        if (writer.insertCount != 0) {
            ComposerErrors.fail("Cannot move a group while inserting");
        }

        if (offset < 0) {
            ComposerErrors.fail("Parameter offset is out of bounds");
        }

        // Offset zero means the target already is the current group, so nothing changes.
        if (offset != 0) {
            int current = writer.currentGroup;
            int parent = writer.parent;
            int end = writer.currentGroupEnd;
            int group = current;
            int[] groups;

            // Skip forward over "offset" sibling groups; each group's size is at slot 3.
            while (true) {
                groups = writer.groups;
                if (offset <= 0) {
                    break;
                }
                group += groups[writer.groupIndexToAddress(group) * 5 + 3];
                // Reaching the parent's end means current has fewer than offset siblings after it.
                // For example, with current at 10, sibling sizes 3 and 2 and the parent ending at
                // 15, offset 2 stops at 15 and fails.
                if (group >= end) {
                    ComposerErrors.fail("Parameter offset is out of bounds");
                }

                --offset;
            }

            // Each group record is five ints, and slot 3 holds the size the skip loop uses to
            // reach the next sibling; here it is the number of records to move.
            int size = groups[writer.groupIndexToAddress(group) * 5 + 3];
            int currentData = writer.dataIndex(writer.groups, writer.groupIndexToAddress(writer.currentGroup));
            int moveData = writer.dataIndex(writer.groups, writer.groupIndexToAddress(group));
            int[] groupsBefore = writer.groups;
            int moveEnd = group + size;
            int moveEndData = writer.dataIndex(groupsBefore, writer.groupIndexToAddress(moveEnd));
            // dataCount is the number of slots between the moved group's data index and that of
            // the record just after it.
            int dataCount = moveEndData - moveData;
            // Both gaps are repositioned before any copying, using the moved group's slot count
            // and record count, so the addresses read afterwards reflect the new gap positions.
            writer.moveSlotGapTo(dataCount, Math.max(writer.currentGroup - 1, 0));
            writer.moveGroupGapTo(size);
            int[] movedGroups = writer.groups;
            // The moved records now sit at moveEnd, and size * 5 ints are copied from there to
            // current's address; for example, size 2 copies 10 ints.
            int sourceAddress = writer.groupIndexToAddress(moveEnd) * 5;
            ArrayCopies.copyRange(movedGroups, movedGroups, writer.groupIndexToAddress(current) * 5, sourceAddress, size * 5 + sourceAddress);
            if (dataCount > 0) {
                Object[] slots = writer.slots;
                int from = writer.dataIndexToDataAddress(moveData + dataCount);
                // The moved group's slot data is copied the same way, into the space starting at
                // currentData.
                System.arraycopy(slots, from, slots, currentData, writer.dataIndexToDataAddress(moveEndData + dataCount) - from);
            }

            int movedDataStart = moveData + dataCount;
            // dataDelta is how far each moved record's data index shifted. For example, current
            // data 4, moved data 10 and 3 slots give 13 - 4 = 9.
            int dataDelta = movedDataStart - currentData;
            int gapStart = writer.slotsGapStart;
            int gapLen = writer.slotsGapLen;
            int capacity = writer.slots.length;
            int gapOwner = writer.slotsGapOwner;
            int currentEnd = current + size;

            // Rebase the data anchors of the moved groups.
            for (int index = current; index < currentEnd; index++) {
                int address = writer.groupIndexToAddress(index);
                // The inner call encodes the adjusted index against the gap state captured before
                // the loop, using gap start 0 when the gap owner precedes this address; the outer
                // call re-encodes it with the writer's current gap fields.
                movedGroups[address * 5 + 4] = GroupWriter.toDataAnchor(
                        GroupWriter.toDataAnchor(writer.dataIndex(movedGroups, address) - dataDelta, gapOwner < address ? 0 : gapStart, gapLen, capacity),
                        writer.slotsGapStart, writer.slotsGapLen, writer.slots.length);
            }

            // Anchors located in [moveEnd, moveEnd + size) point at the old records and are pulled
            // out; the scan stops at the first anchor outside that range, which relies on the list
            // being ordered by location.
            int moveEndGroup = moveEnd + size;
            int groupCount = writer.size();
            int anchorIndex = SearchKt.findInsertIndex(writer.anchors, moveEnd, groupCount);
            ArrayList<GroupAnchor> movedAnchors = new ArrayList<>();
            if (anchorIndex >= 0) {
                while (anchorIndex < writer.anchors.size()) {
                    GroupAnchor anchor = (GroupAnchor)writer.anchors.get(anchorIndex);
                    int location = writer.anchorIndex(anchor);
                    if (location < moveEnd || location >= moveEndGroup) {
                        break;
                    }

                    movedAnchors.add(anchor);
                    writer.anchors.remove(anchorIndex);
                }
            }

            // The delta is negative, moving anchors back to current; for example, current 10 and
            // moveEnd 15 give -5.
            int anchorDelta = current - moveEnd;
            int movedCount = movedAnchors.size();

            for (int i = 0; i < movedCount; ++i) {
                GroupAnchor anchor = movedAnchors.get(i);
                int newLocation = writer.anchorIndex(anchor) + anchorDelta;
                // Locations at or past the group gap are stored as negative distances from the
                // group count; for example, 18 with 20 groups becomes -2.
                if (newLocation >= writer.groupGapStart) {
                    anchor.location = -(groupCount - newLocation);
                } else {
                    anchor.location = newLocation;
                }

                // Each anchor is reinserted at its ordered position, so later findInsertIndex
                // lookups on the list still hold.
                int insertAt = SearchKt.findInsertIndex(writer.anchors, newLocation, groupCount);
                writer.anchors.add(insertAt, anchor);
            }

            // Every anchor in the old range was relocated above, so removeAnchors finding any
            // there is an error.
            if (writer.removeAnchors(moveEnd, size)) {
                ComposerErrors.fail("Unexpectedly removed anchors");
            }

            writer.fixParentAnchors(parent, writer.currentGroupEnd, current);
            if (dataCount > 0) {
                // The moved slots still occupy their old place after the copy, so those dataCount
                // slots are removed.
                writer.removeSlots(movedDataStart, dataCount, moveEnd - 1);
            }
        }
    }
}
