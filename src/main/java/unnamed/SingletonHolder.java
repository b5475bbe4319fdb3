/*
 * Singleton exposing DispatcherHolder.DEFAULT through a static dispatcher field.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    public static final DispatcherHolder dispatcher = DispatcherHolder.DEFAULT;
}
