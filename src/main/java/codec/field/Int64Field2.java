/*
 * Holds one 64-bit integer field with a presence flag and encodes it as a tag plus a plain varint,
 * with no ZigZag mapping of negative values. DEFAULT is built with value 0 and the flag cleared.
 * readFrom stores the decoded value and marks it present, while writeTo and computeSize skip the
 * field while the flag is clear. The Directly methods handle a boxed Long passed in without
 * touching the stored state.
 */
package codec.field;

public final class Int64Field2 extends FieldBase {
    public static final Int64Field2 DEFAULT = new Int64Field2(0, false);

    public long value = 0;

    public Int64Field2(long value, boolean hasFlag) {
        setValueWithFlag(value, hasFlag);
    }

    public void setValueWithFlag(long value, boolean hasFlag) {
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public void clear(Object o) {
        // Only a Long argument becomes the new value; an Integer or null gives 0, and the flag is
        // cleared in every case.
        value = (o instanceof Long) ? ((Long) o) : 0;
        setHasFlag(false);
    }

    @Override
    public int computeSize(int number) {
        if (has()) {
            long value = this.value;
            int tagSize = CodedOutputStream.computeTagSize(number);
            return tagSize + CodedOutputStream.computeRawVarint64Size(value);
        }
        return 0;
    }

    @Override
    public int computeSizeDirectly(int number, Object value) {
        long realValue = (Long) value;
        int tagSize = CodedOutputStream.computeTagSize(number);
        return tagSize + CodedOutputStream.computeRawVarint64Size(realValue);
    }

    @Override
    public void copyFrom(FieldAccessor source) {
        // Copies both value and flag from another Int64Field2; any other accessor type makes the
        // cast throw.
        Int64Field2 temp = (Int64Field2) source;
        long value = temp.value;
        boolean hasFlag = temp.has();
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public void readFrom(CodedInputStream in) {
        value = in.readRawVarint64();
        setHasFlag(true);
    }

    @Override
    public Object readFromDirectly(CodedInputStream in) {
        return in.readRawVarint64();
    }

    @Override
    public void writeTo(CodedOutputStream out, int number) throws CodedOutputStream.OutputException {
        if (has()) {
            long value = this.value;
            out.writeRawVarint32(WireFormat.makeTag(number, 0));
            out.writeRawVarint64(value);
        }
    }

    @Override
    public void writeToDirectly(CodedOutputStream out, int number, Object value) throws CodedOutputStream.OutputException {
        long realValue = (Long) value;
        out.writeRawVarint32(WireFormat.makeTag(number, 0));
        out.writeRawVarint64(realValue);
    }

}
