/*
 * Holds an optional signed int written as a tag and a varint. Non-negative values go out as a
 * 32-bit varint, while negative values are widened to long and written as a 64-bit varint, which
 * is why the size methods charge a fixed 10 bytes for them. setValue marks the field present, and
 * setValueAndHas sets the flag explicitly. The Directly methods work on an Integer from the caller
 * without touching state.
 */
package codec.field;

public final class Int32Field extends FieldBase {

    public int value = 0;

    static {
        new Int32Field(0,false);
    }

    public Int32Field(int value,boolean hasFlag) {
        setValueAndHas(value,hasFlag);
    }

    @Override
    public void clear(Object value) {
        // setValue turns the flag on, so the reset must come after it; swapping these two calls
        // would leave a cleared field marked present.
        setValue(value instanceof Integer ? (int) value : 0);
        setHasFlag(false);
    }

    public int getValue() {
        return value;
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
            // negative values are sign-extended to a ten-byte varint
            int dataSize = value_ < 0 ? 10 :
                    CodedOutputStream.computeLengthEncodeVarint32Size(value_);
            return dataSize + CodedOutputStream.computeTagSize(fieldNumber);
        }
        return 0;
    }

    @Override
    public int computeSizeDirectly(int fieldNumber, Object value) {
        int value_ = (Integer) value;
        int dataSize = value_ < 0 ? 10 :
                CodedOutputStream.computeLengthEncodeVarint32Size(value_);
        return dataSize + CodedOutputStream.computeTagSize(fieldNumber);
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
        int value_ = value;
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 0));
        if (value_ >= 0) {
            out.writeRawVarint32(value_);
        } else {
            // Widening sign-extends, so -1 becomes a long with all 64 bits set, and at 7 bits per
            // varint byte that takes 10 bytes, matching computeSize.
            out.writeRawVarint64(value_);
        }
    }

    @Override
    public void writeToDirectly(CodedOutputStream out, int fieldNumber, Object value) throws CodedOutputStream.OutputException {
        int value_ = (Integer) value;
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 0));
        if (value_ >= 0) {
            out.writeRawVarint32(value_);
        } else {
            out.writeRawVarint64(value_);
        }
    }

    @Override
    public void copyFrom(FieldAccessor src) {
        Int32Field src_ = (Int32Field) src;
        setValueAndHas(src_.value,src_.has());
    }

}
