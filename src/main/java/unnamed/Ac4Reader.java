/*
 * Splits an AC-4 elementary stream into samples with a three-state machine driven by consume.
 * State 0 scans for the two-byte sync word, state 1 gathers and parses a 16-byte header, and state
 * 2 forwards the rest of the frame to the track output. packetStarted supplies the timestamp of
 * the next sample, and each finished frame advances it by that frame's duration. createTracks must
 * run before consume, which checks that output is set. seek clears the parsing state but keeps the
 * last format.
 */
package unnamed;

public final class Ac4Reader implements ElementaryStreamReader {
    /**
     * Both views share one 16-byte array, so header bytes copied through headerBuffer are the same
     * bytes headerBits parses.
     */
    public final ParsableBitArray headerBits = new ParsableBitArray(new byte[16], 16);
    public final ParsableByteArray headerBuffer = new ParsableByteArray(headerBits.data);

    public String trackId;
    public TrackOutput output;
    public Format format;
    /**
     * 0 means searching for sync, 1 means reading the header, 2 means reading the frame body.
     */
    public int state = 0;
    /**
     * Bytes of the current frame taken so far, header included; compared against 16 in state 1 and
     * against frameSize in state 2.
     */
    public int bytesRead = 0;
    public long sampleDurationUs;
    /**
     * Total frame length as parsed from the header, covering the 16 header bytes too.
     */
    public int frameSize;
    // Whether the last byte read was the first sync byte (0xAC).
    public boolean syncFound = false;
    /**
     * Timestamp for the next completed frame; this sentinel means none is known, and frames
     * finished then get no sample metadata.
     */
    public long timeUs = -9223372036854775807L;
    public final String language;
    public final int roleFlags;

    public Ac4Reader(String language, int roleFlags) {
        this.language = language;
        this.roleFlags = roleFlags;
    }

    @Override
    public void seek() {
        state = 0;
        bytesRead = 0;
        syncFound = false;
        timeUs = -9223372036854775807L;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput,
            PayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        idGenerator.validate();
        trackId = idGenerator.formatId;
        idGenerator.validate();
        // Track type 1 is audio.
        output = extractorOutput.track(idGenerator.id, 1);
    }

    @Override
    public void packetStarted(int flags, long pesTimeUs) {
        timeUs = pesTimeUs;
    }

    @Override
    public void consume(ParsableByteArray data) {
        Asserts.checkStateNotNull(output);
        while (data.bytesLeft() > 0) {
            switch (state) {
                case 0: // looking for the sync word 0xAC40 or 0xAC41
                    while (data.bytesLeft() > 0) {
                        if (!syncFound) {
                            syncFound = data.readUnsignedByte() == 0xAC;
                            continue;
                        }
                        int secondByte = data.readUnsignedByte();
                        // A second 0xAC re-arms the search, so AC AC 41 still syncs: the middle
                        // byte fails as a second byte but counts as a new first byte.
                        syncFound = secondByte == 0xAC;
                        if (secondByte != 0x40 && secondByte != 0x41) {
                            continue;
                        }
                        state = 1;
                        // Copy sync bytes.
                        headerBuffer.data[0] = (byte) 0xAC;
                        headerBuffer.data[1] = (byte) (secondByte == 0x41 ? 0x41 : 0x40);
                        bytesRead = 2;
                        break;
                    }
                    break;

                case 1: // reading header
                    // Headers may be split across calls: with bytesRead 2 and 5 bytes left, 5 are
                    // copied, bytesRead becomes 7 and the state stays 1.
                    int headerBytes = Math.min(data.bytesLeft(), 16 - bytesRead);
                    data.readBytes(bytesRead, headerBuffer.data, headerBytes);
                    bytesRead = bytesRead + headerBytes;
                    if (bytesRead == 16) {
                        headerBits.setPosition(0);
                        Ac4Util.SyncFrameInfo frame = Ac4Util.parseAc4SyncframeInfo(headerBits);
                        int sampleRate = frame.sampleRate;
                        // The format is rebuilt and sent only when the rate, channel count or MIME
                        // type differ from the last one, so repeated identical headers emit it
                        // once.
                        if (format == null
                                || 2 != format.channelCount
                                || sampleRate != format.sampleRate
                                || !"audio/ac4".equals(format.sampleMimeType)) {
                            Format.Builder builder = new Format.Builder();
                            builder.id = trackId;
                            builder.sampleMimeType = MimeTypeUtil.normalize("audio/ac4");
                            builder.channelCount = 2;
                            builder.sampleRate = sampleRate;
                            builder.language = language;
                            builder.roleFlags = roleFlags;
                            format = new Format(builder);
                            output.format(format);
                        }
                        frameSize = frame.frameSize;
                        // format.sampleRate now equals this frame's rate; 2048 samples at 48000 Hz
                        // gives 2048000000 / 48000 = 42666 us after integer division.
                        sampleDurationUs = frame.sampleCount * 1000000L / format.sampleRate;
                        headerBuffer.setPosition(0);
                        // The parsed header is written as the start of the sample, so state 2
                        // keeps counting from 16 toward frameSize.
                        output.sampleData(16, headerBuffer);
                        state = 2;
                    }
                    break;

                case 2: // reading frame
                    int bytesLeft = Math.min(
                            data.bytesLeft(),
                            frameSize - bytesRead
                    );
                    output.sampleData(
                            bytesLeft,
                            data
                    );
                    bytesRead = bytesRead + bytesLeft;
                    if (bytesRead == frameSize) {
                        if (timeUs != -9223372036854775807L) {
                            // Flag 1 marks a key frame.
                            output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                            timeUs = timeUs + sampleDurationUs;
                        }
                        // bytesRead is set back to 2 only when the next sync word is found.
                        state = 0;
                    }
                    break;
            }
        }
    }

    @Override
    public void packetFinished(boolean isEndOfInput) {
        // Do nothing.
    }
}
