/*
 * Holds one 32-bit integer field with a presence flag and encodes it as a tag followed by four
 * little-endian bytes. The constructor and setValueWithFlag set the value and flag directly, and
 * readFrom marks the value present after reading it. computeSize and writeTo then emit nothing
 * unless the flag is set. The Directly methods work on a boxed Integer passed in and leave this
 * object's value and flag untouched.
 */
package codec.field;

public final class Fixed32Field2 extends FieldBase {
    static {
        new Fixed32Field2(0, false);
    }

    public int value = 0;

    public Fixed32Field2(int value, boolean hasFlag) {
        setValueWithFlag(value, hasFlag);
    }

    public void setValueWithFlag(int value, boolean hasFlag) {
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public void clear(Object o) {
        if (o instanceof Integer) {
            value = (Integer) o;
        } else {
            value = 0;
        }
        setHasFlag(false);
    }

    @Override
    public int computeSize(int number) {
        if (has()) {
            // The payload is fixed width, so the size is the tag plus 4 whatever the value is; a
            // tag size of 1 gives 5.
            int tagSize = CodedOutputStream.computeTagSize(number);
            return tagSize + 4;
        }
        return 0;
    }

    @Override
    public int computeSizeDirectly(int number, Object value) {
        int realValue = (Integer) value;
        int tagSize = CodedOutputStream.computeTagSize(number);
        return tagSize + 4;
    }

    @Override
    public void copyFrom(FieldAccessor source) {
        Fixed32Field2 temp = (Fixed32Field2) source;
        int value = temp.value;
        boolean hasFlag = temp.has();
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public void readFrom(CodedInputStream in) {
        value = in.readRawLittleEndian32();
        setHasFlag(true);
    }

    @Override
    public Object readFromDirectly(CodedInputStream in) {
        return in.readRawLittleEndian32();
    }

    @Override
    public void writeTo(CodedOutputStream out, int number) throws CodedOutputStream.OutputException {
        if (has()) {
            int value = this.value;
            // Wire type 5 tells a reader that exactly four bytes follow, matching the 4 counted by
            // computeSize.
            out.writeRawVarint32(WireFormat.makeTag(number, 5));
            out.writeRawLittleEndian32(value);
        }
    }

    @Override
    public void writeToDirectly(CodedOutputStream out, int number, Object value) throws CodedOutputStream.OutputException {
        int realValue = (Integer) value;
        out.writeRawVarint32(WireFormat.makeTag(number, 5));
        out.writeRawLittleEndian32(realValue);
    }

}
