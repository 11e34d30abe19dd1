/*
 * Decodes a binary command section from a ByteBuffer into a qq5 that holds zero or one parsed
 * entry. A bit reader takes a header with a 33-bit pts, the payload length and the payload type. A
 * byte reader positioned past that header then reads the body in one of five layouts chosen by
 * type. A qn8 adjuster kept across calls supplies adjusted times for types 0x05 and 0x06, and it
 * is rebuilt whenever the input buffer's j no longer equals the adjuster's b.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PacketPayloadParser extends iu0 {

    public final jg6 bitReader;
    public final kg6 byteReader;
    /**
     * Null until the first call to c, which always sets it before the payload is read.
     */
    public qn8 timestampAdjuster;

    public PacketPayloadParser() {
        super(0);
        byteReader = new kg6();
        bitReader = new jg6();
    }

    @Override
    public final qq5 c(vq5 inputBuffer, ByteBuffer buffer) {
        kg6 localByteReader = byteReader;
        jg6 localBitReader = bitReader;
        qn8 currentAdjuster = timestampAdjuster;
        long adjusterOffset = 0L;
        if (currentAdjuster != null) {
            synchronized (currentAdjuster) {
                adjusterOffset = currentAdjuster.b;
            }
        }
        // Recreate the adjuster when the buffer's offset no longer matches it
        if (currentAdjuster == null
                || inputBuffer.j != adjusterOffset) {
            // The new adjuster is built from g and then given g minus j; for example, g 1000 and j
            // 200 pass 800 to a.
            timestampAdjuster = new qn8(inputBuffer.g);
            timestampAdjuster.a(inputBuffer.g - inputBuffer.j);
        }
        byte[] packetBuffer = buffer.array();
        int packetLimit = buffer.limit();
        // Both readers are reset to the first packetLimit bytes of the backing array. The buffer
        // must therefore be array-backed, with its data starting at index 0.
        localByteReader.D(packetLimit, packetBuffer);
        localBitReader.k(packetLimit, packetBuffer);
        // Skips 39 bits to reach the pts. One bit and then 32 bits form a 33-bit value; for
        // example, a high bit of 1 and a low part of 5 give 0x100000005.
        localBitReader.o(39);
        long ptsHigh = ((long) localBitReader.g(1)) << 32;
        long pts = ptsHigh | (long) localBitReader.g(32);
        // After 20 more bits, the 12-bit length and 8-bit type end at bit 112, which is byte 14;
        // that is why the byte reader skips 14.
        localBitReader.o(20);
        int payloadLength = localBitReader.g(12);
        int payloadType = localBitReader.g(8);
        localByteReader.G(14);
        r68 parsedTimesignal = null;
        switch (payloadType) {
            // Type 0x00 has no body.
            case 0x00:
                parsedTimesignal = new u68();
                break;
            // Type 0xFF reads an identifier, then copies payloadLength minus 4 bytes as they are,
            // stored with the pts; a length of 10 gives 6 bytes, and a length below 4 throws
            // NegativeArraySizeException.
            case 0xFF: {
                long identifier = localByteReader.v();
                int commandLength = payloadLength - 4;
                byte[] commandBytes = new byte[commandLength];
                localByteReader.e(0, commandBytes, commandLength);
                parsedTimesignal = new su6(identifier, commandBytes, pts);
                break;
            }
            // Type 0x04 reads a count byte and then one event per count, each made of an id and a
            // cancel flag in the top bit of the next byte.
            case 0x04: {
                int eventCount = localByteReader.t();
                ArrayList events = new ArrayList<>(eventCount);
                for (int i = 0; i < eventCount; i++) {
                    long eventId = localByteReader.v();
                    boolean cancelled = (localByteReader.t() & 0x80) != 0;
                    ArrayList components = new ArrayList<>();
                    boolean outOfNetwork;
                    boolean programWide;
                    boolean autoReturn;
                    int programId;
                    int availNumber;
                    int availsExpected;
                    long spliceTime;
                    long breakDuration;
                    // In the flag byte, 0x80 sets outOfNetwork, 0x40 programWide and 0x20 a
                    // duration. A program-wide event carries one time; any other event carries a
                    // list of components, each a tag and a time.
                    if (!cancelled) {
                        int flags = localByteReader.t();
                        outOfNetwork = (flags & 0x80) != 0;
                        programWide = (flags & 0x40) != 0;
                        boolean hasDuration = (flags & 0x20) != 0;
                        // -9223372036854775807L marks an unset time
                        spliceTime = programWide ? localByteReader.v() : -9223372036854775807L;
                        if (!programWide) {
                            int componentCount = localByteReader.t();
                            components = new ArrayList<>(componentCount);
                            for (int j = 0; j < componentCount; j++) {
                                int componentTag = localByteReader.t();
                                long componentTime = localByteReader.v();
                                components.add(new v68.b(componentTag, componentTime));
                            }
                        }
                        if (hasDuration) {
                            // The duration has 33 bits: the low bit of this byte sits above 32
                            // more bits. For example, 90000 ticks give 90000 * 1000 / 90 = 1000000
                            // microseconds. Bit 0x80 is the auto-return flag.
                            long durationHigh = localByteReader.t();
                            autoReturn = (durationHigh & 0x80L) != 0L;
                            // 90 kHz ticks to microseconds
                            breakDuration = ((durationHigh & 1L) << 32 | localByteReader.v()) * 1000L / 90L;
                        } else {
                            autoReturn = false;
                            breakDuration = -9223372036854775807L;
                        }
                        // The program id comes from z, followed by two single-byte counts.
                        programId = localByteReader.z();
                        availNumber = localByteReader.t();
                        availsExpected = localByteReader.t();
                    } else {
                        outOfNetwork = false;
                        programWide = false;
                        autoReturn = false;
                        programId = 0;
                        availNumber = 0;
                        availsExpected = 0;
                        spliceTime = -9223372036854775807L;
                        breakDuration = -9223372036854775807L;
                    }
                    events.add(new v68.c(eventId, cancelled, outOfNetwork, programWide, components, spliceTime,
                            autoReturn, breakDuration, programId, availNumber, availsExpected));
                }
                parsedTimesignal = new v68(events);
                break;
            }
            case 0x05: {
                // This is never null here, because c creates an adjuster whenever there is none.
                qn8 adjuster = timestampAdjuster;
                long eventId = localByteReader.v();
                boolean cancelled = (localByteReader.t() & 0x80) != 0;
                List components = Collections.EMPTY_LIST;
                boolean outOfNetwork;
                boolean programWide;
                boolean immediate;
                boolean autoReturn;
                int programId;
                int availNumber;
                int availsExpected;
                long programTime;
                long breakDuration = -9223372036854775807L;
                if (!cancelled) {
                    int flags = localByteReader.t();
                    outOfNetwork = (flags & 0x80) != 0;
                    programWide = (flags & 0x40) != 0;
                    boolean hasDuration = (flags & 0x20) != 0;
                    immediate = (flags & 0x10) != 0;
                    // An immediate event (flag 0x10) reads no program time, so the unset value
                    // goes to adjuster.b; otherwise en8.a reads the time and is given the pts.
                    programTime = programWide && !immediate ? en8.a(pts, localByteReader) : -9223372036854775807L;
                    if (!programWide) {
                        int componentCount = localByteReader.t();
                        ArrayList componentList = new ArrayList<>(componentCount);
                        for (int i = 0; i < componentCount; i++) {
                            int componentTag = localByteReader.t();
                            long componentTime;
                            // Components of an immediate event keep their tag but get the unset
                            // time.
                            if (!immediate) {
                                componentTime = en8.a(pts, localByteReader);
                            } else {
                                componentTime = -9223372036854775807L;
                            }
                            // Each component stores both its read time and the adjusted time.
                            componentList.add(new t68.b(componentTag, componentTime, adjuster.b(componentTime)));
                        }
                        components = componentList;
                    }
                    if (hasDuration) {
                        long durationHigh = localByteReader.t();
                        autoReturn = (durationHigh & 0x80L) != 0L;
                        breakDuration = ((durationHigh & 1L) << 32 | localByteReader.v()) * 1000L / 90L;
                    } else {
                        autoReturn = false;
                    }
                    programId = localByteReader.z();
                    availNumber = localByteReader.t();
                    availsExpected = localByteReader.t();
                } else {
                    outOfNetwork = false;
                    programWide = false;
                    immediate = false;
                    autoReturn = false;
                    programId = 0;
                    availNumber = 0;
                    availsExpected = 0;
                    programTime = -9223372036854775807L;
                    breakDuration = -9223372036854775807L;
                }
                parsedTimesignal = new t68(eventId, cancelled, outOfNetwork, programWide, immediate, programTime,
                        adjuster.b(programTime), components, autoReturn, breakDuration, programId, availNumber,
                        availsExpected);
                break;
            }
            // Type 0x06 holds a single time, read by en8.a and stored together with its adjusted
            // value.
            case 0x06: {
                long spliceTime = en8.a(pts, localByteReader);
                long adjustedTime = timestampAdjuster.b(spliceTime);
                parsedTimesignal = new en8(spliceTime, adjustedTime);
                break;
            }
            // Any other type leaves the result null, which gives an empty qq5 instead of an error.
            default:
                break;
        }
        return parsedTimesignal == null ? new qq5(new qq5.b[0]) : new qq5(new qq5.b[]{parsedTimesignal});
    }

}
