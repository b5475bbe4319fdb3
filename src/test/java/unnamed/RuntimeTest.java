/*
 * Tests runtime pieces on their own: receiving from a message channel with and without a waiting
 * message, and equality of node bindings and value wrappers. It also checks how launched work
 * reports a thrown exception and that work is refused on a cancelled scope.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class RuntimeTest {
    @Test
    public void awaitReturnsAWaitingMessageOrResumesWithTheNextOne() {
        MessageChannel channel = new MessageChannel();
        Object[] resumed = new Object[1];
        Resumable completion = result -> resumed[0] = result;
        WorkHandle job = new WorkHandle(null, false);
        channel.send("first");
        // A waiting message comes back at once, and the job can still be started afterwards.
        assertEquals("first", CoroutineSuspendedKt.execute(completion, channel, job, true));
        assertTrue(job.start());
        job = new WorkHandle(null, false);
        // With nothing waiting, execute returns SUSPENDED and the next send resumes the completion
        // with that message.
        assertSame(CoroutineSuspendedKt.SUSPENDED, CoroutineSuspendedKt.execute(completion, channel, job, false));
        assertFalse(job.start());
        channel.send("second");
        assertEquals("second", resumed[0]);
    }

    @Test
    public void nodeElementsAndValueWrappersCompareByWhatTheyHold() {
        NodeKey key = value -> value;
        NodeElementBinding binding = new NodeElementBinding(key);
        ModifierNodeState node = (ModifierNodeState) binding.create();
        node.key = null;
        // update sets the node's key back to the binding's key.
        binding.update(node);
        assertSame(key, node.key);
        assertEquals(binding, new NodeElementBinding(key));
        assertEquals(key.hashCode(), binding.hashCode());
        // Bindings compare by key instance, so a lambda with the same body but a different
        // instance is unequal.
        assertNotEquals(binding, new NodeElementBinding(value -> value));
        Value value = new Value();
        assertEquals(new ValueWrapper(value), new ValueWrapper(value));
        assertEquals(value.hashCode(), new ValueWrapper(value).hashCode());
        // Wrappers count as equal only when they hold the same Value instance.
        assertNotEquals(new ValueWrapper(value), new ValueWrapper(new Value()));
    }

    @Test
    public void launchedWorkReportsThrowsToTheHandlerAndNeverRunsOnACancelledScope() throws Exception {
        // A capacity of two leaves room for the exception and for a "ran" marker, should the
        // second launch run.
        BlockingQueue<Object> seen = new ArrayBlockingQueue<>(2);
        ExceptionHandler handler = (context, exception) -> seen.add(exception);
        TaskScope scope = ScopeFactoryKt.createScope(ScopeBuilders.combine(handler, DispatcherPool.SHARED));
        IllegalStateException failure = new IllegalStateException("boom");
        CoroutineLauncherKt.launch(scope, null, null, (s, job) -> {
            throw failure;
        }, 3);
        assertSame(failure, seen.poll(5, TimeUnit.SECONDS));
        // The test expects the shared app scope to be cancelled here, so the launch returns an
        // already cancelled handle.
        WorkHandle never = CoroutineLauncherKt.launch(ScopeHolder.appScope, null, null, (s, job) -> seen.add("ran"), 3);
        assertTrue(never.isCancelled());
    }
}
