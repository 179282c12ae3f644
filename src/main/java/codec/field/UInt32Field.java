/*
 * Holds an optional int treated as unsigned and written as a tag followed by a 32-bit varint.
 * Unlike Int32Field there is no separate 10-byte path for negative values, and both sizing and
 * writing hand the raw int to the varint32 helpers. setValue marks the field present, and
 * setValueAndHas sets the flag explicitly. The Directly methods act on an Integer from the caller
 * and ignore the flag.
 */
package codec.field;

public final class UInt32Field extends FieldBase {

    public int value = 0;

    static {
        new UInt32Field(0,false);
    }

    public UInt32Field(int value,boolean hasFlag) {
        setValueAndHas(value,hasFlag);
    }

    @Override
    public void clear(Object value) {
        setValue(value instanceof Integer ? (int) value : 0);
        // Must follow setValue, which switches the flag on, so the field ends cleared holding
        // either the given Integer or 0.
        setHasFlag(false);
    }

    public void setValue(int value) {
        setValueAndHas(value,true);
    }

    public void setValueAndHas(int value,boolean hasFlag) {
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public int computeSize(int fieldNumber) {
        if (has()) {
            int value_ = value;
            return CodedOutputStream.computeLengthEncodeVarint32Size(value_) + CodedOutputStream.computeTagSize(fieldNumber);
        }
        return 0;
    }

    @Override
    public int computeSizeDirectly(int fieldNumber, Object value) {
        int value_ = (Integer) value;
        return CodedOutputStream.computeLengthEncodeVarint32Size(value_) + CodedOutputStream.computeTagSize(fieldNumber);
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
    public void writeTo(CodedOutputStream out, int fieldNumber) throws CodedOutputStream.OutputException {
        if (!has()) return;
        // wire type 0: varint
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 0));
        out.writeRawVarint32(value);
    }

    @Override
    public void writeToDirectly(CodedOutputStream out, int fieldNumber, Object value) throws CodedOutputStream.OutputException {
        int intValue = (Integer) value;
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 0));
        out.writeRawVarint32(intValue);
    }

    @Override
    public void copyFrom(FieldAccessor src) {
        UInt32Field src_ = (UInt32Field) src;
        // Copies the flag as well as the value, so an absent source leaves this field absent, and
        // a source of another class throws ClassCastException.
        setValueAndHas(src_.value,src_.has());
    }

}
