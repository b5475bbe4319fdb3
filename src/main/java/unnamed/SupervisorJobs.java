package unnamed;

public final class SupervisorJobs {
    /** A job whose failing child does not cancel it. */
    public static WorkHandle create() {
        WorkHandle job = new WorkHandle(null, true);
        job.start();
        return job;
    }
}
