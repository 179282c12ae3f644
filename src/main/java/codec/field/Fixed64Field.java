/*
 * Holds an optional long written as a tag plus eight little-endian bytes whatever its magnitude,
 * so computeSize is the tag size plus 8 when present and 0 when not. Instance methods act on the
 * stored value under the presence flag. The Directly methods act on a Long from the caller and
 * always count or write it.
 */
package codec.field;

public final class Fixed64Field extends FieldBase {

    public long value = 0L;

    static {
        new Fixed64Field(0L,false);
    }

    public Fixed64Field(long value,boolean hasFlag) {
        setValue(value,hasFlag);
    }

    @Override
    public void clear(Object value) {
        setValue(value instanceof Long ? (long) value : 0L,false);
    }

    public void setValue(long value,boolean hasFlag) {
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public int computeSize(int fieldNumber) {
        return has() ? CodedOutputStream.computeTagSize(fieldNumber) + 8 : 0;
    }

    @Override
    public int computeSizeDirectly(int fieldNumber, Object value) {
        ((Long) value).longValue();
        return CodedOutputStream.computeTagSize(fieldNumber) + 8;
    }

    @Override
    public void readFrom(CodedInputStream in) {
        // Setting the flag here means a decoded zero is still written back, unlike a field that
        // was never set.
        value = in.readInt64OfFixed64();
        setHasFlag(true);
    }

    @Override
    public Object readFromDirectly(CodedInputStream in) {
        return in.readInt64OfFixed64();
    }

    @Override
    public void writeTo(CodedOutputStream out, int fieldNumber) throws CodedOutputStream.OutputException {
        if (!has()) return;
        // wire type 1: 64-bit
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 1));
        out.writeRawLittleEndian64(value);
    }

    @Override
    public void writeToDirectly(CodedOutputStream out, int fieldNumber, Object value) throws CodedOutputStream.OutputException {
        long longValue = (Long) value;
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 1));
        out.writeRawLittleEndian64(longValue);
    }

    @Override
    public void copyFrom(FieldAccessor src) {
        Fixed64Field src_ = (Fixed64Field) src;
        setValue(src_.value,src_.has());
    }

}
