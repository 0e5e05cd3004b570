/*
 * Shared helper that builds linphone call parameters and either places a new call or updates the
 * current one. Each path creates parameters from the Core and runs updateWithProfileSettings,
 * which sets video and the audio bandwidth limit from currentProfile. The invite methods then
 * override video with forceZRTP.
 */
package com.solranex.call;

import java.util.Map;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.CallParams;
import org.linphone.core.Core;
import org.linphone.core.CoreException;
import org.linphone.mediastream.Log;

public class CallManager {

	public static final int HIGH_RESOLUTION = 0;
	public static final int LOW_RESOLUTION = 1;
	public static final int LOW_BANDWIDTH = 2;

	private static CallManager instance;

	private int currentProfile = HIGH_RESOLUTION;

	private CallManager() {

	}

	/**
	 * Lazily creates the single instance; it is synchronized so two first callers cannot each
	 * build one.
	 */
	public static final synchronized CallManager getInstance() {
		if (instance == null) {
			instance = new CallManager();
		}
		return instance;
	}


	/**
	 * Order matters: the profile switches video on when allowed, then the override keeps it only
	 * if forceZRTP is true, so HIGH_RESOLUTION with forceZRTP false gives an audio-only call.
	 */
	public void inviteAddress(Core lc, final Map<String, String> headers, Address lAddress, boolean forceZRTP, boolean isLowBandwidthConnection) throws CoreException {
		CallParams lcallParams = lc.createCallParams(null);
		if (headers != null) {
			for (String key : headers.keySet()) {
				lcallParams.addCustomHeader(key, headers.get(key));
			}
		}
		updateWithProfileSettings(lc, lcallParams);

		boolean isVideoEnabled = lcallParams.videoEnabled();
		if (forceZRTP && isVideoEnabled) {
			lcallParams.enableVideo(true);
		} else {
			lcallParams.enableVideo(false);
		}

		if (isLowBandwidthConnection) {
			lcallParams.enableLowBandwidth(true);
			Log.d("Low bandwidth enabled in call params");
		}

		lAddress.asStringUriOnly();
		lc.inviteAddressWithParams(lAddress, lcallParams);

	}

	public void inviteAddressAndRecord(Core lc, final Map<String, String> headers, Address lAddress, boolean forceZRTP,
									   boolean isLowBandwidthConnection, String recordFile) throws CoreException {
		CallParams lcallParams = lc.createCallParams(null);
		if (headers != null) {
			for (String key : headers.keySet()) {
				lcallParams.addCustomHeader(key, headers.get(key));
			}
		}
		updateWithProfileSettings(lc, lcallParams);

		boolean isVideoEnabled = lcallParams.videoEnabled();
		if (forceZRTP && isVideoEnabled) {
			lcallParams.enableVideo(true);
		} else {
			lcallParams.enableVideo(false);
		}

		if (isLowBandwidthConnection) {
			lcallParams.enableLowBandwidth(true);
			Log.d("Low bandwidth enabled in call params");
		}

		// The only difference from inviteAddress is that the recording path is attached before the
		// invite is sent.
		lcallParams.setRecordFile(recordFile);
		lAddress.asStringUriOnly();
		lc.inviteAddressWithParams(lAddress, lcallParams);

	}

	public boolean isVideoPossible() {
		return currentProfile != LOW_BANDWIDTH;
	}

	/**
	 * Returns false with no update when there is no current call, when video is already on, or
	 * when the profile forbids video.
	 */
	public boolean reinviteWithVideo(Core lc) {
		Call call = lc.getCurrentCall();
		if (call == null) {
			Log.e("Trying to reinviteWithVideo while not in call: doing nothing");
			return false;
		}

		CallParams params = lc.createCallParams(call);
		if (params.videoEnabled()) {
			return false;
		}

		updateWithProfileSettings(lc, params);
		if (!params.videoEnabled()) {
			return false;
		}

		call.update(params);
		return true;
	}

	/**
	 * Unlike reinviteWithVideo, this always sends an update, even if the profile changed nothing.
	 */
	public void updateCall(Core lc) {
		Call call = lc.getCurrentCall();
		if (call == null) {
			Log.e("Trying to updateCall while not in call: doing nothing");
			return;
		}
		CallParams params = lc.createCallParams(call);
		updateWithProfileSettings(lc, params);
		call.update(params);
	}

	/**
	 * Null params are ignored. LOW_BANDWIDTH gives video off and an audio limit of 40; any other
	 * profile gives video on and a limit of 0.
	 */
	public void updateWithProfileSettings(Core lc, CallParams callParams) {
		if (callParams != null) {
			if (!isVideoPossible()) {
				callParams.enableVideo(false);
				callParams.setAudioBandwidthLimit(40);
			} else {
				callParams.enableVideo(true);
				callParams.setAudioBandwidthLimit(0);
			}
		}
	}
}
