/*
 * Splits a stream of AC-3 or E-AC-3 audio bytes into frames and passes each frame to a track
 * output with a format and a timestamp. consume runs a three-state machine. It finds the two-byte
 * sync word, buffers a fixed 128-byte header, and parses that header for frame size, sample rate,
 * channel count and MIME type. It then copies the rest of the frame. createTracks must run before
 * consume so the output exists, and packetStarted supplies the time of the next frame. Each
 * finished frame moves that time on by one frame's duration, and seek clears the machine so
 * parsing restarts at the next sync word.
 */
package unnamed;

public final class Ac3Reader implements AudioElementaryReader {
    /**
     * Last format built and sent; also supplies the sample rate used for the frame duration.
     */
    public Format format;
    /**
     * Total bytes in the current frame, header included, as read from the header; state 2 copies
     * until bufferOffset reaches it.
     */
    public int frameSize;
    /**
     * Bit reader over the buffered header; it shares its 128-byte array with headerBuffer, so
     * bytes copied into one are seen by the other.
     */
    public final ParsableBitArray headerBits;
    public final ParsableByteArray headerBuffer;
    public final String language;
    public TrackOutput output;
    /**
     * Duration of one frame in microseconds, e.g. 1536 samples at 48000 Hz gives 32000.
     */
    public long sampleDurationUs;
    /**
     * True when the last byte seen while searching was 11; it is kept across consume calls so a
     * sync word split between two buffers is still found.
     */
    public boolean sawSyncByte;
    /**
     * Bytes of the current frame taken so far, header bytes included; it becomes 2 after the sync
     * word and reaches 128 before the body is copied.
     */
    public int bufferOffset;
    public String trackId;
    /**
     * Time of the next frame in microseconds; -9223372036854775807 marks that no time is known
     * yet.
     */
    public long timeUs;
    /**
     * 0 searches for the sync word, 1 fills the header buffer, 2 copies the frame body.
     */
    public int state;
    public final int selectionFlags;

    /**
     * The language and selection flags given here go into every format this reader builds.
     */
    public Ac3Reader(String str, int i) {
        this.headerBits = new ParsableBitArray(new byte[128], 128);
        this.headerBuffer = new ParsableByteArray(this.headerBits.data);
        this.state = 0;
        this.timeUs = -9223372036854775807L;
        this.language = str;
        this.selectionFlags = i;
    }

