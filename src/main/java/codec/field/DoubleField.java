/*
 * Holds an optional double and encodes it as a tag followed by its eight IEEE 754 bytes in
 * little-endian order. Instance methods use the stored value and do nothing when the presence flag
 * is clear. The Directly methods work on a boxed Double from the caller and always count or write
 * it.
 */
package codec.field;

public final class DoubleField extends FieldBase {

    public double value = 0.0;

    static {
        new DoubleField(0.0,false);
    }

    public DoubleField(double value,boolean hasFlag) {
        setValue(value,hasFlag);
    }

    @Override
    public void clear(Object value) {
        setValue(value instanceof Double ? (double) value : 0f,false);
    }

    public void setValue(double value,boolean hasFlag) {
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public int computeSize(int fieldNumber) {
        return has() ? CodedOutputStream.computeTagSize(fieldNumber) + 8 : 0;
    }

    @Override
    public int computeSizeDirectly(int fieldNumber, Object value) {
        ((Double) value).doubleValue();
        return CodedOutputStream.computeTagSize(fieldNumber) + 8;
    }

    @Override
    public void readFrom(CodedInputStream in) {
        value = Double.longBitsToDouble(in.readInt64OfFixed64());
        setHasFlag(true);
    }

    @Override
    public Object readFromDirectly(CodedInputStream in) {
        return Double.longBitsToDouble(in.readInt64OfFixed64());
    }

    @Override
    public void writeTo(CodedOutputStream out, int fieldNumber) throws CodedOutputStream.OutputException {
        if (!has()) return;
        // wire type 1: 64-bit
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 1));
        // doubleToLongBits collapses every NaN to one canonical pattern, so NaN payloads do not
        // survive a round trip through readFrom.
        out.writeRawLittleEndian64(Double.doubleToLongBits(value));
    }

    @Override
    public void writeToDirectly(CodedOutputStream out, int fieldNumber, Object value) throws CodedOutputStream.OutputException {
        double doubleValue = (Double) value;
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 1));
        out.writeRawLittleEndian64(Double.doubleToLongBits(doubleValue));
    }

    @Override
    public void copyFrom(FieldAccessor src) {
        DoubleField src_ = (DoubleField) src;
        setValue(src_.value, src_.has());
    }

}
