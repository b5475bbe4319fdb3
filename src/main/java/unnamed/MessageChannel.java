package unnamed;

import java.util.ArrayDeque;

/** Messages in the order sent; a receiver with none waiting is resumed by the next send. */
public final class MessageChannel {
    final ArrayDeque<Object> messages = new ArrayDeque<>();
    Resumable waiting;

    public void send(Object message) {
        Resumable receiver;
        synchronized (this) {
            receiver = waiting;
            waiting = null;
            if (receiver == null) {
                messages.add(message);
                return;
            }
        }
        receiver.resumeWith(message);
    }

    public synchronized Object receive(Resumable continuation) {
        if (!messages.isEmpty()) {
            return messages.poll();
        }
        waiting = continuation;
        return CoroutineSuspendedKt.SUSPENDED;
    }
}
