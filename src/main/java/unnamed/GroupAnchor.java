package unnamed;

/** A group location; negative -k means k groups before the end. */
public final class GroupAnchor {
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}
