/*
 * Holds an optional float and sends it as a tag plus the four little-endian bytes of its IEEE 754
 * bit pattern. The presence flag gates computeSize and writeTo, which give 0 bytes and no output
 * when it is clear. The Directly methods handle a boxed Float from the caller and bypass the flag.
 */
package codec.field;

public final class FloatField extends FieldBase {

    public float value = 0.0f;

    static {
        new FloatField(0.0f,false);
    }

    public FloatField(float value,boolean hasFlag) {
        setValue(value,hasFlag);
    }

    @Override
    public void clear(Object value) {
        // Only a Float argument is kept, and anything else, including a Double, resets the value
        // to 0; the flag ends false.
        setValue(value instanceof Float ? (float) value : 0f,false);
    }

    public void setValue(float value,boolean hasFlag) {
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public int computeSize(int fieldNumber) {
        return has() ? CodedOutputStream.computeTagSize(fieldNumber) + 4 : 0;
    }

    @Override
    public int computeSizeDirectly(int fieldNumber, Object value) {
        ((Float) value).floatValue();
        return CodedOutputStream.computeTagSize(fieldNumber) + 4;
    }

    @Override
    public void readFrom(CodedInputStream in) {
        value = Float.intBitsToFloat(in.readInt32OfFixed32());
        setHasFlag(true);
    }

    @Override
    public Object readFromDirectly(CodedInputStream in) {
        return Float.intBitsToFloat(in.readInt32OfFixed32());
    }

    @Override
    public void writeTo(CodedOutputStream out, int fieldNumber) throws CodedOutputStream.OutputException {
        if (!has()) return;
        // wire type 5: 32-bit
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 5));
        // floatToIntBits maps every NaN to one canonical bit pattern, so intBitsToFloat in
        // readFrom cannot restore other NaN payloads.
        out.writeRawLittleEndian32(Float.floatToIntBits(value));
    }

    @Override
    public void writeToDirectly(CodedOutputStream out, int fieldNumber, Object value) throws CodedOutputStream.OutputException {
        float floatValue = (Float) value;
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 5));
        out.writeRawLittleEndian32(Float.floatToIntBits(floatValue));
    }

    @Override
    public void copyFrom(FieldAccessor src) {
        FloatField src_ = (FloatField) src;
        setValue(src_.value,src_.has());
    }

}
