/*
 * Holds one 32-bit integer field with a presence flag and encodes it as a tag plus a varint.
 * setValue always marks the field present, while setValueWithFlag and the constructor take the
 * flag explicitly. readFrom sets the flag after decoding, and writeTo and computeSize emit nothing
 * while the flag is clear. The Directly methods take or return a boxed Integer and leave the
 * stored value alone.
 */
package codec.field;

public final class Int32Field2 extends FieldBase {
    static {
        new Int32Field2(0, false);
    }

    public int value = 0;

    public Int32Field2(int value, boolean hasFlag) {
        setValueWithFlag(value, hasFlag);
    }

    public void setValue(int value) {
        this.value = value;
        setHasFlag(true);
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
            int value = this.value;
            int tagSize = CodedOutputStream.computeTagSize(number);
            // The size reported here must equal the bytes writeTo emits, so for a negative value
            // it has to count the ten-byte sign-extended varint.
            return tagSize + CodedOutputStream.computeInt32SizeNoTag(value);
        }
        return 0;
    }

    @Override
    public int computeSizeDirectly(int number, Object value) {
        int realValue = (Integer) value;
        int tagSize = CodedOutputStream.computeTagSize(number);
        return tagSize + CodedOutputStream.computeInt32SizeNoTag(realValue);
    }

    @Override
    public void copyFrom(FieldAccessor source) {
        // Copies both value and flag, so a source holding a nonzero value with its flag clear
        // leaves this field unset; a source of another type makes the cast throw.
        Int32Field2 temp = (Int32Field2) source;
        int value = temp.value;
        boolean hasFlag = temp.has();
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public void readFrom(CodedInputStream in) {
        value = in.readRawVarint32();
        setHasFlag(true);
    }

    @Override
    public Object readFromDirectly(CodedInputStream in) {
        return in.readRawVarint32();
    }

    @Override
    public void writeTo(CodedOutputStream out, int number) throws CodedOutputStream.OutputException {
        if (has()) {
            int value = this.value;
            out.writeRawVarint32(WireFormat.makeTag(number, 0));
            // Widening to long sign-extends, so a negative value fills ten varint bytes.
            out.writeRawVarint64(value);
        }
    }

    @Override
    public void writeToDirectly(CodedOutputStream out, int number, Object value) throws CodedOutputStream.OutputException {
        // Requires a non-null Integer; the cast fails for any other boxed type, such as a Long.
        int realValue = (Integer) value;
        out.writeRawVarint32(WireFormat.makeTag(number, 0));
        out.writeRawVarint64(realValue);
    }

}
