// Stand-in for the app's unreachable backend: one area of endpoints (start-up, help, messages, shop, ...).
package standin;

/** An area registers its routes on the backend; Backend lists the areas in its constructor. */
public interface Area {

    void register(Backend b);

    /** Called by Backend.reset() for state an area keeps outside Backend.data(). */
    default void reset() {
    }
}
