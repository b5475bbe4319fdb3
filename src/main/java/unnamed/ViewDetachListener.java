/*
 * Listens for a view's attach state but acts only on detach: it removes itself from the view, then
 * runs the callback. Removing first means a later detach of that view no longer reaches this
 * listener.
 */
package unnamed;

import android.view.View;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {

    public final View view;
    public final DetachCallback detachCallback;

    public ViewDetachListener(View view, DetachCallback detachCallback) {
        this.view = view;
        this.detachCallback = detachCallback;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        detachCallback.onDetached();
    }
}
