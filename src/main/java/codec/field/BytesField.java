/*
 * Holds one optional byte-string field with a presence flag and encodes it as a tag, a varint
 * length and the raw payload. The instance methods read and write their own value only when the
 * flag inherited from FieldBase is set. The Directly variants take or return a value passed as an
 * Object and ignore the flag. computeSize must agree byte for byte with what writeTo emits.
 */
package codec.field;

public final class BytesField extends FieldBase {

    public ByteString value = ByteString.EMPTY;

    static {
        new BytesField(ByteString.EMPTY, false);
    }

    /**
     * setValue stores the reference as given, with no null check, while computeSize and writeTo
     * dereference it whenever the flag is set.
     */
    public BytesField(ByteString value, boolean hasFlag) {
        setValue(value, hasFlag);
    }

    @Override
    public void clear(Object value) {
        // A non-ByteString argument, null included, resets the value to EMPTY, and the flag always
        // ends false.
        setValue(value instanceof ByteString ? (ByteString) value : ByteString.EMPTY,false);
    }

    public void setValue(ByteString value,boolean hasFlag) {
        this.value = value;
        setHasFlag(hasFlag);
    }

    @Override
    public int computeSize(int fieldNumber) {
        if (has()) {
            int dataSize = value.bytes.length;
            // tag + length prefix + payload
            return CodedOutputStream.computeTagSize(fieldNumber) + (CodedOutputStream.computeLengthEncodeVarint32Size(dataSize) + dataSize);
        }
        return 0;
    }

    @Override
    public int computeSizeDirectly(int fieldNumber, Object value) {
        ByteString bytesValue = (ByteString) value;
        int dataSize = bytesValue.bytes.length;
        return CodedOutputStream.computeTagSize(fieldNumber) + (CodedOutputStream.computeLengthEncodeVarint32Size(dataSize) + dataSize);
    }

    @Override
    public void readFrom(CodedInputStream in) {
        value = in.readBytes();
        setHasFlag(true);
    }

    @Override
    public Object readFromDirectly(CodedInputStream in) {
        return in.readBytes();
    }

    @Override
    public void writeTo(CodedOutputStream out, int fieldNumber) throws CodedOutputStream.OutputException {
        if (!has()) return;
        // wire type 2: length-delimited
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 2));
        byte[] bytes = value.toByteArray();
        out.writeRawVarint32(bytes.length);
        out.writeRawBytes(bytes);
    }

    @Override
    public void writeToDirectly(CodedOutputStream out, int fieldNumber, Object value) throws CodedOutputStream.OutputException {
        ByteString bytesValue = (ByteString) value;
        out.writeRawVarint32(WireFormat.makeTag(fieldNumber, 2));
        byte[] bytes = bytesValue.toByteArray();
        out.writeRawVarint32(bytes.length);
        out.writeRawBytes(bytes);
    }

    @Override
    public void copyFrom(FieldAccessor src) {
        // Shares the source's ByteString reference rather than copying its bytes, and a source of
        // another field class throws ClassCastException.
        BytesField src_ = (BytesField) src;
        setValue(src_.value, src_.has());
    }

}
