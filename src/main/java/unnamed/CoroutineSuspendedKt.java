package unnamed;

import android.widget.LinearLayout;

public final class CoroutineSuspendedKt {
    /** What a suspend function returns when it will resume its continuation later. */
    public static final Object SUSPENDED = new Object();

    /**
     * Waits for the next message on flow, first starting job unless started. Resumed through
     * AwaitContinuation.invokeSuspend, it returns the message.
     */
    public static Object execute(Resumable completion, MessageChannel flow, WorkHandle job, boolean started) {
        AwaitContinuation continuation;
        if (completion instanceof AwaitContinuation && (((AwaitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (AwaitContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new AwaitContinuation(completion);
        }
        if (continuation.label == 0) {
            continuation.flow = flow;
            continuation.job = job;
            continuation.started = started;
            if (!started) {
                job.start();
            }
            continuation.label = 1;
            return flow.receive(continuation);
        }
        return continuation.result;
    }

    /** A scope on the shared pool; the caller remembers it, and it is cancelled when forgotten. */
    public static TaskScope rememberCoroutineScope(Composer composer) {
        return ScopeFactoryKt.createScope(ScopeBuilders.combine(DispatcherPool.SHARED));
    }

    /** Launches block when remembered, again when key changes, and cancels it when forgotten. */
    public static void LaunchedEffect(EffectBlock block, Composer composer, Object key) {
        boolean keyChanged = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (keyChanged || effect == ComposerCompanion.EMPTY) {
            TaskScope scope = rememberCoroutineScope(composer);
            composer.updateRememberedValue(new RememberObserver() {
                @Override
                public void onRemembered() {
                    CoroutineLauncherKt.launch(scope, null, null, block, 3);
                }

                @Override
                public void onForgotten() {
                    ScopeFactoryKt.cancel(scope, null);
                }
            });
        }
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** A stand-in for Material 3's DropdownMenu: its content shows while expanded; a click beside the items dismisses it. */
    public static void DropdownMenu(boolean expanded, SyncContext onDismissRequest, Object modifier, Object offset, Object scrollState, Object properties, long containerColor, float elevation, LambdaWrapper content, Composer composer, int changed) {
        LinearLayout view = (LinearLayout) Widgets.node(composer, LinearLayout::new);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setOnClickListener(v -> onDismissRequest.invoke());
        view.setClickable(expanded);
        composer.startReplaceableGroup(expanded ? 1 : 0);
        if (expanded) {
            content.invoke(composer, 0);
        }
        composer.endReplaceableGroup(false);
        Widgets.end(composer, view, null);
    }
}
