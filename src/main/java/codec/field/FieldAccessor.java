package codec.field;

/**
 * One field of a message: how it sizes, reads, writes, clears and copies itself. The plain forms
 * work on the value the field holds and honour its presence; the Directly forms take or return a
 * boxed value and always read or write it.
 */
public abstract class FieldAccessor<T> {

    public abstract void clear(Object value);

    public abstract int computeSize(int fieldNumber);

    public abstract int computeSizeDirectly(int fieldNumber, T value);

    /** Reads the payload only; the caller has already read the tag. */
    public abstract void readFrom(CodedInputStream in);

    public abstract T readFromDirectly(CodedInputStream in);

    public abstract void writeTo(CodedOutputStream out, int fieldNumber) throws CodedOutputStream.OutputException;

    public abstract void writeToDirectly(CodedOutputStream out, int fieldNumber, T value) throws CodedOutputStream.OutputException;

    public abstract void copyFrom(FieldAccessor<T> src);

}
