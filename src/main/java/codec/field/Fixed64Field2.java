/*
 * Holds one 64-bit integer field with a presence flag and encodes it as a tag followed by eight
 * little-endian bytes. readFrom and the setters fill the value. computeSize and writeTo skip the
 * field unless the flag is set. The Directly methods read or write a boxed Long without touching
 * the stored state.
 */
package codec.field;

public final class Fixed64Field2 extends FieldBase {
    static {
        new Fixed64Field2(0, false);
    }

    public long value = 0;

    public Fixed64Field2(long value, boolean hasFlag) {
        setValueWithFlag(value, hasFlag);
    }

    public void setValueWithFlag(long value, boolean hasFlag) {
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public void clear(Object o) {
        // Any argument that is not a Long, null included, resets the value to 0; the flag is
        // cleared either way.
        value = (o instanceof Long) ? ((Long) o) : 0;
        setHasFlag(false);
    }

    @Override
    public int computeSize(int number) {
        if (has()) {
            int tagSize = CodedOutputStream.computeTagSize(number);
            return tagSize + 8;
        }
        return 0;
    }

    @Override
    public int computeSizeDirectly(int number, Object value) {
        long realValue = (Long) value;
        int tagSize = CodedOutputStream.computeTagSize(number);
        return tagSize + 8;
    }

    @Override
    public void copyFrom(FieldAccessor source) {
        // The source must be a Fixed64Field2 or the cast throws; its flag is copied too, so an
        // unset source leaves this field unset.
        Fixed64Field2 temp = (Fixed64Field2) source;
        long value = temp.value;
        boolean hasFlag = temp.has();
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public void readFrom(CodedInputStream in) {
        value = in.readRawLittleEndian64();
        setHasFlag(true);
    }

    @Override
    public Object readFromDirectly(CodedInputStream in) {
        return in.readRawLittleEndian64();
    }

    @Override
    public void writeTo(CodedOutputStream out, int number) throws CodedOutputStream.OutputException {
        if (has()) {
            long value = this.value;
            // Wire type 1 marks an eight-byte fixed value, matching the 8 counted by computeSize.
            out.writeRawVarint32(WireFormat.makeTag(number, 1));
            out.writeRawLittleEndian64(value);
        }
    }

    @Override
    public void writeToDirectly(CodedOutputStream out, int number, Object value) throws CodedOutputStream.OutputException {
        long realValue = (Long) value;
        out.writeRawVarint32(WireFormat.makeTag(number, 1));
        out.writeRawLittleEndian64(realValue);
    }

}
