/*
 * Supplies the presence flag that every field subclass checks before sizing or writing its value.
 */
package codec.field;

public abstract class FieldBase<T> extends FieldAccessor<T> {

    private boolean hasFlag = false;

    public final boolean has() {
        return hasFlag;
    }

    public final void setHasFlag(boolean hasFlag) {
        this.hasFlag = hasFlag;
    }

}
