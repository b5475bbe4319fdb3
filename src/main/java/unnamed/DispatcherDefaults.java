/*
 * Publishes the holder's default pool as a plain BaseDispatcher constant.
 */
package unnamed;

public final class DispatcherDefaults {
    public static final BaseDispatcher DEFAULT = DispatcherHolder.DEFAULT;
}
