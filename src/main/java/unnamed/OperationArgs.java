package unnamed;

/** The int arguments of an operation. */
public final class OperationArgs {
    private final int[] ints;

    public OperationArgs(int... ints) {
        this.ints = ints;
    }

    public int getInt(int index) {
        return ints[index];
    }
}
