package unnamed;

/** The launcher that the UI calls; it launches through the registered one. */
public final class ResultCallback {
    public final ResultHolder holder;

    public ResultCallback(ResultHolder holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        if (holder.launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        holder.launcher.invoke(input);
    }
}
