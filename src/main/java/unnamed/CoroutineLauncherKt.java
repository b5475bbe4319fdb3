package unnamed;

public final class CoroutineLauncherKt {
    /**
     * Runs block as (scope, job) in a child job of the scope's, on its dispatcher. Nothing runs on a
     * cancelled scope; a throw goes to the scope's ExceptionHandler, else to the uncaught handler.
     * Callers leave context and start at their defaults (defaults 3).
     */
    public static WorkHandle launch(CoroutineScope scope, ExecutionContext context, Object start, EffectBlock block, int defaults) {
        ExecutionContext scoped = scope.getContext();
        WorkHandle parent = scoped.get(WorkHandle.class);
        WorkHandle job = new WorkHandle(parent, false);
        if (parent != null && parent.isCancelled()) {
            job.cancel();
            return job;
        }
        job.start();
        BaseDispatcher dispatcher = scoped.get(BaseDispatcher.class);
        (dispatcher != null ? dispatcher : DispatcherDefaults.DEFAULT).dispatch(() -> run(scope, scoped, job, block));
        return job;
    }

    static void run(CoroutineScope scope, ExecutionContext context, WorkHandle job, EffectBlock block) {
        if (job.isCancelled()) {
            return;
        }
        synchronized (job) {
            job.thread = Thread.currentThread();
        }
        try {
            Object result = block.invoke(scope, job);
            if (result != CoroutineSuspendedKt.SUSPENDED) {
                job.resumeWith(result);
            }
        } catch (Throwable thrown) {
            if (!job.isCancelled()) {
                job.cancelled = true;
                if (job.parent != null && !job.parent.supervisor) {
                    job.parent.cancel();
                }
                ExceptionHandler handler = context.get(ExceptionHandler.class);
                try {
                    if (handler == null) {
                        throw thrown;
                    }
                    handler.handle(context, thrown);
                } catch (Throwable unhandled) {
                    Thread thread = Thread.currentThread();
                    thread.getUncaughtExceptionHandler().uncaughtException(thread, unhandled);
                }
            }
        } finally {
            synchronized (job) {
                job.thread = null;
                Thread.interrupted();
            }
        }
    }
}
