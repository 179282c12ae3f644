/*
 * Holds an optional signed long written as a tag and a 64-bit varint. setValue marks the field
 * present, and setValueAndHas sets the value and flag together. The Directly methods size, read or
 * write a Long from the caller without checking or changing the flag.
 */
package codec.field;

public final class Int64Field extends FieldBase {

    public long value = 0L;

    static {
        new Int64Field(0L,false);
    }

    public Int64Field(long value,boolean hasFlag) {
        setValueAndHas(value,hasFlag);
    }

    @Override
    public void clear(Object value) {
        // setValue sets the flag to true, so the following reset to false must stay after it, or a
        // cleared field would still serialize.
        setValue(value instanceof Long ? (long) value : 0L);
        setHasFlag(false);
    }

    public void setValue(long value) {
        setValueAndHas(value,true);
    }

    public void setValueAndHas(long value,boolean hasFlag) {
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public int computeSize(int fieldNumber) {
        if (has()) {
            long value_ = value;
            return CodedOutputStream.computeLengthEncodeVarint64Size(value_) + CodedOutputStream.computeTagSize(fieldNumber);
        }
        return 0;
    }

    @Override
    public int computeSizeDirectly(int fieldNumber, Object value) {
        long value_ = (Long) value;
        return CodedOutputStream.computeLengthEncodeVarint64Size(value_) + CodedOutputStream.computeTagSize(fieldNumber);
    }

    @Override
    public void readFrom(CodedInputStream in) {
        // The decoded value is stored and marked present even when it is zero, so it is written
        // back on the next writeTo.
        value = in.readInt64OfInt64();
        setHasFlag(true);
    }

    @Override
    public Object readFromDirectly(CodedInputStream in) {
        return in.readInt64OfInt64();
    }

    @Override
    public void writeTo(CodedOutputStream out, int fieldNumber) throws CodedOutputStream.OutputException {
        if (!has()) return;
        // wire type 0: varint
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 0));
        out.writeRawVarint64(value);
    }

    @Override
    public void writeToDirectly(CodedOutputStream out, int fieldNumber, Object value) throws CodedOutputStream.OutputException {
        long longValue = (Long) value;
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 0));
        out.writeRawVarint64(longValue);
    }

    @Override
    public void copyFrom(FieldAccessor src) {
        Int64Field src_ = (Int64Field) src;
        setValueAndHas(src_.value,src_.has());
    }

}
