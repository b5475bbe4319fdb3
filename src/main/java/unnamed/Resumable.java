/*
 * Receives a finished result; WorkHandle uses it to leave its parent's children.
 */
package unnamed;

public interface Resumable {
    void resumeWith(Object result);
}
