/*
 * Runs a composition pass by walking a tree of groups in call order. start matches the next child
 * of the open group by key, reusing it or replacing it, and end trims the children and slots the
 * pass did not reach. Slots are read and written in order through rememberedValue,
 * updateRememberedValue and changed, so a composable must make the same calls in the same order on
 * every pass. Views are placed by a per-parent cursor. At the end of each pass, values that left
 * the tree are told onForgotten before new ones are told onRemembered.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A small positional-memoization runtime: one per composition, used on the main thread. Groups
 * form a tree; each has its key, its slots, its child groups and maybe one view (its node).
 */
public final class Composer implements DetachCallback {
    /**
     * Holds compositions started by compose and not yet detached. recomposeAll walks a copy, so a
     * pass may change the list.
     */
    static final ArrayList<Composer> live = new ArrayList<>();
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    static final Runnable recomposeAll = () -> {
        for (Composer composer : new ArrayList<>(live)) {
            // Reruns each composition from the scope recorded for its top-level restart group,
            // passing changed 1.
            composer.pass(composer.root.block, 1);
        }
    };

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        /**
         * The view created for this group, kept so that useNode can place the same view again on
         * later passes.
         */
        View node;
        ScopeInvalidation scope;

        Group(int key) {
            this.key = key;
        }
    }

    /** An open group with its cursors, and the view that the nodes inside it go into. */
    static final class Frame {
        Group group;
        boolean isNew;
        long hash;
        int slot;
        int child;
        View view;
        /**
         * Index of the next child view in view. Child frames share it by reference, so a group
         * without a node advances its parent's cursor.
         */
        int[] viewCursor = new int[1];
    }

    public boolean inserting;
    public long compositeKeyHash;
    public final CompositionLocalMap locals = new CompositionLocalMap();
    final ViewGroup rootView;
    final Group rootGroup = new Group(0);
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    ScopeInvalidation root;

    public Composer(ViewGroup rootView) {
        this.rootView = rootView;
    }

    /** Schedules one recomposition of every live composition on the main looper. */
    static void invalidateAll() {
        // hasCallbacks keeps a second run from being queued while one is pending, so many
        // invalidations before the looper runs lead to a single pass.
        if (!mainHandler.hasCallbacks(recomposeAll)) {
            mainHandler.post(recomposeAll);
        }
    }

    public void compose(EffectBlock content) {
        // Registered first so that invalidateAll covers this composition; the first pass gets
        // changed 0.
        live.add(this);
        pass(content, 0);
    }

    void pass(EffectBlock content, int changed) {
        // Each pass starts from the root group with all cursors at zero, and the root frame's view
        // is rootView, so top-level nodes are placed into it.
        frames.clear();
        Frame first = new Frame();
        first.group = rootGroup;
        first.view = rootView;
        frames.add(first);
        inserting = false;
        compositeKeyHash = 0;
        content.invoke(this, changed);
        // Ends the root frame as a node, so root children the pass did not reach are dropped and
        // extra views under rootView are removed.
        end(true);
        dispatchObservers();
    }

    void dispatchObservers() {
        // Forgotten observers are told before remembered ones. For example, a LaunchedEffect whose
        // key changed cancels its old scope before the new observer launches.
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        forgotten.clear();
        remembered.clear();
    }

    Frame top() {
        return frames.get(frames.size() - 1);
    }

    void start(int key) {
        Frame parent = top();
        ArrayList<Group> children = parent.group.children;
        Group group = parent.child < children.size() ? children.get(parent.child) : null;
        boolean isNew = parent.isNew;
        // The child at the parent's cursor is reused only if its key matches. A mismatch replaces
        // it in place, queues its values as forgotten and starts the new group empty, as when a
        // group keyed 1 meets a stored 0.
        if (group == null || group.key != key) {
            Group fresh = new Group(key);
            if (group == null) {
                children.add(fresh);
            } else {
                forget(children.set(parent.child, fresh));
            }
            group = fresh;
            isNew = true;
        }
        parent.child++;
        Frame frame = new Frame();
        frame.group = group;
        frame.isNew = inserting = isNew;
        // The hash runs along the key path. For example, keys 5 then 7 under the root give
        // (0*31+5)*31+7 = 162.
        frame.hash = compositeKeyHash = parent.hash * 31 + key;
        frame.view = parent.view;
        frame.viewCursor = parent.viewCursor;
        frames.add(frame);
    }

    /** Drops what this pass did not reach in the open group, and its extra child views if it owns a node. */
    void end(boolean node) {
        Frame frame = frames.remove(frames.size() - 1);
        ArrayList<Group> children = frame.group.children;
        while (children.size() > frame.child) {
            forget(children.remove(children.size() - 1));
        }
        ArrayList<Object> slots = frame.group.slots;
        while (slots.size() > frame.slot) {
            forgetValue(slots.remove(slots.size() - 1));
        }
        // Only node frames trim views, because a plain group shares its parent's cursor and would
        // cut views that later siblings still place.
        if (node && frame.view instanceof ViewGroup) {
            ViewGroup view = (ViewGroup) frame.view;
            if (view.getChildCount() > frame.viewCursor[0]) {
                view.removeViews(frame.viewCursor[0], view.getChildCount() - frame.viewCursor[0]);
            }
        }
        // Restores the parent frame's insert flag and hash, since start overwrote both.
        if (!frames.isEmpty()) {
            inserting = top().isNew;
            compositeKeyHash = top().hash;
        }
    }

    void forget(Group group) {
        for (Object value : group.slots) {
            forgetValue(value);
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    void forgetValue(Object value) {
        // The contains check stops an observer found in more than one dropped slot from being told
        // twice.
        if (value instanceof RememberObserver && !forgotten.contains(value)) {
            forgotten.add((RememberObserver) value);
        }
    }

    public void startRestartGroup(int key) {
        start(key);
    }

    public ScopeInvalidation endRestartGroup() {
        Group group = top().group;
        end(false);
        if (group.scope == null) {
            group.scope = new ScopeInvalidation();
        }
        // One frame left means the group just ended was a top-level restart group, and its scope
        // becomes the one recomposeAll reruns.
        if (frames.size() == 1) {
            root = group.scope;
        }
        return group.scope;
    }

    public void startReplaceableGroup(int key) {
        start(key);
    }

    /** Ends a node group when node is true, a plain group otherwise. */
    public void endReplaceableGroup(boolean node) {
        end(node);
    }

    public void startReusableNode() {
        // All node groups share key 207, so a node is matched by position alone.
        start(207);
    }

    public void createNode() {
        createNode(new LinearLayout(rootView.getContext()));
    }

    public void createNode(View view) {
        top().group.node = view;
        place(view);
    }

    public void useNode() {
        place(top().group.node);
    }

    /** Puts the node at the cursor of its parent view; what follows goes into the node. */
    void place(View view) {
        Frame frame = top();
        ViewGroup parent = (ViewGroup) frame.view;
        int index = frame.viewCursor[0]++;
        // The view is moved only when it is not already at the index. A view attached elsewhere is
        // detached first, because addView rejects a child that has a parent.
        if (parent.getChildAt(index) != view) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parent.addView(view, index);
        }
        frame.view = view;
        // The node gets a fresh cursor for its own children; the parent's cursor has already moved
        // past it.
        frame.viewCursor = new int[1];
    }

    public View node() {
        return top().view;
    }

    public Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        // The first read of a slot appends EMPTY, which callers take to mean nothing is remembered
        // yet.
        if (frame.slot == slots.size()) {
            slots.add(ComposerCompanion.EMPTY);
        }
        return slots.get(frame.slot++);
    }

    public void updateRememberedValue(Object value) {
        Frame frame = top();
        // Replaces the slot just read. The old value is queued as forgotten, and an observer value
        // is queued as remembered.
        forgetValue(frame.group.slots.set(frame.slot - 1, value));
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        // Objects.equals compares by value, so an equal but distinct key counts as unchanged. The
        // first call sees EMPTY and returns true.
        if (Objects.equals(old, value)) {
            return false;
        }
        top().group.slots.set(top().slot - 1, value);
        return true;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        // Always stores the value, and compares by identity rather than equals.
        top().group.slots.set(top().slot - 1, value);
        return old != value;
    }

    /** Every pass runs every function again, since no state read is tracked. */
    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public void skipToGroupEnd() {
        Frame frame = top();
        // Moving both cursors to the end makes end keep every slot and child instead of dropping
        // them.
        frame.slot = frame.group.slots.size();
        frame.child = frame.group.children.size();
    }

    public Object consume(CompositionLocal local) {
        // containsKey lets a local set to null still override its default.
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    /** Disposes the composition: every remembered value is forgotten. */
    @Override
    public void onDetached() {
        live.remove(this);
        // Queues every value, then clears the tree so that any later pass would start empty, and
        // finally tells the observers.
        forget(rootGroup);
        rootGroup.children.clear();
        rootGroup.slots.clear();
        dispatchObservers();
    }
}
