// Stub: the Cast SDK's MediaInfo (play-services-cast, not served): what a load asks the receiver to play.
package com.google.android.gms.cast;

public class MediaInfo {
    public MediaInfo(String contentId, int streamType, String contentType, Object metadata, long duration,
            Object tracks, Object textTrackStyle, Object customData, Object adBreaks, Object adBreakClips,
            Object entity, Object vmapAdsRequest, long startAbsoluteTime, Object contentUrl, Object hlsSegmentFormat,
            Object hlsVideoSegmentFormat, Object extra) {
    }
}
