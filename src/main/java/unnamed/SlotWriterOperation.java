/*
 * Base for slot-table edits that record how many int and object arguments they take, plus a kind
 * number; subclasses do the work in execute.
 */
package unnamed;

/** An operation that edits a slot table through a GroupWriter. */
public abstract class SlotWriterOperation {
    public final int intArgCount;
    public final int objectArgCount;
    public final int kind;

    protected SlotWriterOperation(int intArgCount, int objectArgCount, int kind) {
        this.intArgCount = intArgCount;
        this.objectArgCount = objectArgCount;
        this.kind = kind;
    }

    public abstract void execute(OperationArgs args, TreeApplier applier, GroupWriter writer, RememberTracker rememberTracker, ChangeOperation operation);
}
