package codec.field;

import java.io.IOException;

/**
 * Writes the wire format into a byte array sized beforehand with the compute methods. Varints
 * are little-endian groups of seven bits with the high bit set on every byte but the last.
 */
public final class CodedOutputStream {

    private final byte[] buffer;
    private final int limit;
    private int position;

    private CodedOutputStream(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedOutputStream newInstance(byte[] buffer) {
        return new CodedOutputStream(buffer, 0, buffer.length);
    }

    /** Thrown when a write does not fit in the space left. */
    public static class OutputException extends IOException {
        public OutputException(String message) {
            super(message);
        }
    }

    public static int computeTagSize(int fieldNumber) {
        return computeLengthEncodeVarint32Size(WireFormat.makeTag(fieldNumber, 0));
    }

    /** Bytes of a 32-bit varint, the value taken as unsigned: 1 to 5. */
    public static int computeLengthEncodeVarint32Size(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    /**
     * Size of an int32 payload; a negative value is sign-extended to ten bytes.
     */
    public static int computeInt32SizeNoTag(int value) {
        return value < 0 ? 10 : computeLengthEncodeVarint32Size(value);
    }

    /** Bytes of a 64-bit varint, the value taken as unsigned: 1 to 10. */
    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeLengthEncodeVarint64Size(long value) {
        return computeRawVarint64Size(value);
    }

    private void writeRawByte(int value) throws OutputException {
        if (position == limit) {
            throw new OutputException("out of space at " + position + " of " + limit);
        }
        buffer[position++] = (byte) value;
    }

    /** The value is taken as unsigned: a negative one takes five bytes. */
    public void writeRawVarint32(int value) throws OutputException {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) throws OutputException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawLittleEndian32(int value) throws OutputException {
        for (int i = 0; i < 4; i++) {
            writeRawByte(value >> (8 * i));
        }
    }

    public void writeRawLittleEndian64(long value) throws OutputException {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >> (8 * i)));
        }
    }

    public void writeRawBytes(byte[] value) throws OutputException {
        if (limit - position < value.length) {
            throw new OutputException("out of space: " + value.length + " bytes, " + (limit - position) + " left");
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

}
