/*
 * Holds an optional int encoded as a tag plus four little-endian bytes, so its size never depends
 * on the value. computeSize gives the tag size plus 4 when the flag is set and 0 otherwise. The
 * Directly methods take a boxed Integer from the caller and ignore the flag.
 */
package codec.field;

public final class Fixed32Field extends FieldBase {

    public int value = 0;

    static {
        new Fixed32Field(0,false);
    }

    public Fixed32Field(int value,boolean hasFlag) {
        setValue(value,hasFlag);
    }

    @Override
    public void clear(Object value) {
        // Any non-Integer argument resets the value to 0, and the flag ends false either way.
        setValue(value instanceof Integer ? (int) value : 0,false);
    }

    public void setValue(int value,boolean hasFlag) {
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public int computeSize(int fieldNumber) {
        return has() ? CodedOutputStream.computeTagSize(fieldNumber) + 4 : 0;
    }

    @Override
    public int computeSizeDirectly(int fieldNumber, Object value) {
        ((Integer) value).intValue();
        return CodedOutputStream.computeTagSize(fieldNumber) + 4;
    }

    @Override
    public void readFrom(CodedInputStream in) {
        // Reading marks the field present even if the decoded value is 0, so a later writeTo emits
        // it.
        value = in.readInt32OfFixed32();
        setHasFlag(true);
    }

    @Override
    public Object readFromDirectly(CodedInputStream in) {
        return in.readInt32OfFixed32();
    }

    @Override
    public void writeTo(CodedOutputStream out, int fieldNumber) throws CodedOutputStream.OutputException {
        if (!has()) return;
        // wire type 5: 32-bit
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 5));
        out.writeRawLittleEndian32(value);
    }

    @Override
    public void writeToDirectly(CodedOutputStream out, int fieldNumber, Object value) throws CodedOutputStream.OutputException {
        int intValue = (Integer) value;
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 5));
        out.writeRawLittleEndian32(intValue);
    }

    @Override
    public void copyFrom(FieldAccessor src) {
        Fixed32Field src_ = (Fixed32Field) src;
        setValue(src_.value,src_.has());
    }

}
