/*
 * Carries a spacing value; start and top both hold zero.
 */
package unnamed;

public class BoxAlignment {
    public static final BoxAlignment start = new BoxAlignment(0f);
    public static final BoxAlignment top = new BoxAlignment(0f);

    public final float spacing;

    public BoxAlignment(float spacing) {
        this.spacing = spacing;
    }
}
