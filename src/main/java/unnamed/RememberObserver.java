package unnamed;

/** A remembered value that is told when its slot is stored and when it is dropped. */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
