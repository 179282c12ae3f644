/*
 * Holds one signed 64-bit field with a presence flag and encodes it as a ZigZag-mapped varint, so
 * values near zero of either sign stay short. Every size and write path applies the same mapping
 * before measuring or emitting, and both read paths undo it after decoding. readFrom and the
 * setters fill the stored value, and writeTo and computeSize emit nothing while the flag is clear.
 * The Directly methods work on a boxed Long.
 */
package codec.field;

public final class SInt64Field extends FieldBase {
    static {
        new SInt64Field(0, false);
    }

    public long value = 0;

    public SInt64Field(long value, boolean hasFlag) {
        setValueWithFlag(value, hasFlag);
    }

    public void setValueWithFlag(long value, boolean hasFlag) {
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public void clear(Object o) {
        value = (o instanceof Long) ? ((Long) o) : 0;
        setHasFlag(false);
    }

    @Override
    public int computeSize(int number) {
        if (has()) {
            long value = this.value;
            // ZigZag encoding
            value = (value << 1) ^ (value >> 63);
            int tagSize = CodedOutputStream.computeTagSize(number);
            return tagSize + CodedOutputStream.computeRawVarint64Size(value);
        }
        return 0;
    }

    @Override
    public int computeSizeDirectly(int number, Object value) {
        long realValue = (Long) value;
        // Shifting left doubles the value and the arithmetic right shift spreads the sign bit, so
        // 1 maps to 2, -1 maps to 1 and -2 maps to 3.
        realValue = (realValue << 1) ^ (realValue >> 63);
        int tagSize = CodedOutputStream.computeTagSize(number);
        return tagSize + CodedOutputStream.computeRawVarint64Size(realValue);
    }

    @Override
    public void copyFrom(FieldAccessor source) {
        SInt64Field temp = (SInt64Field) source;
        long value = temp.value;
        boolean hasFlag = temp.has();
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public void readFrom(CodedInputStream in) {
        value = in.readRawVarint64();
        // ZigZag decoding
        value = ((value >>> 1) ^ -(value & 0x01));
        setHasFlag(true);
    }

    @Override
    public Object readFromDirectly(CodedInputStream in) {
        long value = in.readRawVarint64();
        // Undoes the mapping: for 3, the unsigned shift gives 1, and the low bit negated gives -1;
        // XORing them yields -2.
        return ((value >>> 1) ^ -(value & 0x01));
    }

    @Override
    public void writeTo(CodedOutputStream out, int number) throws CodedOutputStream.OutputException {
        if (has()) {
            long value = this.value;
            value = (value << 1) ^ (value >> 63);
            out.writeRawVarint32(WireFormat.makeTag(number, 0));
            out.writeRawVarint64(value);
        }
    }

    @Override
    public void writeToDirectly(CodedOutputStream out, int number, Object value) throws CodedOutputStream.OutputException {
        long realValue = (Long) value;
        realValue = (realValue << 1) ^ (realValue >> 63);
        out.writeRawVarint32(WireFormat.makeTag(number, 0));
        out.writeRawVarint64(realValue);
    }

}
