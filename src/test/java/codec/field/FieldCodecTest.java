package codec.field;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

/** The field codec: what a field writes into a buffer of its computed size reads back the same. */
public class FieldCodecTest {

    /** Sizes the buffer with computeSize, writes tag and value, reads the tag and then the value. */
    private static byte[] write(FieldAccessor<?> field, int number) throws Exception {
        byte[] buf = new byte[field.computeSize(number)];
        field.writeTo(CodedOutputStream.newInstance(buf), number);
        return buf;
    }

    private static CodedInputStream afterTag(byte[] buf, int number, int wireType) {
        CodedInputStream in = CodedInputStream.newInstance(buf);
        assertEquals(WireFormat.makeTag(number, wireType), in.readRawVarint32());
        return in;
    }

    @Test
    public void valuesSurviveTheRoundTripInBuffersOfTheComputedSize() throws Exception {
        // A negative int32 goes out sign-extended to ten bytes and must read back as itself.
        byte[] buf = write(new Int32Field(-1, true), 1);
        assertEquals(11, buf.length);
        Int32Field int32 = new Int32Field(0, false);
        int32.readFrom(afterTag(buf, 1, 0));
        assertEquals(-1, int32.value);
        assertTrue(int32.has());

        SInt64Field sint = new SInt64Field(0, false);
        buf = write(new SInt64Field(-2, true), 3);
        assertEquals(2, buf.length); // ZigZag: -2 is 3, one byte
        sint.readFrom(afterTag(buf, 3, 0));
        assertEquals(-2L, sint.value);

        Int64Field int64 = new Int64Field(0, false);
        int64.readFrom(afterTag(write(new Int64Field(Long.MIN_VALUE, true), 20), 20, 0));
        assertEquals(Long.MIN_VALUE, int64.value);

        UInt32Field uint = new UInt32Field(0, false);
        uint.readFrom(afterTag(write(new UInt32Field(0x80000000, true), 4), 4, 0));
        assertEquals(0x80000000, uint.value);

        DoubleField dbl = new DoubleField(0, false);
        dbl.readFrom(afterTag(write(new DoubleField(-1.5, true), 5), 5, 1));
        assertEquals(-1.5, dbl.value, 0);

        Fixed32Field2 fixed = new Fixed32Field2(0, false);
        fixed.readFrom(afterTag(write(new Fixed32Field2(0x01020304, true), 2), 2, 5));
        assertEquals(0x01020304, fixed.value);

        byte[] payload = new byte[300];
        Arrays.fill(payload, (byte) 7);
        BytesField bytes = new BytesField(ByteString.EMPTY, false);
        buf = write(new BytesField(new ByteString(payload), true), 6);
        assertEquals(1 + 2 + 300, buf.length);
        bytes.readFrom(afterTag(buf, 6, 2));
        assertArrayEquals(payload, bytes.value.toByteArray());
    }

    @Test
    public void absentFieldsWriteNothingAndShortBuffersAreRefused() throws Exception {
        Int32Field cleared = new Int32Field(5, true);
        cleared.clear(9);
        assertFalse(cleared.has());
        assertEquals(0, cleared.computeSize(1));
        assertEquals(0, write(cleared, 1).length);

        try {
            new Fixed64Field(1L, true).writeTo(CodedOutputStream.newInstance(new byte[8]), 1);
            fail("nine bytes written into eight");
        } catch (CodedOutputStream.OutputException expected) {
        }
    }

    @Test
    public void truncatedInputIsAnError() throws Exception {
        assertTruncated(new BytesField(new ByteString(new byte[]{1, 2, 3}), true), new BytesField(ByteString.EMPTY, false), 1);
        assertTruncated(new Int64Field(-1L, true), new Int64Field(0, false), 5); // varint cut short
        assertTruncated(new Fixed32Field(1, true), new Fixed32Field(0, false), 1);
    }

    private static void assertTruncated(FieldAccessor<?> written, FieldAccessor<?> reader, int cut) throws Exception {
        byte[] buf = write(written, 1);
        CodedInputStream in = CodedInputStream.newInstance(Arrays.copyOf(buf, buf.length - cut));
        in.readRawVarint32();
        try {
            reader.readFrom(in);
            fail("read past the end of the input");
        } catch (IllegalStateException expected) {
        }
    }
}