    @Override
    public void consume(ParsableByteArray data) {
        // createTracks must have been called first; otherwise this fails before any byte is read.
        Assertions.checkNotNull(this.output);
        // Loops so that one call can move through several states and several frames until the
        // input is used up.
        while (data.bytesLeft() > 0) {
            int currentState = this.state;
            ParsableByteArray header = this.headerBuffer;
            if (currentState == 0) {
                while (true) {
                    if (data.bytesLeft() <= 0) {
                        break;
                    }
                    if (!this.sawSyncByte) {
                        this.sawSyncByte = data.readUnsignedByte() == 11;
                    } else {
                        int value = data.readUnsignedByte();
                        // Only 11 followed directly by 119 counts. The two bytes were already
                        // consumed from data, so they are written back into the header buffer,
                        // which must start with them.
                        if (value == 119) {
                            this.sawSyncByte = false;
                            this.state = 1;
                            byte[] headerData = header.data;
                            headerData[0] = 11;
                            headerData[1] = 119;
                            this.bufferOffset = 2;
                            break;
                        }
                        // A repeated 11 keeps the match armed, so 11, 11, 119 is still found; any
                        // other byte disarms it.
                        this.sawSyncByte = value == 11;
                    }
                }
            } else if (currentState == 1) {
                byte[] headerData = header.data;
                // Takes at most what is left to reach 128 bytes; with bufferOffset 2 and 500 bytes
                // available, 126 are copied and the header is complete.
                int min = Math.min(data.bytesLeft(), 128 - this.bufferOffset);
                data.readBytes(this.bufferOffset, headerData, min);
                int newOffset = this.bufferOffset + min;
                this.bufferOffset = newOffset;
                if (newOffset == 128) {
                    ParsableBitArray bits = this.headerBits;
                    bits.setPosition(0);
                    int startPosition = bits.getPosition();
                    bits.skipBits(40);
                    // The 5-bit field 40 bits in chooses the syntax: above 10 is parsed as E-AC-3,
                    // otherwise as AC-3. The position is restored so both paths read from the
                    // start.
                    boolean isEac3 = bits.readBits(5) > 10;
                    bits.setPosition(startPosition);
                    int sampleRate;
                    int sampleCount;
                    int bitrate;
                    int channelCount;
                    String str;
                    if (isEac3) {
                        // Skips the 16-bit sync word.
                        bits.skipBits(16);
                        int streamTypeCode = bits.readBits(2);
                        // Codes 0, 1 and 2 map to themselves and 3 maps to -1; several optional
                        // fields below depend on this value.
                        int streamType = streamTypeCode != 0 ? streamTypeCode != 1 ? streamTypeCode != 2 ? -1 : 2 : 1 : 0;
                        bits.skipBits(3);
                        // The 11-bit field counts 16-bit words minus one, so 767 gives (767 + 1) *
                        // 2 = 1536 bytes.
                        this.frameSize = (bits.readBits(11) + 1) * 2;
                        int rateCode = bits.readBits(2);
                        int blocksCode = 3;
                        int blocks = 6;
                        // Rate code 3 reads a second 2-bit code into the reduced-rate table and
                        // keeps six blocks with blocksCode 3; other rate codes read the
                        // block-count code instead.
                        if (rateCode == 3) {
                            sampleRate = Ac3Util.REDUCED_SAMPLE_RATES[bits.readBits(2)];
                        } else {
                            blocksCode = bits.readBits(2);
                            blocks = Ac3Util.BLOCKS_PER_SYNCFRAME[blocksCode];
                            sampleRate = Ac3Util.SAMPLE_RATES[rateCode];
                        }
                        // Each block holds 256 samples, so six blocks make 1536 samples per frame.
                        int blockSamples = blocks * 256;
                        sampleCount = blockSamples;
                        // Frame bits over frame duration, frameSize * 8 * sampleRate / (blocks *
                        // 256), reduced; 1536 bytes at 48000 Hz with 6 blocks gives 384000.
                        bitrate = (this.frameSize * sampleRate) / (blocks * 32);
                        int channelMode = bits.readBits(3);
                        boolean hasLfe = bits.readBit();
                        // The low-frequency flag adds one to the count the channel mode gives.
                        channelCount = Ac3Util.CHANNEL_COUNTS[channelMode] + (hasLfe ? 1 : 0);
                        // From here the parse only moves the bit cursor past optional fields whose
                        // presence depends on flags, channelMode, streamType and blocksCode. The
                        // skips must match the bitstream in count and order, or the final flag
                        // check reads the wrong bits.
                        bits.skipBits(10);
                        if (bits.readBit()) {
                            bits.skipBits(8);
                        }
                        if (channelMode == 0) {
                            bits.skipBits(5);
                            if (bits.readBit()) {
                                bits.skipBits(8);
                            }
                        }
                        if (streamType == 1 && bits.readBit()) {
                            bits.skipBits(16);
                        }
                        if (bits.readBit()) {
                            if (channelMode > 2) {
                                bits.skipBits(2);
                            }
                            if ((channelMode & 1) != 0 && channelMode > 2) {
                                bits.skipBits(6);
                            }
                            if ((channelMode & 4) != 0) {
                                bits.skipBits(6);
                            }
                            if (hasLfe && bits.readBit()) {
                                bits.skipBits(5);
                            }
                            if (streamType == 0) {
                                if (bits.readBit()) {
                                    bits.skipBits(6);
                                }
                                if (channelMode == 0 && bits.readBit()) {
                                    bits.skipBits(6);
                                }
                                if (bits.readBit()) {
                                    bits.skipBits(6);
                                }
                                int mixMode = bits.readBits(2);
                                if (mixMode == 1) {
                                    bits.skipBits(5);
                                } else if (mixMode == 2) {
                                    bits.skipBits(12);
                                } else if (mixMode == 3) {
                                    // Extra bytes skipped after the optional groups below are
                                    // (extraLength + 2), e.g. 3 skips 40 bits.
                                    int extraLength = bits.readBits(5);
                                    if (bits.readBit()) {
                                        bits.skipBits(5);
                                        if (bits.readBit()) {
                                            bits.skipBits(4);
                                        }
                                        if (bits.readBit()) {
                                            bits.skipBits(4);
                                        }
                                        if (bits.readBit()) {
                                            bits.skipBits(4);
                                        }
                                        if (bits.readBit()) {
                                            bits.skipBits(4);
                                        }
                                        if (bits.readBit()) {
                                            bits.skipBits(4);
                                        }
                                        if (bits.readBit()) {
                                            bits.skipBits(4);
                                        }
                                        if (bits.readBit()) {
                                            bits.skipBits(4);
                                        }
                                        if (bits.readBit()) {
                                            if (bits.readBit()) {
                                                bits.skipBits(4);
                                            }
                                            if (bits.readBit()) {
                                                bits.skipBits(4);
                                            }
                                        }
                                    }
                                    if (bits.readBit()) {
                                        bits.skipBits(5);
                                        if (bits.readBit()) {
                                            bits.skipBits(7);
                                            if (bits.readBit()) {
                                                bits.skipBits(8);
                                            }
                                        }
                                    }
                                    bits.skipBits((extraLength + 2) * 8);
                                    bits.byteAlign();
                                }
                                if (channelMode < 2) {
                                    if (bits.readBit()) {
                                        bits.skipBits(14);
                                    }
                                    if (channelMode == 0 && bits.readBit()) {
                                        bits.skipBits(14);
                                    }
                                }
                                if (bits.readBit()) {
                                    // blocksCode 0 has one 5-bit field; otherwise each block has
                                    // its own flag and optional 5-bit field.
                                    if (blocksCode == 0) {
                                        bits.skipBits(5);
                                    } else {
                                        for (int blockIndex = 0; blockIndex < blocks; blockIndex++) {
                                            if (bits.readBit()) {
                                                bits.skipBits(5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (bits.readBit()) {
                            bits.skipBits(5);
                            if (channelMode == 2) {
                                bits.skipBits(4);
                            }
                            if (channelMode >= 6) {
                                bits.skipBits(2);
                            }
                            if (bits.readBit()) {
                                bits.skipBits(8);
                            }
                            if (channelMode == 0 && bits.readBit()) {
                                bits.skipBits(8);
                            }
                            if (rateCode < 3) {
                                bits.skipBit();
                            }
                        }
                        if (streamType == 0 && blocksCode != 3) {
                            bits.skipBit();
                        }
                        // When blocksCode is 3, the 6 bits are skipped without reading a flag,
                        // because the || stops before readBit.
                        if (streamType == 2 && (blocksCode == 3 || bits.readBit())) {
                            bits.skipBits(6);
                        }
                        // Only a set trailing flag followed by a 6-bit value and an 8-bit value
                        // both equal to 1 gives audio/eac3-joc. A cleared flag short-circuits, so
                        // no further bits are read.
                        str = (!bits.readBit() || bits.readBits(6) != 1 || bits.readBits(8) != 1) ? "audio/eac3" : "audio/eac3-joc";
                    } else {
                        // Skips the sync word and the 16 bits after it to reach the rate code.
                        bits.skipBits(32);
                        int rateCode = bits.readBits(2);
                        // Rate code 3 leaves the MIME type null and, below, the sample rate -1.
                        str = rateCode == 3 ? null : "audio/ac3";
                        int sizeCode = bits.readBits(6);
                        // Two size codes share each table entry, so size code 28 reads entry 14;
                        // the entry is then scaled by 1000.
                        bitrate = Ac3Util.BITRATES[sizeCode / 2] * 1000;
                        this.frameSize = Ac3Util.getFrameSize(rateCode, sizeCode);
                        bits.skipBits(8);
                        int channelMode = bits.readBits(3);
                        // Mode-dependent 2-bit fields sit between the channel mode and the
                        // low-frequency flag and must be skipped to reach that flag.
                        if ((channelMode & 1) != 0 && channelMode != 1) {
                            bits.skipBits(2);
                        }
                        if ((channelMode & 4) != 0) {
                            bits.skipBits(2);
                        }
                        if (channelMode == 2) {
                            bits.skipBits(2);
                        }
                        sampleRate = rateCode < 3 ? Ac3Util.SAMPLE_RATES[rateCode] : -1;
                        // Every AC-3 frame is taken as 1536 samples.
                        sampleCount = 1536;
                        channelCount = Ac3Util.CHANNEL_COUNTS[channelMode] + (bits.readBit() ? 1 : 0);
                    }
                    Format format = this.format;
                    // A format is rebuilt only when channel count, sample rate or MIME type
                    // differ; a bitrate change alone keeps the old format.
                    if (format == null || channelCount != format.channelCount || sampleRate != format.sampleRate || !ObjectEquality.areEqual(str, format.sampleMimeType)) {
                        Format.FormatBuilder formatBuilder = new Format.FormatBuilder();
                        formatBuilder.id = this.trackId;
                        formatBuilder.sampleMimeType = MimeTypes.normalize(str);
                        formatBuilder.channelCount = channelCount;
                        formatBuilder.sampleRate = sampleRate;
                        formatBuilder.language = this.language;
                        formatBuilder.selectionFlags = this.selectionFlags;
                        formatBuilder.peakBitrate = bitrate;
                        // Only plain AC-3 gets an average bitrate; E-AC-3 gets the peak value
                        // alone.
                        if ("audio/ac3".equals(str)) {
                            formatBuilder.averageBitrate = bitrate;
                        }
                        Format newFormat = new Format(formatBuilder);
                        this.format = newFormat;
                        this.output.format(newFormat);
                    }
                    // The stored format's rate equals sampleRate here, because any difference
                    // rebuilt the format above.
                    this.sampleDurationUs = (sampleCount * 1000000L) / this.format.sampleRate;
                    // Rewinds the shared buffer so all 128 buffered bytes, sync word included,
                    // become the start of the sample; the rest follows in state 2.
                    header.setPosition(0);
                    this.output.sampleData(128, header);
                    this.state = 2;
                }
            } else if (currentState == 2) {
                // Copies only up to the end of the current frame, so bytes of the next frame stay
                // in data for the sync search.
                int count = Math.min(data.bytesLeft(), this.frameSize - this.bufferOffset);
                this.output.sampleData(count, data);
                int endOffset = this.bufferOffset + count;
                this.bufferOffset = endOffset;
                if (endOffset == this.frameSize) {
                    boolean hasTime = true;
                    if (this.timeUs == -9223372036854775807L) {
                        hasTime = false;
                    }
                    // A frame cannot be finished without a time from packetStarted; after a seek
                    // this fails until one arrives.
                    Assertions.checkState(hasTime);
                    this.output.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                    // Moving on by one frame duration gives later frames in the same packet their
                    // own times, e.g. 0, 32000, 64000.
                    this.timeUs += this.sampleDurationUs;
                    this.state = 0;
                }
            }
        }
    }

    @Override
    public void seek() {
        // Drops the partial frame, the pending sync byte and the time, so parsing waits for a
        // fresh sync word and a new packetStarted.
        this.state = 0;
        this.bufferOffset = 0;
        this.sawSyncByte = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public void packetFinished(boolean z) {
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        // A new id must be generated before formatId and trackId are read.
        trackIdGenerator.generateNewId();
        trackIdGenerator.checkInitialized();
        this.trackId = trackIdGenerator.formatId;
        trackIdGenerator.checkInitialized();
        this.output = extractorOutput.track(trackIdGenerator.trackId, 1);
    }

    @Override
    public void packetStarted(int flags, long time) {
        // Overwrites the running time; the flags are ignored.
        this.timeUs = time;
    }

    /**
     * Defaults to no language and zero selection flags.
     */
    public Ac3Reader() {
        this(null, 0);
    }
}
