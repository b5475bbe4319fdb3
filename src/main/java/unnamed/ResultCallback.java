/*
 * Starts a result request by handing input to whatever launcher the shared holder has at call
 * time.
 */
package unnamed;

public final class ResultCallback {
    public final ResultHolder holder;

    public ResultCallback(ResultHolder holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launcher.invoke(input);
    }
}
