/*
 * Creates a started root job with the supervisor flag set.
 */
package unnamed;

public final class SupervisorJobs {
    public static WorkHandle create() {
        WorkHandle job = new WorkHandle(null, true);
        job.start();
        return job;
    }
}
