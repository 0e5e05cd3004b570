// Stand-in for the Linphone SDK (org.linphone:linphone-sdk-android, served by no registry here): only what the app calls.
package org.linphone.core;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One call of the stand-in {@link Core}. No media flows: the call only walks through its states, and a
 * recording is written to the params' record file as silence (WAV, 8 kHz 16-bit mono) when it stops.
 * The far end is played by {@link #remoteAnswer()} and {@link #remoteHangUp()}.
 */
public class Call {
    public enum State {
        Idle, IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, OutgoingEarlyMedia, Connected,
        StreamsRunning, Pausing, Paused, Resuming, Referred, Error, End, UpdatedByRemote, IncomingEarlyMedia,
        Updating, Released, EarlyUpdatedByRemote, EarlyUpdating
    }

    public enum Dir { Outgoing, Incoming }

    private final Core core;
    private final Dir dir;
    private final Address remoteAddress;
    private final CallParams params;
    private final CallParams remoteParams = new CallParams();
    private final CallLog callLog;
    volatile State state = State.Idle;
    private volatile Reason reason = Reason.None;
    private volatile long connectedAt;
    private volatile long endedAt;
    private volatile boolean recording;
    private volatile long recordingSince;

    Call(Core core, Dir dir, Address remoteAddress, CallParams params, String callId) {
        this.core = core;
        this.dir = dir;
        this.remoteAddress = remoteAddress;
        this.params = params;
        this.callLog = new CallLog(callId);
    }

    public State getState() {
        return state;
    }

    public Reason getReason() {
        return reason;
    }

    public Dir getDir() {
        return dir;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public CallLog getCallLog() {
        return callLog;
    }

    /** Seconds since the call was connected; 0 for a call that never connected. */
    public int getDuration() {
        if (connectedAt == 0) return 0;
        long end = endedAt == 0 ? System.currentTimeMillis() : endedAt;
        return (int) ((end - connectedAt) / 1000);
    }

    public CallParams getCurrentParams() {
        return params;
    }

    public CallParams getRemoteParams() {
        return remoteParams;
    }

    public CallStats getStats(StreamType type) {
        return connectedAt == 0 ? null : new CallStats(64f);
    }

    public float getCurrentQuality() {
        return connectedAt == 0 ? 0f : 5f;
    }

    public float getAverageQuality() {
        return getCurrentQuality();
    }

    public float getRecordVolume() {
        return 0f;
    }

    public float getPlayVolume() {
        return 0f;
    }

    /** Answers an incoming call. */
    public void accept() {
        acceptWithParams(params);
    }

    public void acceptWithParams(CallParams answerParams) {
        if (answerParams != null && answerParams != params) params.setRecordFile(answerParams.getRecordFile());
        connect();
    }

    public void decline(Reason declineReason) {
        end(declineReason);
    }

    public void terminate() {
        end(Reason.None);
    }

    /** Sends the call elsewhere (e.g. to voicemail); for this side the call ends. */
    public void redirect(String redirectUri) {
        end(Reason.None);
    }

    public void update(CallParams newParams) {
    }

    public void sendDtmf(char dtmf) {
    }

    public void startRecording() {
        recordingSince = System.currentTimeMillis();
        recording = true;
    }

    /** Writes the recorded span to the record file: a 44-byte WAV header and 16 bytes of silence a millisecond. */
    public void stopRecording() {
        if (!recording) return;
        recording = false;
        if (params.getRecordFile() == null) return;
        int size = (int) (System.currentTimeMillis() - recordingSince) * 16;
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(size);
        try (FileOutputStream out = new FileOutputStream(params.getRecordFile())) {
            out.write(wav.array());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isRecording() {
        return recording;
    }

    /** The far end picks up an outgoing call. */
    public void remoteAnswer() {
        connect();
    }

    /** The far end hangs up. */
    public void remoteHangUp() {
        end(Reason.None);
    }

    private void connect() {
        if (endedAt != 0 || connectedAt != 0) return;
        connectedAt = System.currentTimeMillis();
        params.setUsedAudioPayloadType(core.getAudioPayloadTypes()[0]);
        core.changeState(this, State.Connected, "Connected");
        core.changeState(this, State.StreamsRunning, "Streams running");
    }

    private void end(Reason endReason) {
        if (endedAt != 0) return;
        endedAt = System.currentTimeMillis();
        reason = endReason;
        stopRecording();
        core.removeCall(this);
        core.changeState(this, State.End, "Call ended");
        core.changeState(this, State.Released, "Call released");
    }
}
