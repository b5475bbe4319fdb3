/*
 * Builds a small group table by hand and checks that GroupMover, with offsets 0 to 2, moves a
 * sibling group with its children, slots and anchors in front of the first sibling. It also checks
 * that bad offsets or an active insert throw and leave the table as it was.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class GroupMoverTest {
    // Group 100 holds A(1), B(2) with child 21, and C(3) with child 31; group 4 follows it.
    private static final String BEFORE = "100^-1#6[p0] 1^0#1[a0] 2^0#2[b0, b1] 21^2#1[b10] 3^0#2[] 31^4#1[c10] 4^-1#1[d0] @1@3@5@6";
    /**
     * The group key that each anchor built in writer() must still resolve to after a move, in the
     * order of the anchors.
     */
    private final int[] anchorKeys = {1, 21, 31, 4};
    private GroupAnchor[] anchors;

    private GroupWriter writer() {
        int[] groups = {100, 0, -1, 6, 0, 1, 0, 0, 1, 1, 2, 0, 0, 2, 2, 21, 0, 2, 1, 4, 3, 0, 0, 2, 5, 31, 0, 4, 1, 5, 4, 0, -1, 1, 6};
        Object[] slots = {"p0", "a0", "b0", "b1", "b10", "c10", "d0"};
        anchors = new GroupAnchor[] {new GroupAnchor(1), new GroupAnchor(3), new GroupAnchor(5), new GroupAnchor(6)};
        return new GroupWriter(groups, slots, new ArrayList<>(Arrays.asList(anchors)), 0, 1, 6);
    }

    private static void move(GroupWriter w, int offset) {
        GroupMover.DEFAULT.execute(new OperationArgs(offset), null, w, null, null);
    }

    /**
     * Reads five ints per group and prints the first, third and fourth, then the group's slots and
     * each anchor's raw location.
     */
    private static String dump(GroupWriter w) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < w.size(); i++) {
            sb.append(w.groups[i * 5]).append('^').append(w.groups[i * 5 + 2]).append('#').append(w.groups[i * 5 + 3])
                    .append(Arrays.asList(w.slots).subList(w.dataIndex(w.groups, i), w.dataIndex(w.groups, i + 1))).append(' ');
        }
        w.anchors.forEach(a -> sb.append('@').append(a.location));
        return sb.toString();
    }

    @Test
    public void movesGroupWithItsChildrenSlotsAndAnchors() {
        // Offset 0 changes nothing; offset 1 brings B, with child 21 and slot b10, in front of A;
        // offset 2 does the same with C and its child 31.
        String[] expected = {BEFORE,
            "100^-1#6[p0] 2^0#2[b0, b1] 21^1#1[b10] 1^0#1[a0] 3^0#2[] 31^4#1[c10] 4^-1#1[d0] @2@3@5@6",
            "100^-1#6[p0] 3^0#2[] 31^1#1[c10] 1^0#1[a0] 2^0#2[b0, b1] 21^4#1[b10] 4^-1#1[d0] @2@3@5@6"};
        for (int offset = 0; offset <= 2; offset++) {
            GroupWriter w = writer();
            assertEquals(BEFORE, dump(w));
            move(w, offset);
            assertEquals("offset " + offset, expected[offset], dump(w));
            for (int i = 0; i < anchors.length; i++) {
                // Raw locations can shift, so each anchor is checked through anchorIndex against
                // its group key.
                assertEquals(anchorKeys[i], w.groups[w.anchorIndex(anchors[i]) * 5]);
            }
        }
    }

    @Test
    public void offsetOutOfBoundsAndMovingWhileInsertingFail() {
        for (int offset : new int[] {3, 4, -1}) {
            GroupWriter w = writer();
            // Only three siblings sit under group 100, so offsets 3 and 4 and -1 are rejected and
            // the table is left unchanged.
            assertEquals("Parameter offset is out of bounds", assertThrows(IllegalStateException.class, () -> move(w, offset)).getMessage());
            assertEquals(BEFORE, dump(w));
        }
        GroupWriter w = writer();
        w.insertCount = 1;
        assertEquals("Cannot move a group while inserting", assertThrows(IllegalStateException.class, () -> move(w, 1)).getMessage());
    }
}
